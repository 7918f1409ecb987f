package app.binding2

import app.binding.ProfileSummaryBinding
import app.ui.common.clicks
import com.evneren.vbnine.module.profile.ui.activity.MyReferralActivity
import com.evneren.vbnine.util.DisposeBag

/**
 * The referral screen's taps as streams: the commission text, the copy and share icons and the QR
 * code image.
 */
class ReferralViewEvents(
    val activity: MyReferralActivity,
    val binding: ProfileSummaryBinding
) {
    fun disposeBag(): DisposeBag = activity.disposeBag
    fun commissionTextClicks() = binding.badgeText.clicks()
    fun copyImageClicks() = binding.iconImage.clicks()
    fun shareImageClicks() = binding.badgeImage.clicks()
    fun qrCodeImageClicks() = binding.avatarImage.clicks()
}
