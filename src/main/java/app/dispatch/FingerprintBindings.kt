package app.dispatch

import app.binding.TitleButtonBinding
import app.ui.common.clicks
import com.evneren.vbnine.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.vbnine.util.DisposeBag
import fh.r_2

class FingerprintBindings(
    val activity: FingerprintActivity,
    val binding: TitleButtonBinding,
) {
    /**
     * These are getters, so every read fetches the bag again and calls clicks() again, rather than
     * returning a stored value.
     */
    val disposeBag: DisposeBag get() = activity.disposeBag
    val enableButtonClicks: r_2 get() = binding.enableButton.clicks()
    val skipClicks: r_2 get() = binding.skipTextView.clicks()
}
