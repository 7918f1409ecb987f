package app.dialog

import com.evneren.vbnine.util.DisposeBag

class AppUpdateActions(private val owner: BlogFragment) {
    fun disposeBag(): DisposeBag = owner.disposeBag

    /**
     * The !! throws when adapterSubject holds no adapter yet.
     */
    fun retrySignal(): nh.b_2<Unit> = owner.adapterSubject.k()!!.retrySignal
}
