package app.wallet.binding

import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.util.DisposeBag
import common.clicks
import app.binding.FormCardBinding

/** Transfer form events, destination controls, and submit actions. */
class TransferBindings(
    private val activity: TransferActivity,
    private val binding: FormCardBinding
) {
    fun gameBalanceView(): fh.r_2 = binding.gameBalanceTextView.clicks()
    fun autoTransferCard(): fh.r_2 = binding.autoTransferCardView.clicks()
    fun restoreCardView(): fh.r_2 = binding.restoreCardView.clicks()
    fun moreInfoView(): fh.r_2 = binding.moreInfoTextView.clicks()
    /**
     * Spinner fields expose throttleClick streams, while the card and text views expose raw
     * clicks().
     */
    fun gameClicks(): ug.d_2<Unit> = binding.spinnerFour.throttleClick
    /**
     * Only spinnerOne and spinnerTwo supply text change streams. The other spinners supply clicks.
     */
    fun balanceChanges(): tc.c_2 = binding.spinnerOne.getTextChanges()
    fun restoreChanges(): tc.c_2 = binding.spinnerTwo.getTextChanges()
    fun restoreClicks(): ug.d_2<Unit> = binding.spinnerThree.throttleClick
    fun transferClicks(): ug.d_2<Unit> = binding.spinnerFive.throttleClick
    fun submitButton(): fh.r_2 = binding.submitButton.clicks()
    fun disposeBag(): DisposeBag = activity.disposeBag()
}
