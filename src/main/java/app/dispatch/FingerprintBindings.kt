/*
 * Hands subscribers the fingerprint screen's dispose bag and the click streams of its enable
 * button and skip text view, creating a new stream from the binding on every call.
 */
package app.dispatch

import app.binding.TitleButtonBinding
import app.ui.common.clicks
import com.evneren.vbnine.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class FingerprintBindings(
    val activity: FingerprintActivity,
    val binding: TitleButtonBinding,
) {
    fun disposeBag(): DisposeBag = activity.disposeBag
    fun enableClicks(): Observable<Unit> = binding.enableButton.clicks()
    fun skipClicks(): Observable<Unit> = binding.skipTextView.clicks()
}
