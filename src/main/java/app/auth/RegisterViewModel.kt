package app.auth

import android.app.Application
import app.core.AppsFlyerEventLogger
import app.core.BiometricAuthHelper
import app.core.SecureHasher
import app.core.SessionManager
import app.model.AuthLineUserModel
import app.model.BiometricModel
import app.repository.AuthRepository
import app.ui.BaseViewModel
import app.ui.WebViewParams
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError
import com.evneren.vbnine.server.response.Currency

/**
 * The sign-up form's view model (email form with OTP step). Its inputs, field errors and events are
 * subjects; the form consumers (RegisterFormConsumer, RegisterInputConsumer, RegisterActionConsumer,
 * FormFieldConsumer, TermsAndNameConsumer) write them, RegisterResponseHandler and
 * RegisterErrorHandler handle the register request.
 */
class RegisterViewModel(
    application: Application,
    val appsFlyerManager: AppsFlyerEventLogger,
    val customBiometricManager: BiometricAuthHelper,
    val sessionManager: SessionManager,
    val signatureManager: SecureHasher,
    val repository: AuthRepository,
) : BaseViewModel(application) {

    // Form input
    val username = SubjectFactory.create<String>()
    val password = SubjectFactory.create<String>()
    val fullName = SubjectFactory.create<String>()
    val email = SubjectFactory.create<String>()
    val mobile = SubjectFactory.create<String>()
    val otpCode = SubjectFactory.create<String>()
    val referralCode = SubjectFactory.create<String>()
    val selectedDate = SubjectFactory.create<String>()
    val captcha = SubjectFactory.create<String>()

    // State from the master data and the OTP request
    val selectedCurrency = SubjectFactory.create<Currency>()
    /** The register reward text of the selected country. */
    val countryName = SubjectFactory.create<String>()
    /** Sample mobile number of the selected country, shown as the mobile hint. */
    val emailInput = SubjectFactory.create<String>()
    /** True when the selected country asks for an OTP at sign-up. */
    val termsAccepted = SubjectFactory.create<Boolean>()
    /** Prefix of the OTP the server sent. */
    val otpVerified = SubjectFactory.create<String>()
    /** Resend countdown, "(59s)" while it runs and "" when the OTP may be sent again. */
    val countdownText = SubjectFactory.create<String>()

    // Field errors
    val usernameError = SubjectFactory.create<ValidationError>()
    val passwordError = SubjectFactory.create<ValidationError>()
    val passwordValidationError = SubjectFactory.create<ValidationError>()
    val fullNameError = SubjectFactory.create<ValidationError>()
    val emailError = SubjectFactory.create<ValidationError>()
    val mobileError = SubjectFactory.create<ValidationError>()
    val otpError = SubjectFactory.create<ValidationError>()
    val otpCodeError = SubjectFactory.create<ValidationError>()
    val captchaError = SubjectFactory.create<ValidationError>()
    val captchaCode = SubjectFactory.create<ValidationError>()

    // One-off events
    val registerEvent = SubjectFactory.createPublish<Unit>()
    val pageEvent = SubjectFactory.createPublish<AuthLineUserModel>()
    val navigationEvent = SubjectFactory.createPublish<WebViewParams>()
    /** After sign-up, when biometric login can be offered. */
    val loginEvent = SubjectFactory.createPublish<BiometricModel>()
    /** After sign-up, when it cannot. */
    val clickEvent = SubjectFactory.createPublish<Unit>()
}
