package com.evneren.vbnine.module.game.ui.activity

import app.game.list.GameProviderAdapter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.dialog2.LoginFragment
import app.ui.BaseActivity
import app.ui.common.showDialog
import com.evneren.vbnine.server.response.GameType
import app.binding.RecyclerLayoutBinding
import game.binding.GameVendorBinder as GameVendorInput
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.common.SubjectFactory
import app.callbacks2.GameLaunchViewModel

/**
 * Shows the providers for the GameType passed as "OBJECT" and returns the picked provider under
 * the same key with RESULT_OK.
 */
class GameVendorActivity : BaseActivity() {

    companion object {
        const val defaultSelection = 0
    }

    private val viewModel: GameLaunchViewModel by viewModel()

    private val gameTypeInput = SubjectFactory.create<GameType>()
    val providerAdapter = SubjectFactory.createDefault(GameProviderAdapter())

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        if (intent != null) {
            // API 33 offers a type-safe lookup of serializable extras
            val item = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("OBJECT", GameType::class.java)
            } else {
                intent.getSerializableExtra("OBJECT") as? GameType
            }
            // Without a readable GameType extra, gameTypeInput receives nothing.
            item?.let { gameTypeInput.onNext(it) }
        }

        val binding = RecyclerLayoutBinding.inflate(layoutInflater).apply {
            recyclerView.adapter = providerAdapter.value
        }
        initLayout(binding)

        bindBaseViewModel(viewModel)
        // The type from the intent is the one whose providers are listed.
        observe(gameTypeInput) { viewModel.gameType.onNext(it) }
        viewModel.setupInput(GameVendorInput(this))
        // A provider that needs login, picked while signed out, asks the member to sign in.
        observe(viewModel.restrictedEvent) { LoginFragment().showDialog(supportFragmentManager) }

        observe(viewModel.providerList) { providerAdapter.value?.setData(it) }
        observe(viewModel.toolbarTitle) { title = it }

        observe(viewModel.selectedProvider) {
            setResult(Activity.RESULT_OK, Intent().putExtra("OBJECT", it))
            // The screens that open the picker start it without waiting for a result: the pick
            // goes on to the game screen.
            startActivity(Intent(this, GameActivity::class.java).putExtra("OBJECT", it))
            finish()
        }
        // Finishes without calling setResult, so the caller sees RESULT_CANCELED.
        observe(viewModel.closeScreen) { finish() }

        // Tells the view model that the screen is ready
        activityCreatedSubject.onNext(Unit)
    }

    /**
     * Left empty because the title is set from viewModel.toolbarTitle instead.
     */
    override fun getToolbarTitle(): String {
        return ""
    }
}
