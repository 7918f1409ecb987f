/*
 * On an accepted OTP send response, this publishes the verify prefix and starts a MainViewModel2
 * with the countdown in milliseconds.
 */
package app.auth

import com.evneren.vbnine.server.response.JsonRegisterVerifyOtp
import kotlin.jvm.internal.Lambda

class OtpSendHandler(private val viewModel: RegisterViewModel) : Lambda<Unit>(1), Function1<JsonRegisterVerifyOtp, Unit> {
        override fun invoke(result: JsonRegisterVerifyOtp) {
                if (viewModel.handleResponse(result)) {
                        result.data?.verifyPrefix?.let { viewModel.otpVerified.onNext(it) }
                        // The countdown is in seconds: 60 gives 60000 ms, and a missing countdown
                        // gives 0.
                        val millis =
                                ((result.data?.countdown ?: 0) * 1000).toLong()

                        MainViewModel2(viewModel, millis).start()
                }
        }
}
