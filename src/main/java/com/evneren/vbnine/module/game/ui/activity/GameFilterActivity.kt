/*
 * Runs a filter screen that reads a GameTypeProviderModel from the "OBJECT" extra, lets the user
 * choose a sort option, a game type and a provider, and returns the chosen filter to the caller.
 * The starting filter goes into filterInput and is forwarded to the view model's searchModel. The
 * view model then drives list contents, selected positions, visibility and the checked radio
 * button through the observers. All observers and setupInput are registered before
 * activityCreatedSubject fires. A filterResult emission ends the screen.
 */
package com.evneren.vbnine.module.game.ui.activity

import app.game.list.GameProviderAdapter
import app.game.list.GameTypeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import app.ui.BaseActivity
import com.evneren.vbnine.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.binding.RadioListBinding
import game.binding.GameFilterBinder as GameFilterInput
import app.model3.GameTypeProviderModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.common.SubjectFactory
import app.callbacks2.GameLobbyViewModel

class GameFilterActivity : BaseActivity() {

    companion object {
        /**
         * Matches the id of the first radio button, because each button's id is its loop index, so
         * the first item starts checked.
         */
        const val defaultSelection = 0
    }

    private lateinit var binding: RadioListBinding

    private val viewModel: GameLobbyViewModel by viewModel()

    val gameTypeAdapter = SubjectFactory.createDefault(GameTypeAdapter())
    val providerAdapter = SubjectFactory.createDefault(GameProviderAdapter())

    /**
     * Holds the filter taken from the intent until the observer below forwards it to the view
     * model.
     */
    private val filterInput = SubjectFactory.create<GameTypeProviderModel>()

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        if (intent != null) {
            // API 33 offers a type-safe lookup of serializable extras
            val filter = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("OBJECT", GameTypeProviderModel::class.java)
            } else {
                intent.getSerializableExtra("OBJECT") as? GameTypeProviderModel
            }
            // A missing extra, or one of another type, gives null, so nothing is pushed.
            filter?.let { filterInput.onNext(it) }
        }

        binding = RadioListBinding.inflate(layoutInflater)
        initLayout(binding)

        val items = arrayListOf(
            getString(R.string.all),
            getString(R.string.new_text),
            getString(R.string.hot),
            getString(R.string.favourite)
        )
        // The same pixel value serves as the horizontal padding and as all four margins of each
        // button.
        val w = deviceManager.dpToPx(12.0f)
        for ((index, item) in items.withIndex()) {
            val radioButton = RadioButton(packageContext)
            radioButton.text = item
            radioButton.setTextColor(getResourceManager().getColor(R.color.color_primary_text))
            radioButton.buttonDrawable =
                getResourceManager().getDrawable(R.drawable.bg_custom_radio_button)
            // Ids run 0 to 3 in list order (all, new, hot, favourite), so any index the view model
            // passes to radioGroup.check must follow this order. For example, index 2 checks the
            // hot button.
            radioButton.id = index
            radioButton.setPadding(w, 0, w, 0)
            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(w, w, w, w) }
            binding.radioGroup.addView(radioButton, param)
        }

        binding.radioGroup.check(defaultSelection)

        // ROW with WRAP places game type items left to right and starts a new line when the width
        // runs out.
        val flexboxLayoutManager = FlexboxLayoutManager(packageContext).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }

        binding.listView.apply {
            layoutManager = flexboxLayoutManager
            adapter = gameTypeAdapter.value
        }

        binding.secondListView.adapter = providerAdapter.value

        bindBaseViewModel(viewModel)
        // The starting filter from the intent is what the view model selects once the screen is ready.
        observe(filterInput) { viewModel.searchModel.onNext(it) }
        viewModel.setupInput(GameFilterInput(this, binding))

        observe(viewModel.gameTypeList) { gameTypeAdapter.value?.setData(it) }
        observe(viewModel.providerList) { providerAdapter.value?.setData(it) }
        observe(viewModel.gameTypeSelectedPosition) { gameTypeAdapter.value?.setSelectedPosition(it) }
        observe(viewModel.providerSelectedPosition) { providerAdapter.value?.setSelectedPosition(it) }
        observe(viewModel.gameTypeVisibility) { binding.listView.visibility = it }
        observe(viewModel.providerVisibility) { binding.secondListView.visibility = it }
        observe(viewModel.sortVisibility) { binding.sortLayout.visibility = it }

        // The view model's sort index replaces the default check made earlier.
        observe(viewModel.selectedSortIndex) { binding.radioGroup.check(it) }
        observe(viewModel.filterResult) {
            // The result uses the same "OBJECT" key as the incoming extra, so the caller reads the
            // filter back the same way it sent it.
            setResult(Activity.RESULT_OK, Intent().putExtra("OBJECT", it))
            finish()
        }

        // Tells the view model that the screen is ready
        activityCreatedSubject.onNext(Unit)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.filter)
    }
}
