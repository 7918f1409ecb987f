/*
 * Turns the dialog's binding views into observables for the dialog to subscribe to: close icon and
 * action button clicks and amountSpinner text changes, plus the dialog's own dispose bag to
 * collect them.
 */
package app.dialog2

import app.binding.ActionRowBinding
import app.ui.common.SubjectFactory
import io.reactivex.rxjava3.core.Observable
import com.evneren.vbnine.util.DisposeBag

class VerifyEmailEvents(
    internal val dialog: VerifyEmailDialogFragment,
    internal val binding: ActionRowBinding
) {

    fun closeClick(): Observable<Unit> {
        return SubjectFactory.clicks(binding.includedRow.closeImageView)
    }

    fun getDisposeBag(): DisposeBag {
        return dialog.disposeBag
    }

    fun emailTextChanges() = binding.amountSpinner.textChanges()

    fun verifyClick(): Observable<Unit> {
        return SubjectFactory.clicks(binding.actionButton)
    }

}
