package app.dialog2

import adapter.RecordAdapter
import databinding.LayoutSearchBarBinding
import extensions.throttleClicks

class SearchBarBindings(val screen: BaseActivity, val binding: LayoutSearchBarBinding) {
    /**
     * The cast is non-null, so this throws if the records adapter is not yet set.
     */
    fun itemClicks() = (screen.recordsAdapter.value as RecordAdapter).itemClickEvent
    fun disposeBag() = screen.disposeBag()
    fun fromDateClicks() = binding.fromDateView.getThrottleClick()

    fun clearClicks() = binding.clearButton.throttleClicks()

    fun searchClicks() = binding.searchButton.throttleClicks()

    fun toDateClicks() = binding.toDateView.getThrottleClick()
}
