/*
 * Runs the reset-password screen's actions on ResetPasswordViewModel by kind. Kind 0 prepares the
 * OTP step and chooses mobile or email delivery, and kind 1 validates the new password and sends
 * the reset request. Kind 2 records typed text, kind 3 handles an action that depends on the
 * currency, and any other kind sets the email-required error.
 */
package app.auth

import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.ResetPasswordParam
import com.evneren.vbnine.server.retrofit.RetrofitClient
import app.api.AuthApi
import app.core.SecureHasher
import app.model.OtpStep
import app.ui.ViewState
import app.ui.common.UiUtils
import io.reactivex.rxjava3.functions.Consumer

class ResetPasswordFlowConsumer(private val viewModel: ResetPasswordViewModel, private val kind: Int) : Consumer<Any> {
        override fun accept(o: Any) {
                when (kind) {
                        0 -> {
                                viewModel.resetStatus.onNext(OtpStep.OTP)
                                val verifyOtpList = viewModel.sessionManager.masterData?.verifyOtp ?: arrayListOf()
                                val selectedCountryId = viewModel.sessionManager.selectedCurrency?.id
                                // OTP counts as required when masterData lists an entry whose
                                // countryId equals the selected currency's id and whose verifyOtp
                                // is true. A missing list counts as empty, which gives false.
                                val isOtpVerified = verifyOtpList.any { otp -> selectedCountryId == otp?.countryId && otp?.verifyOtp == true }
                                viewModel.emailVerified.onNext(isOtpVerified)

                                // A true result from the check gives by_mobile, and false gives
                                // by_email.
                                val method = if (viewModel.emailVerified.value == true) "by_mobile" else "by_email"
                                viewModel.method.onNext(method)
                                viewModel.sessionManager.selectedCurrency?.let { currency -> viewModel.currency.onNext(currency) }
                        }
                        1 -> {
                                // Wires the non-empty flags of both password fields to their
                                // observers before the errors are checked with UiUtils.allValid.
                                val password = viewModel.confirmPasswordInput.map { it.isNotEmpty() }
                                viewModel.subscribeReplay(password, ResetCredentialObserver(viewModel, 4))

                                val confirmPassword = viewModel.otpInput.map { it.isNotEmpty() }
                                viewModel.subscribeReplay(confirmPassword, ResetPasswordObserver(viewModel, 4))

                                // The request is built only when passwordError and
                                // confirmPasswordError are both valid. confirmPasswordInput
                                // supplies the new password and otpInput supplies its
                                // confirmation.
                                if (UiUtils.allValid(listOf(viewModel.passwordError, viewModel.confirmPasswordError))) {
                                        val param = ResetPasswordParam().apply {
                                                this.newPassword = viewModel.confirmPasswordInput.value
                                                this.newPasswordConfirmation = viewModel.otpInput.value
                                                this.userId = viewModel.userEncryptedId.value
                                        }
                                        // The signature hashes userId followed by the new
                                        // password, so userId u1 and password abc hash the string
                                        // u1abc.
                                        param.signature = SecureHasher.hashWithSalt(
                                                viewModel.signatureManager, param.userId + viewModel.confirmPasswordInput.value
                                        )

                                        // Loading is shown before the call; LoginResponseHandler
                                        // and ChangePasswordErrorHandler receive its result or
                                        // error.
                                        viewModel.viewState.onNext(ViewState.DISPLAY_LOADING)
                                        viewModel.requestApi(RetrofitClient.retrofitProvider(AuthApi::class.java).resetPassword(param), LoginResponseHandler(viewModel), ChangePasswordErrorHandler(viewModel))
                                }
                        }
                        2 -> viewModel.passwordInput.onNext((o as CharSequence).toString())
                        3 -> {
                                // equals on a nullable currency yields null when none is selected,
                                // and the == true test treats that as not THB.
                                val isThaiCurrency = viewModel.sessionManager.selectedCurrency?.currency?.equals("THB")
                                if (isThaiCurrency == true) {
                                        val cover = viewModel.sessionManager.homeCover
                                        viewModel.toastEvent.onNext(cover?.lineUrl.orEmpty())
                                } else {
                                        viewModel.navigationEvent.onNext(Unit)
                                }
                                // retryEvent fires in both branches.
                                viewModel.retryEvent.onNext(Unit)
                        }
                        else -> viewModel.emailError.onNext(
                                UiUtils.validationResult(o as Boolean, messageRes = R.string.email_is_required)
                        )
                }
        }
}
