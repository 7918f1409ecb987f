/*
 * Turns the dialog's close, cancel and download buttons into Unit click streams and exposes its
 * dispose bag; binding must be inflated first.
 */
package app.dialog

import app.ui.common.clicks
import com.evneren.vbnine.util.DisposeBag

class AppUpdateEvents(private val host: AppUpdateDialogFragment) {
    fun closeClicks(): io.reactivex.rxjava3.core.Observable<Unit> = host.binding.popupHeaderLayout.closeImageView.clicks()

    fun disposeBag(): DisposeBag = host.disposeBag

    fun retrySignal(): io.reactivex.rxjava3.core.Observable<Unit> = host.binding.cancelButton.clicks()

    fun downloadClicks(): io.reactivex.rxjava3.core.Observable<Unit> = host.binding.downloadButton.clicks()
}
