/*
 * Gives a referral bonus fragment's search form its click streams and dispose bag, read from the
 * fragment and the spinner form binding.
 */
package app.dialog2

import app.adapter3.ReferralBonusRecordsAdapter as RecordAdapter
import app.binding.SpinnerFormBinding
import app.ui.common.clicks

class SearchBarBindings(val screen: ReferralBonusFragment, val binding: SpinnerFormBinding) {
    /**
     * The non-null cast throws when no adapter is set.
     */
    fun itemClicks() = (screen.recordsAdapter.value as RecordAdapter).clickEvents
    fun disposeBag() = screen.disposeBag
    fun fromDateClicks() = binding.firstSpinner.throttleClick

    fun clearClicks() = binding.cancelButton.clicks()

    fun searchClicks() = binding.submitButton.clicks()

    fun toDateClicks() = binding.secondSpinner.throttleClick
}
