/*
 * Shows a list of spinner choices and returns the one picked to the caller. The starting
 * SpinnerModel is read from the intent's "OBJECT" extra into a behavior subject. List taps flow as
 * positions through a publish subject, and both subjects are handed to SpinnerPickerViewModel as
 * its input. The view model's output fills the adapter, sets the title and scrolls to the selected
 * row. Its selected-result trigger sends the chosen model back under the same "OBJECT" key and
 * closes the screen.
 */
package com.evneren.vbnine.common.activity

import app.adapter2.SpinnerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.BaseActivity
import app.ui.common.OnItemClickListener
import app.ui.SpinnerModel
import com.evneren.vbnine.util.DisposeBag
import app.binding.RecyclerBinding
import app.ui.common.createBehaviorSubject
import app.ui.common.createDefaultBehaviorSubject
import app.ui.common.createPublishSubject
import app.ui.common.setOnItemClickListener
import io.reactivex.rxjava3.core.Observable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.spinner.SpinnerPickerViewModel

class SpinnerPickerActivity : BaseActivity() {

    private lateinit var binding: RecyclerBinding
    override fun shouldShowHomeAsUp(): Boolean = true

    override fun getToolbarTitle(): String = ""

    private val viewModel: SpinnerPickerViewModel by viewModel()

    /**
     * A behavior subject keeps the model pushed early in onCreate, so the view model still
     * receives it when it subscribes later in setupInput.
     */
    private val selectedModelRelay = createBehaviorSubject<SpinnerModel>()
    val adapterRelay = createDefaultBehaviorSubject(SpinnerAdapter())
    private val positionRelay = createPublishSubject<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedModelRelay.apply {
            intent?.apply {
                // The launching intent must carry a SpinnerModel under "OBJECT", because the
                // non-null cast throws if the extra is missing or of another type.
                onNext(getSerializableExtra("OBJECT") as SpinnerModel)
            }
        }
        binding = RecyclerBinding.inflate(layoutInflater)
        setupView(binding)

        binding.apply {
            adapterRelay.value?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    positionRelay.onNext(position)
                }
            })
            recyclerView.adapter = adapterRelay.value
        }

        bindBaseViewModel(viewModel)
        viewModel.setupInput(object : SpinnerPickerViewModel.Input {
            override fun getDisposeBag(): DisposeBag = this@SpinnerPickerActivity.disposeBag

            override fun getSelectedModel(): Observable<SpinnerModel> = selectedModelRelay

            override fun getItemClick(): Observable<Int> = positionRelay
        })

        val output = viewModel.getOutput()
        observe(output.getSpinnerList()) { data ->
            adapterRelay.value?.setData(data)
        }
        observe(output.getTitle()) {
            title = it
        }
        observe(output.getSelectedPosition()) {
            binding.recyclerView.scrollToPosition(it)
        }

        val trigger = viewModel.getTrigger()
        // The chosen model goes back under the key it was read from, so the caller reads the
        // answer the same way it sent the request.
        observe(trigger.getSelectedResult()) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("OBJECT", it)
            })
            finish()
        }

        backPressedSubject.onNext(Unit)
    }

}
