package app.bankdialog

import com.evneren.vbnine.server.response.HistoryData
import io.reactivex.rxjava3.core.Observable

/**
 * Input streams of [HistoryFragment]: clicks on history records and the fragment's dispose bag.
 * The adapter is read when [itemClicks] is called, so it must be set before.
 */
class HistoryInput(private val fragment: HistoryFragment) {

    val disposeBag get() = fragment.disposeBag

    /** Emits the clicked record, looked up by the clicked position. */
    fun itemClicks(): Observable<HistoryData> {
        val adapter = fragment.childAdapter.value!!
        return adapter.clickEvents.map { adapter.getItem(it) }
    }
}
