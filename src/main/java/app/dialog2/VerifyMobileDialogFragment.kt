package app.dialog2

import action.ActionConsumer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseDialogFragment
import app.home2.EventConsumer
import databinding.DialogFragmentVerifyMobileBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import output.BindingOutputConsumer
import output.BindingStateConsumer
import render.BindingConsumer
import viewmodel.VerifyMobileInputConsumer
import viewmodel.VerifyMobileViewModel
import viewmodel.ViewModelEventConsumer

/**
 * Inputs are bound in onViewCreated, and outputs only after binding has been set.
 */
class VerifyMobileDialogFragment : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // prepareDialog runs before inflation.
        prepareDialog()
        val binding = DialogFragmentVerifyMobileBinding.inflate(layoutInflater)
        // binding is stored here before onViewCreated reads it. Reading it any earlier throws,
        // because it is lateinit.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        attachViewModel(viewModel)

        // Input
        val dialogBoxInputs = VerifyMobileInputs(this, binding)
        // viewCreated is emitted only after every input and output is bound, so the first emission
        // reaches all of them.
        viewModel.apply {
            // The dialog's dispose bag is handed over before any bindInput call.
            disposeBag.accept(dialogBoxInputs.getDisposeBag())
            bindInput(this@VerifyMobileDialogFragment.viewCreated, EventConsumer(8, this))
            bindInput(dialogBoxInputs.getTacCodeChange(), VerifyMobileInputConsumer(this, 0))
            // Id 7 resends the mobile OTP using the session language and currency.
            bindInput(dialogBoxInputs.getResendButtonClick(), LoginFragment(7, this))
            bindInput(dialogBoxInputs.getVerifyButtonClick(), ActionConsumer(27, this))
            bindInput(dialogBoxInputs.getOnDismissDialog(), ViewModelEventConsumer(3, this))
        }

        // Output
        bindOutput(viewModel.mobileOutput, BindingConsumer(binding, 6, this))
        // Id 0 writes each emitted label into the OTP field's prefix.
        bindOutput(viewModel.otpPrefixLabel, LoginFragment(0, binding))
        bindOutput(viewModel.resendOutput, BindingOutputConsumer(binding, 9, this))
        bindOutput(viewModel.verifyOutput, BindingStateConsumer(binding, 8, this))
        bindOutput(viewModel.dialogOutput, EventConsumer(3, this))

        // Call first input
        viewCreated.accept(Unit)
    }

    private val viewModel: VerifyMobileViewModel by viewModel()

    lateinit var binding: DialogFragmentVerifyMobileBinding

    companion object {
        const val DEFAULT_MODE = 0
    }
}
