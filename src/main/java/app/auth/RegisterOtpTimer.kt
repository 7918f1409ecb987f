package app.auth

import android.os.CountDownTimer

/** Resend countdown of the phone sign-up OTP: "(59s)" every second, "" once the OTP may be sent again. */
class RegisterOtpTimer(
    val viewModel: AccountSetupViewModel,
    countdownMillis: Int,
) : CountDownTimer(countdownMillis.toLong(), 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.countdownText.onNext("(${millisUntilFinished / 1000}s)")
    }

    override fun onFinish() {
        viewModel.countdownText.onNext("")
    }
}
