package app.binding2

import com.evneren.vbnine.module.profile.ui.activity.BankDetailsActivity
import com.evneren.vbnine.util.DisposeBag
import app.adapter4.BankAdapter
import channel.EventChannel

class BankDetailsBindings(
    val activity: BankDetailsActivity
) {
    
    val disposeBag: DisposeBag
        get() = activity.disposeBag
    
    val resultSubject: EventChannel
        get() = (activity.stateSubject.currentValue()!! as BankAdapter).channel
}
