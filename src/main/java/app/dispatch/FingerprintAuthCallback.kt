package app.dispatch

import androidx.biometric.q_2
import androidx.biometric.r_2
import com.evneren.vbnine.module.authenticate.ui.activity.FingerprintActivity

class FingerprintAuthCallback(val activity: FingerprintActivity) : q_2() {
    /**
     * The result is ignored; any success only emits Unit on finishSubject.
     */
    override fun a(result: r_2) {
        activity.finishSubject.f(Unit)
    }
}
