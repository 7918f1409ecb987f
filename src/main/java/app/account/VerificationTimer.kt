package app.account

import android.os.CountDownTimer

/**
 * The first countdown after a code is sent: the same seconds text as [ResendTimer], but it is not
 * kept in resendTimer.
 */
class VerificationTimer(private val owner: ResendCodeViewModel) :
    CountDownTimer(ResendTimer.RESEND_WAIT_MS, ResendTimer.TICK_MS) {

    override fun onTick(millisUntilFinished: Long) {
        owner.errorMessage2.accept("${millisUntilFinished / ResendTimer.TICK_MS}s")
    }

    override fun onFinish() {
        owner.errorMessage2.accept("")
    }
}
