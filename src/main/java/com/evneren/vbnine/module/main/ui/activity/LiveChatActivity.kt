/*
 * Hosts a chat window view that is set up from each configuration the view model emits. The view
 * model's input is the creation signal plus permission and settings results, and activity results
 * are passed straight on to the chat view.
 */
package com.evneren.vbnine.module.main.ui.activity

import android.content.Intent
import android.os.Bundle
import app.ui.BaseActivity
import app.binding.ChatWindowBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.drawer.UserInfoViewModel

class LiveChatActivity : BaseActivity() {

    lateinit var binding: ChatWindowBinding

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    val viewModel: UserInfoViewModel by viewModel()

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Hands file chooser results back to the chat window
        binding.chatWindowView.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ChatWindowBinding.inflate(layoutInflater)
        // Stored before anything else runs, because bindViewModelOutput and onActivityResult both
        // reach chatWindowView through this field.
        this.binding = binding
        setupView(binding)
        setupViewModel()
        bindViewModelOutput()
        // Lets the view model know the screen has been created
        backPressedSubject.onNext(Unit)
    }

    override fun getToolbarTitle(): String {
        // An empty title leaves the toolbar without text.
        return ""
    }

    private fun setupViewModel() {
        setupBaseViewModel(viewModel)
        viewModel.setupInput(object : UserInfoViewModel.Input {
            override fun disposeBag() = this@LiveChatActivity.disposeBag

            override fun onCreate() = backPressedSubject

            override fun onPermissionResult() = permissionResultSubject

            override fun onSettingResult() = settingsResultSubject
        })
    }

    private fun bindViewModelOutput() {
        binding.apply {
            observe(viewModel.chatWindowConfiguration) {
                // The configuration is applied before initialize is called, and both steps run
                // again for each new configuration emitted.
                chatWindowView.setUpWindow(it)
                chatWindowView.initialize()
            }
        }
    }
}
