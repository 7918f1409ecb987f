/*
 * When handleError allows field errors, this posts each server error list to a RegisterViewModel
 * subject; a null error object posts nothing.
 */
package app.auth

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

class RegisterErrorHandler(private val viewModel: RegisterViewModel) : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
        override fun invoke(param1: ErrorInfo) {
                if (viewModel.handleError(param1)) {
                        param1.error?.let { err ->
                                viewModel.postListError(viewModel.otpCodeError, err.username)
                                viewModel.postListError(viewModel.captchaCode, err.password)
                                viewModel.postListError(viewModel.mobileError, err.email)
                                viewModel.postListError(viewModel.passwordValidationError, err.mobile)
                                viewModel.postListError(viewModel.captchaError, err.refCode)
                                viewModel.postListError(viewModel.emailError, err.verifyOtp)
                        }
                }
        }
}
