package app.binding2

import com.evneren.vbnine.module.profile.ui.activity.BankDetailsActivity
import com.evneren.vbnine.util.DisposeBag
import app.adapter4.BankAdapter
import io.reactivex.rxjava3.core.Observable

class BankDetailsBindings(
    val activity: BankDetailsActivity
) {
    
    fun disposeBag(): DisposeBag = activity.disposeBag
    
    /** The position of a tapped bank row; the last row is the add-bank row. */
    fun bankAction(): Observable<Int> = (activity.stateSubject.currentValue()!! as BankAdapter).clickEvents
}
