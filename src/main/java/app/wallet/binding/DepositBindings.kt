package app.wallet.binding

import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.util.DisposeBag
import common.clicks
import app.binding.ConstraintListBinding

/**
 * Reactive streams exposed to the deposit screen. Each accessor wraps
 * one widget or option adapter of the screen.
 */
class DepositBindings(
    private val activity: DepositActivity,
    private val binding: ConstraintListBinding
) {
    /**
     * The `!!` throws NullPointerException when k() on the adapter returns null. bankSelection
     * below has the same precondition.
     */
    fun currencySelection(): nh.b_2 = activity.typeOptionAdapter.k()!!.selectionEvents
    fun disposeBag(): DisposeBag = activity.disposeBag()
    fun importanceNoticeClicks(): fh.r_2 = binding.importanceNoticeImageView.clicks()
    fun submitClicks(): fh.r_2 = binding.submitButton.clicks()
    fun bankSelection(): nh.b_2 = activity.depositOptionAdapter.k()!!.selectionEvents
}
