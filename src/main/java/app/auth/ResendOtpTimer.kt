/*
 * Counts down 60 seconds in one-second ticks, writing the remaining time to the email or mobile
 * resend label chosen by the method captured in resetParam.
 */
package app.auth

import android.os.CountDownTimer
import com.evneren.vbnine.server.body.SendResetPasswordOtpParam

class ResendOtpTimer(
    val viewModel: ResetPasswordViewModel,
    val resetParam: SendResetPasswordOtpParam,
) : CountDownTimer(60_000, 1_000) {

    override fun onFinish() {
        val target =
            if (resetParam.method == "by_email") viewModel.emailResendText else viewModel.mobileResendText
        target.onNext("")
    }

    override fun onTick(millisUntilFinished: Long) {
        val target =
            if (resetParam.method == "by_email") viewModel.emailResendText else viewModel.mobileResendText
        // Integer division truncates: 41,500 ms left shows "(41s)".
        target.onNext("(${millisUntilFinished / 1000}s)")
    }

}
