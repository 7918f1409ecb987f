/*
 * Exposes the verify-mobile dialog's click and text-change streams and its dispose bag. Each
 * getter reads the binding or the dialog only when called, so the getters must run after the
 * dialog's binding is set.
 */
package app.dialog2

import app.binding.PromptRowBinding
import app.ui.common.clicks
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class VerifyMobileInputs(
    val dialog: VerifyMobileDialogFragment,
    val binding: PromptRowBinding,
) {
    fun getVerifyButtonClick(): Observable<Unit> = binding.actionButton.clicks()

    fun getOnDismissDialog(): Observable<Unit> = binding.includedRow.closeImageView.clicks()

    fun getResendButtonClick(): Observable<Unit> = binding.subtitleText.clicks()

    fun getDisposeBag(): DisposeBag = dialog.disposeBag

    fun getTacCodeChange() = binding.inputSpinner.textChanges()
}
