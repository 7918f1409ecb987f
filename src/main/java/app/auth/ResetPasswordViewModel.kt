/*
 * Holds the reset-password state as relays: chosen method, user inputs, resend countdown labels,
 * verification data and per-field errors. sendResetOtp sends the contact for the current method.
 * On success it stores the encrypted id and verify prefix and starts ResendOtpTimer; failures
 * route contact errors to the method's field. isFormValid wires phone and email checks that depend
 * on the method, then reports whether both error relays are valid. ResetPasswordResponseHandler
 * and ResetErrorHandler write resetStatus and the error relays.
 */
package app.auth

import android.app.Application
import app.core.SecureHasher
import app.core.SessionManager
import app.model.OtpStep
import app.repository.AuthRepository
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import app.ui.common.UiUtils
import app.ui.common.ValidationError
import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.SendResetPasswordOtpParam
import com.evneren.vbnine.server.response.Currency

class ResetPasswordViewModel(
    application: Application,
    val repo: AuthRepository,
    val sessionManager: SessionManager,
    val signatureManager: SecureHasher
) : BaseViewModel(application) {
    // Internal state
    val resetStatus = SubjectFactory.behaviorRelay<OtpStep>()
    /**
     * Compared with "by_email" and "by_mobile"; any other value, including none, makes
     * sendResetOtp use the phone input.
     */
    val method = SubjectFactory.behaviorRelay<String>()
    val currency = SubjectFactory.behaviorRelay<Currency>()

    val emailVerified = SubjectFactory.behaviorRelay<Boolean>()

    // User input
    val phoneInput = SubjectFactory.behaviorRelay<String>()
    val emailInput = SubjectFactory.behaviorRelay<String>()
    val passwordInput = SubjectFactory.behaviorRelay<String>()
    val confirmPasswordInput = SubjectFactory.behaviorRelay<String>()
    val otpInput = SubjectFactory.behaviorRelay<String>()
    val userEncryptedId = SubjectFactory.behaviorRelay<String>()

    /**
     * Written by ResendOtpTimer: "(Ns)" on each tick, an empty string on finish.
     */
    val mobileResendText = SubjectFactory.behaviorRelay<String>()
    val emailResendText = SubjectFactory.behaviorRelay<String>()

    val verifyPrefix = SubjectFactory.behaviorRelay<String>()

    // Validation errors
    val emailError = SubjectFactory.behaviorRelay<ValidationError>()
    val mobileError = SubjectFactory.behaviorRelay<ValidationError>()
    val otpError = SubjectFactory.behaviorRelay<ValidationError>()
    val passwordError = SubjectFactory.behaviorRelay<ValidationError>()
    val confirmPasswordError = SubjectFactory.behaviorRelay<ValidationError>()

    val dismissEvent = SubjectFactory.eventChannel<Unit>()
    val toastEvent = SubjectFactory.eventChannel<String>()
    val navigationEvent = SubjectFactory.eventChannel<Unit>()

    fun sendResetOtp() {
        val resetParam = SendResetPasswordOtpParam()
        // The method is copied once, so the contact choice, the error routing below and the timer
        // keep this value even if method changes later.
        resetParam.method = method.value

        resetParam.contact =
            if (resetParam.method == "by_email") emailInput.value else phoneInput.value

        viewState.onNext(ViewState.DISPLAY_LOADING)

        requestApi(
            repo.sendResetPassword(resetParam),
            { resp ->
                if (validateResponse(resp)) {
                    resp.data?.userEncryptedId?.let(userEncryptedId::onNext)
                    resp.data?.verifyPrefix?.let(verifyPrefix::onNext)
                    ResendOtpTimer(this, resetParam).start()
                }
            },
            { error ->
                if (handleError(error)) {
                    // Contact errors are posted to the error relay of the chosen method.
                    error.error?.let { model ->
                        postListError(
                            if (resetParam.method == "by_email") emailError else mobileError,
                            model.contact
                        )
                    }
                }
            }
        )
    }
    fun isFormValid(): Boolean {
        // Phone is required unless the method is "by_email"; method is read at each emission, e.g.
        // "by_email" with an empty phone gives true, so no mobile error.
        val methodCheck = {
            value: String ->
            value.isNotEmpty() || method.value == "by_email"
        }

        subscribeReplay(phoneInput.map(methodCheck)) {
            mobileError.onNext(
                UiUtils.validationError(
                    it,
                    null,
                    R.string.mobile_is_required
                )
            )
        }

        // Mirror of the phone rule: email may be empty only when the method is "by_mobile".
        val emailCheck = {
            value: String ->
            value.isNotEmpty() || method.value == "by_mobile"
        }

        subscribeReplay(emailInput.map(emailCheck)) {
            emailError.onNext(
                UiUtils.validationError(
                    it,
                    null,
                    R.string.email_is_required
                )
            )
        }

        // Both subscriptions come before this check, which reads the two error relays they write.
        val errors = arrayListOf(mobileError, emailError)
        return UiUtils.isAllValid(errors)
    }

}
