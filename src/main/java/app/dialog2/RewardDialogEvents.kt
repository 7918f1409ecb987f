/*
 * Exposes click streams for the email card, mobile card and close icon of the verify-reward
 * dialog, plus the fragment's dispose bag.
 */
package app.dialog2

import app.binding.CardInfoBinding
import app.ui.common.clicks
import com.evneren.vbnine.util.DisposeBag

class RewardDialogEvents(private val fragment: VerifyRewardDialog, private val binding: CardInfoBinding) {
    val disposeBag: DisposeBag get() = fragment.disposeBag
    fun emailVerificationClicks() = binding.firstCard.clicks()
    fun mobileVerificationClicks() = binding.secondCard.clicks()
    fun closeClicks() = binding.headerLayout.closeImageView.clicks()
}
