package app.binding2

import app.binding.DashboardGridBinding
import app.ui.common.clicks
import com.evneren.vbnine.module.profile.ui.activity.ProfileActivity
import com.evneren.vbnine.util.DisposeBag

/**
 * The profile screen's taps as streams: the email and mobile verification cards, the claim button
 * and the position of a tapped menu row.
 */
class ProfileInput(private val activity: ProfileActivity, private val binding: DashboardGridBinding) {
    fun disposeBag(): DisposeBag = activity.disposeBag
    fun emailVerificationClicks() = binding.firstCard.clicks()
    fun mobileVerificationClicks() = binding.secondCard.clicks()
    fun claimClicks() = binding.actionButton.clicks()
    fun menuClicks() = activity.profileAdapter.currentValue()!!.clickEvents
}
