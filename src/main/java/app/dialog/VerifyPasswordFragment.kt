package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogFragmentVerifyPasswordBinding
import app.drawer.SecurityViewModel
import app.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyPasswordFragment : BaseFragment() {

    internal lateinit var binding: DialogFragmentVerifyPasswordBinding
    private val viewModel: SecurityViewModel by viewModel()
    //region override fun

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDialogWindow()
        binding = DialogFragmentVerifyPasswordBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // make sure you call super's implementation!
        super.onViewCreated(view, savedInstanceState)
        // The view model is initialised before its inputs and outputs are bound below.
        initViewModel(viewModel)
        bindViewModel()

    }

    //endregion
    private fun bindViewModel() {
        //input
        viewModel.setupInput(PopupInputs(binding))

        //output
        val binding = binding
        observe(viewModel.passwordError) {
            binding.passwordEditText.setValidateError(it)
        }
        // A successful verification is posted on the event bus (settings then show the fingerprint
        // switch on) and closes the dialog.
        observe(viewModel.verifySuccess, app.quickaction.QuickActionHandler(15, this))
        observe(viewModel.dismissEvent) {
            dismiss()
        }
    }

}
