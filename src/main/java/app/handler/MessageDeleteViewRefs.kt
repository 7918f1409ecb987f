/*
 * Gives the message center screen three things: the click events of the adapter in the activity's
 * items subject, the delete icon's clicks and the activity's dispose bag, each under two names.
 */
package app.handler

import app.binding.IconListBinding2
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.util.DisposeBag
import app.ui.common.clicks
import observable.ClickObservable
import app.reactive.EventChannel

class MessageDeleteViewRefs(activity: MessageCenterActivity, binding: IconListBinding2) {
    val activity = activity
    val binding = binding

    fun getViewModel(): io.reactivex.rxjava3.core.Observable<Int> {
        // The !! throws if the items subject holds no adapter yet.
        return activity.itemsSubject.getValue()!!.clickEvents
    }

    fun getDeleteClicks(): ClickObservable {
        return binding.deleteImageView.clicks()
    }

    fun getDisposeBag(): DisposeBag {
        return activity.disposeBag
    }

    // The names the message center screen calls these by.
    fun deleteEvent(): io.reactivex.rxjava3.core.Observable<Int> = getViewModel()
    fun deleteClick(): ClickObservable = getDeleteClicks()
    fun disposeBag(): DisposeBag = getDisposeBag()
}
