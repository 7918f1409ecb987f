package app.dialog2

import com.evneren.vbnine.util.DisposeBag
import databinding.DialogFragmentVerifyMobileBinding
import extension.throttleClick
import fh.r_2

class VerifyMobileInputs(
    val dialog: VerifyMobileDialogFragment,
    val binding: DialogFragmentVerifyMobileBinding,
) {
    /**
     * The verify, close and resend taps all pass through throttleClick. The resend tap comes from
     * the timer text view.
     */
    fun getVerifyButtonClick(): r_2<Unit> = throttleClick(binding.verifyButton)

    fun getOnDismissDialog(): r_2<Unit> = throttleClick(binding.popupHeaderLayout.closeImageView)

    fun getResendButtonClick(): r_2<Unit> = throttleClick(binding.resendTimerTextView)

    fun getDisposeBag(): DisposeBag = dialog.disposeBag()

    fun getTacCodeChange(): tc.c_2 = binding.tacCodeEditText.textChanges()
}
