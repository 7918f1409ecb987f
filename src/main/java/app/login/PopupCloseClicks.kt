/*
 * Exposes clicks on a VelviVioFragment's popup close image as an Observable.
 */
package app.login

import io.reactivex.rxjava3.core.Observable
import app.ui.common.clicks

class PopupCloseClicks(
    private val target: VelviVioFragment,
) {
    val closeClicks: Observable<Unit>
        get() = target.binding.includedBinding.closeImageView.clicks()
}
