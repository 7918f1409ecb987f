/*
 * Exposes the owning BlogFragment's dispose bag and its adapter's retry signal; the adapter must
 * already be set, or `!!` throws.
 */
package app.dialog

import com.evneren.vbnine.util.DisposeBag

class AppUpdateActions(private val owner: BlogFragment) {
    fun disposeBag(): DisposeBag = owner.disposeBag

    fun retrySignal(): io.reactivex.rxjava3.subjects.PublishSubject<Unit> = owner.adapterSubject.value!!.retrySignal
}
