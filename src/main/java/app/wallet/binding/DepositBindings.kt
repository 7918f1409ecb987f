package app.wallet.binding

import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.util.DisposeBag
import app.ui.common.clicks
import app.binding.ActivityDepositBinding

/**
 * Reactive streams exposed to the deposit screen. Each accessor wraps
 * one widget or option adapter of the screen.
 */
class DepositBindings(
    private val activity: DepositActivity,
    private val binding: ActivityDepositBinding
) {
    /**
     * The `!!` throws NullPointerException when k() on the adapter returns null. bankSelection
     * below has the same precondition.
     */
    fun currencySelection(): io.reactivex.rxjava3.core.Observable<Int> = activity.typeOptionAdapter.value!!.clickEvents
    fun disposeBag(): DisposeBag = activity.disposeBag
    fun importanceNoticeClicks(): io.reactivex.rxjava3.core.Observable<Unit> = binding.importanceNoticeImageView.clicks()
    fun submitClicks(): io.reactivex.rxjava3.core.Observable<Unit> = binding.submitButton.clicks()
    fun bankSelection(): io.reactivex.rxjava3.core.Observable<Int> = activity.depositOptionAdapter.value!!.clickEvents
}
