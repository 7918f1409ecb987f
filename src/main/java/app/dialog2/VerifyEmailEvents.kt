package app.dialog2

import app.binding.ActionRowBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.ClickObservable
import com.evneren.vbnine.util.DisposeBag

/**
 * Exposes the dialog's clicks and text changes as streams for ActionViewModel.
 */
class VerifyEmailEvents(
    internal val dialog: VerifyEmailDialogFragment,
    internal val binding: ActionRowBinding
) {

    fun closeClick(): ClickObservable {
        return SubjectFactory.clicks(binding.popupHeaderLayout.closeImageView)
    }

    /**
     * Subscriptions made from these streams share the dialog's dispose bag and lifetime.
     */
    fun getDisposeBag(): DisposeBag {
        return dialog.getDisposeBag()
    }

    fun emailTextChanges() = binding.emailEditText.textChanges()

    fun verifyClick(): ClickObservable {
        return SubjectFactory.clicks(binding.verifyButton)
    }

}
