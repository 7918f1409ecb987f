package app.account

import android.os.CountDownTimer

/**
 * Counts the resend wait down in whole seconds into the view model's timer text; an empty text
 * means the code can be resent. It is held in resendTimer so a later resend can restart it.
 */
class ResendTimer(private val owner: ResendCodeViewModel) : CountDownTimer(RESEND_WAIT_MS, TICK_MS) {

    init {
        owner.resendTimer.accept(this)
    }

    override fun onTick(millisUntilFinished: Long) {
        owner.errorMessage2.accept("${millisUntilFinished / TICK_MS}s")
    }

    override fun onFinish() {
        owner.errorMessage2.accept("")
    }

    companion object {
        const val RESEND_WAIT_MS = 60_000L
        const val TICK_MS = 1_000L
    }
}
