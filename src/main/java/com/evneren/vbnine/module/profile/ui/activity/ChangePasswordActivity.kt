/*
 * Runs the change-password form. The current, new and confirm-new password inputs and the change
 * button are fed into ChangePasswordViewModel, and its three password state streams are bound back
 * to the layout through callbacks that receive both the binding and the activity. The binding is
 * inflated and set before ChangePasswordBindings is built, because that object is given the
 * binding to read its inputs from.
 */
package com.evneren.vbnine.module.profile.ui.activity

import app.account.ChangePasswordViewModel
import app.account.ConfirmPasswordConsumer
import app.account.PasswordConsumer
import android.os.Bundle
import app.binding.SpinnerButtonBinding
import app.callbacks.DispatchingCallback
import com.evneren.vbnine.R
import app.dispatch.ActivityActionConsumer
import app.binding2.ChangePasswordBindings
import app.callbacks2.CallbackDispatcher2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding3.AppEvent
import app.ui.BaseActivity

class ChangePasswordActivity : BaseActivity() {

    private lateinit var binding: SpinnerButtonBinding
    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun shouldShowHomeAsUp(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.change_password)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = SpinnerButtonBinding.inflate(layoutInflater)
        setLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)

        val input = ChangePasswordBindings(this, binding)
        viewModel.disposeBag.accept(input.disposeBag())
        viewModel.observe(input.currentPassword(), PasswordConsumer(0, viewModel))
        // The new password is turned into a String before it is pushed into the view model's
        // newPassword, unlike the other two fields, which go through their own consumers.
        viewModel.observe(input.newPassword()) { viewModel.newPassword.accept(it.toString()) }
        viewModel.observe(input.confirmNewPassword(), ConfirmPasswordConsumer(0, viewModel))
        viewModel.observe(input.changeClick(), CallbackDispatcher2(27, viewModel))

        // Each password field's state has its own renderer, so keep each state stream paired with
        // its callback when adding fields.
        bind(viewModel.oldPasswordState, DispatchingCallback(binding, 4, this))
        bind(viewModel.newPasswordState, ActivityActionConsumer(binding, 4, this))
        bind(viewModel.newPasswordConfirmationState, AppEvent(binding, 3, this))
    }

}
