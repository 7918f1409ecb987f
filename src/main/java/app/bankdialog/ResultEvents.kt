package app.bankdialog

import com.evneren.vbnine.util.DisposeBag

class ResultEvents(private val owner: HistoryFragment) {

    val disposeBag: DisposeBag
        get() = owner.disposeBag

    fun resultSubject(): io.reactivex.rxjava3.subjects.PublishSubject<*> {
        // Throws NullPointerException if historyAdapterItems.value is null when called.
        return owner.historyAdapterItems.value!!.resultChannel
    }

}
