/*
 * Runs a non-cancellable dialog in which text typed into amountSpinner is fed to ActionViewModel
 * and the action button submits it. Errors from actionStatus show on that same field, and a
 * success event or the close icon dismisses the dialog. initSubject is signalled only after every
 * subscription is in place.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.account.ActionViewModel
import app.ui.common.toValidateLabel
import app.binding.ActionRowBinding
import app.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyEmailDialogFragment : BaseFragment() {

    private lateinit var binding: ActionRowBinding
    private val viewModel: ActionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Skipped when dialog is null; requestFeature has to run before the window's content is
        // set, so it stays ahead of returning the view.
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
            // Back presses and outside touches then leave it open; here only the close icon or a
            // success event dismisses it.
            setCancelable(false)
        }

        setupDialogWindow()
        binding = ActionRowBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        val events = VerifyEmailEvents(this, binding)
        viewModel.disposeBag.accept(events.getDisposeBag())
        viewModel.run {
            events.emailTextChanges().subscribeWithConsumer { actionText.accept(it.toString()) }
            events.verifyClick().subscribeWithConsumer { submit() }
            events.closeClick().subscribeWithConsumer { dismiss() }
        }

        observe(viewModel.actionStatus) { binding.amountSpinner.setValidateError(requireContext().toValidateLabel(it)) }

        observe(viewModel.successEvent) { dismiss() }

        initSubject.onNext(Unit)
    }

}
