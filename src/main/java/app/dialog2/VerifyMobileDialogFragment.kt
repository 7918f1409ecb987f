/*
 * Builds the mobile-verification dialog. VerifyMobileInputs turns the binding's views into
 * streams, and each is observed into VerifyMobileViewModel by a consumer whose integer picks its
 * branch. The view model's outputs are observed back onto the binding or close the dialog. Two
 * consumers are LoginFragment instances used only for their accept branch, with ids 7 and 0.
 * initSubject is emitted last, after every observer is bound.
 */
package app.dialog2

import action.ActionConsumer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import app.home2.EventConsumer
import app.binding.PromptRowBinding
import app.account.FormFieldObserver
import app.account.VerifyMobileViewModel
import app.callbacks.DispatchingCallback
import app.dispatch.ActivityActionConsumer
import app.dispatch.UiDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.CallbackDispatcher as ViewModelEventConsumer

class VerifyMobileDialogFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // setupDialogWindow runs before inflation.
        setupDialogWindow()
        // Stored in the field before returning, because onViewCreated and VerifyMobileInputs read
        // it.
        val binding = PromptRowBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        // Input
        val dialogBoxInputs = VerifyMobileInputs(this, binding)
        viewModel.apply {
            // The fragment's dispose bag, reached through the inputs object, is handed to the view
            // model.
            disposeBag.accept(dialogBoxInputs.getDisposeBag())
            observe(this@VerifyMobileDialogFragment.initSubject, app.account.VerifyMobileStart(this))
            observe(dialogBoxInputs.getTacCodeChange(), FormFieldObserver(this, 0))
            // Inside apply, this is the view model, so LoginFragment branch 7 receives it as
            // captured.
            observe(dialogBoxInputs.getResendButtonClick(), LoginFragment(7, this))
            observe(dialogBoxInputs.getVerifyButtonClick(), ActionConsumer(27, this))
            observe(dialogBoxInputs.getOnDismissDialog(), ViewModelEventConsumer(3, this))
        }

        // Output
        observe(viewModel.countryCode, DispatchingCallback(binding, 6, this))
        observe(viewModel.phoneNumber, LoginFragment(0, binding))
        observe(viewModel.errorMessage2, UiDispatcher(binding, 9, this))
        observe(viewModel.otpState, ActivityActionConsumer(binding, 8, this))
        // A verified code closes the dialog.
        observe(viewModel.resendEvent) { dismiss() }

        // Call first input
        initSubject.onNext(Unit)
    }

    /**
     * Declared after its first use, which works because Koin resolves it lazily when onViewCreated
     * first reads it.
     */
    private val viewModel: VerifyMobileViewModel by viewModel()

    lateinit var binding: PromptRowBinding

    companion object {
        const val DEFAULT_MODE = 0
    }
}
