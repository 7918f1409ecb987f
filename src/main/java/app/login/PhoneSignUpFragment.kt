/*
 * Wires a sign-up form, built from CaptchaFormBinding, to an AccountSetupViewModel. onCreateView
 * inflates the binding. onViewCreated then feeds each SignUpInputs stream into the view model
 * through bindInput, paired with an observer and a kind number. It also subscribes view-model
 * outputs to callbacks that update the binding or the fragment. The reload signal is sent only at
 * the end, once every input and output is wired.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.AccountSetupViewModel
import app.auth.FieldRequiredObserver
import app.auth.InputValidationObserver
import app.auth.OtpErrorObserver
import app.auth.RegisterStepObserver
import app.auth.RegisterSubmitObserver
import app.binding.CaptchaFormBinding
import app.shared.BindingCallback
import app.ui.BaseFragment2
import app.ui.BindingObserver
import app.ui.FragmentCallback
import app.ui.FragmentObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneSignUpFragment : BaseFragment2() {

    lateinit var binding: CaptchaFormBinding
    private val viewModel: AccountSetupViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This uses the fragment's own layoutInflater rather than the inflater parameter, and
        // attaches nothing to the container. The lateinit binding is only readable after this
        // runs.
        binding = CaptchaFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel.also {
            bindViewModel(it)
        }

        // Inputs
        val input = SignUpInputs(this, binding)
        // The fragment's dispose bag goes to the view model before any bindInput call.
        viewModel.disposeBagSubject.onNext(input.disposeBag())
        // Each of the four observer classes serves two inputs, told apart by kind 0 or 1. A new
        // input needs a class and kind pair that the handler recognizes.
        viewModel.bindInput(reloadSubject, RegisterStepObserver(viewModel, 0))
        viewModel.bindInput(input.mobileChanges(), InputValidationObserver(viewModel, 0))
        viewModel.bindInput(input.otpChanges(), FieldRequiredObserver(viewModel, 0))
        viewModel.bindInput(input.passwordChanges(), RegisterSubmitObserver(viewModel, 0))
        viewModel.bindInput(input.fullNameChanges(), OtpErrorObserver(viewModel, 0))
        viewModel.bindInput(input.extraButtonThrottle(), RegisterStepObserver(viewModel, 1))
        viewModel.bindInput(input.customTextChanges(), InputValidationObserver(viewModel, 1))
        viewModel.bindInput(input.captchaChanges(), FieldRequiredObserver(viewModel, 1))
        viewModel.bindInput(input.joinNowClicks(), RegisterSubmitObserver(viewModel, 1))

        // Outputs
        val outputBinding = binding
        // Each form state sets the mobile field's country code and flag.
        observe(viewModel.formState) { outputBinding.mobileEditText.setCountry(it.mobileCode, it.flag) }
        observe(viewModel.fullNameError, OutputCallback(outputBinding, this, 0))
        observe(viewModel.otpState, BindingObserver(11, outputBinding))
        observe(viewModel.otpCodeError, OutputObserver(outputBinding, this, 0))
        observe(viewModel.passwordError, OutputConsumer(outputBinding, this, 0))
        // ViewCallback kind 0 casts its first argument to CaptchaFormBinding and its last to
        // PhoneSignUpFragment, so the order here must stay binding then fragment.
        observe(viewModel.mobileError, ViewCallback(outputBinding, 0, this))
        observe(viewModel.captchaError, OutputCallback(outputBinding, this, 1))
        observe(viewModel.confirmationCodeError, BindingCallback(outputBinding, 3, this))
        observe(viewModel.otpMessage, OutputObserver(outputBinding, this, 1))
        observe(viewModel.errorMessage, OutputConsumer(outputBinding, this, 1))
        observe(viewModel.signUpSuccess, FragmentObserver(12, this))
        observe(viewModel.messageEvent, FragmentCallback(11, this))

        // Fired after all observe calls, so whatever the first registration step emits is already
        // observed.
        reloadSubject.onNext(Unit)
    }
}
