package app.dialog2

import app.binding.SpinnerFormBinding
import app.ui.common.clicks
import com.evneren.vbnine.util.DisposeBag

/**
 * The referral bonus form's taps as streams: the two date fields, search, clear, and a row of the
 * records list.
 */
class ReferralBonusEvents(private val fragment: ReferralBonusFragment, private val binding: SpinnerFormBinding) {
    val disposeBag: DisposeBag get() = fragment.disposeBag
    fun fromDateClicks() = binding.firstSpinner.throttleClick
    fun toDateClicks() = binding.secondSpinner.throttleClick
    fun searchClicks() = binding.submitButton.clicks()
    fun clearClicks() = binding.cancelButton.clicks()
    fun itemClicks() = fragment.recordsAdapter.value!!.clickEvents
}
