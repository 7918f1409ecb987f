/*
 * Exposes the promotion dialog's inputs to the view model as click observables, along with the
 * fragment's dispose bag. Each getter reads the binding and calls clicks() again on every access.
 */
package app.dialog

import app.binding.DialogFragmentPromotionContentBinding
import app.ui.common.clicks
import com.evneren.vbnine.util.DisposeBag

class PromotionDialogInput(val fragment: PromotionDialogFragment, val binding: DialogFragmentPromotionContentBinding) {

    val closeClicks: io.reactivex.rxjava3.core.Observable<Unit>
        get() = binding.popupHeaderLayout.closeImageView.clicks()

    val disposeBag: DisposeBag
        get() = fragment.disposeBag

    val applyClicks: io.reactivex.rxjava3.core.Observable<Unit>
        get() = binding.applyButton.clicks()

}
