package app.bankdialog

import com.evneren.vbnine.util.DisposeBag

class ResultEvents(private val owner: HistoryFragment) {

    val disposeBag: DisposeBag
        get() = owner.disposeBag

    fun resultSubject(): nh.b_2<*> {
        // Throws NullPointerException if historyAdapterItems.k() is null when called.
        return owner.historyAdapterItems.k()!!.resultChannel
    }

}
