/*
 * Runs a password-reset dialog by wiring its layout to ResetPasswordViewModel. onCreateView
 * prepares the dialog window and inflates the binding. onViewCreated then feeds the screen's click
 * and text streams into the view model, subscribes renderers for its state and subscribes handlers
 * for its one-off events. Finally it emits on initSubject to start the flow. Each observer takes
 * an integer that selects which action it performs, so the same class appears several times with
 * different numbers.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ResetCredentialObserver
import app.auth.ResetInputObserver
import app.auth.ResetOtpObserver
import app.auth.ResetPasswordFlowConsumer
import app.auth.ResetPasswordObserver
import app.auth.ResetPasswordViewModel
import app.binding.DetailFormBinding
import app.binding3.ResultBinder
import app.callback.CallbackDispatcher
import app.callbacks.DispatchingCallback
import app.ui.BaseFragment
import app.ui.BaseDialogFragment
import app.ui.ObserverDispatcher
import app.ui.ObserverDispatcher2
import app.ui.TitleUpdateAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import app.core.ResourceProvider

class ResetPasswordFragment : BaseDialogFragment() {

    /**
     * Koin's viewModel delegate resolves the instance lazily on the first .value and keeps it, so
     * the three .value reads below get the same view model.
     */
    val viewModelLazy: Lazy<ResetPasswordViewModel> = viewModel<ResetPasswordViewModel>()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupDialogWindow()
        binding = DetailFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModelLazy.value)

        // Forward the screen's inputs to the view model
        val viewModel = viewModelLazy.value
        ScreenClickObservables(this, binding).apply {
            // The screen's DisposeBag is pushed into the view model before any input is bound.
            viewModel.disposeBag.onNext(disposeBag)
            // The integer picks the action inside each observer class. For example,
            // ResetPasswordFlowConsumer handles init with 0, reset clicks with 1, OTP text with 2
            // and customerServiceColor with 3.
            viewModel.bindInput(this@ResetPasswordFragment.initSubject, ResetPasswordFlowConsumer(viewModel, 0))
            viewModel.bindInput(confirmClicks, ResetOtpObserver(viewModel, 0))
            viewModel.bindInput(resetClicks, ResetPasswordFlowConsumer(viewModel, 1))
            viewModel.bindInput(cancelButtonClicks, ResetCredentialObserver(viewModel, 1))
            viewModel.bindInput(customerServiceColor, ResetPasswordFlowConsumer(viewModel, 3))
            viewModel.bindInput(backButtonClicks, ResetPasswordObserver(viewModel, 0))
            viewModel.bindInput(resetChanges, ResetInputObserver(viewModel, 0))
            viewModel.bindInput(loginTextColor, ResetCredentialObserver(viewModel, 0))
            viewModel.bindInput(closeClicks, ResetOtpObserver(viewModel, 1))
            viewModel.bindInput(emailChanges, ResetPasswordObserver(viewModel, 1))
            viewModel.bindInput(mobileCardClicks, ResetOtpObserver(viewModel, 2))
            viewModel.bindInput(emailCardClicks, ResetCredentialObserver(viewModel, 2))
            viewModel.bindInput(mobileThrottle, ResetInputObserver(viewModel, 2))
            viewModel.bindInput(emailThrottle, ResetPasswordObserver(viewModel, 2))
            viewModel.bindInput(mobileChanges, ResetInputObserver(viewModel, 1))
            viewModel.bindInput(otpChanges, ResetPasswordFlowConsumer(viewModel, 2))
        }

        // Render the view model's state into the layout
        viewModelLazy.value.run {
            // Renderers write into the binding, and their integer selects the field, so
            // OtpStateConsumer 0 renders resetStatus and OtpStateConsumer 1 renders mobileError.
            bindOutput(resetStatus, OtpStateConsumer(binding, this@ResetPasswordFragment, 0))
            bindOutput(method, ResultBinder(binding, 2, this@ResetPasswordFragment))
            bindOutput(emailVerified, ObserverDispatcher(14, binding))
            // Currency has no dedicated consumer: it sets the mobile field's country code and flag
            // directly.
            bindOutput(currency) { binding.mobileEditText.setCountry(it.mobileCode, it.flag) }
            bindOutput(mobileResendText, OtpFormConsumer(binding, this@ResetPasswordFragment, 1))
            bindOutput(emailResendText, EmailFormConsumer(binding, this@ResetPasswordFragment, 1))
            bindOutput(verifyPrefix, TitleUpdateAction(15, binding))
            bindOutput(emailError, DispatchingCallback(binding, 1, this@ResetPasswordFragment))
            bindOutput(mobileError, OtpStateConsumer(binding, this@ResetPasswordFragment, 1))
            bindOutput(otpError, OtpFormConsumer(binding, this@ResetPasswordFragment, 2))
            bindOutput(passwordError, OtpFormConsumer(binding, this@ResetPasswordFragment, 0))
            bindOutput(confirmPasswordError, EmailFormConsumer(binding, this@ResetPasswordFragment, 0))
        }

        // One-off events from the view model
        viewModelLazy.value.run {
            // Event handlers are given the fragment rather than the binding.
            bindOutput(dismissEvent, CallbackDispatcher(13, this@ResetPasswordFragment))
            bindOutput(toastEvent, ObserverDispatcher2(13, this@ResetPasswordFragment))
            bindOutput(navigationEvent, TitleUpdateAction(14, this@ResetPasswordFragment))
            bindOutput(retryEvent, ObserverDispatcher(13, this@ResetPasswordFragment))
        }

        // Emitted last so the init handler bound above runs only after every input and output
        // subscription is in place.
        initSubject.onNext(Unit)
    }
}
