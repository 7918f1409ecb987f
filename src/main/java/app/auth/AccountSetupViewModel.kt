/*
 * Holds the reactive state for account sign-up: text inputs, currency and mode choices, OTP
 * countdown values, per-field validation errors and one-shot events, each a subject made by
 * SubjectFactory. The view model runs no logic of its own; screens and handlers push values into
 * these subjects and read them back. The alias getters at the end return the same subject objects
 * under other names, so a value pushed through formState is the one read from selectedCurrency.
 */
package app.auth

import android.app.Application
import app.core.AppsFlyerEventLogger
import app.core.BiometricAuthHelper
import app.core.SecureHasher
import app.core.SessionManager
import app.model.BiometricModel
import app.repository.AuthRepository
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError
import com.evneren.vbnine.server.response.Currency

class AccountSetupViewModel(
    application: Application,
    val appsFlyerManager: AppsFlyerEventLogger,
    val customBiometricManager: BiometricAuthHelper,
    val sessionManager: SessionManager,
    val signatureManager: SecureHasher,
    val repository: AuthRepository,
) : BaseViewModel(application) {

    val selectedCurrency = SubjectFactory.create<Currency>()
    val isMobileMode = SubjectFactory.create<Boolean>()

    val usernameInput = SubjectFactory.create<String>()
    val emailInput = SubjectFactory.create<String>()
    val mobileInput = SubjectFactory.create<String>()
    val passwordInput = SubjectFactory.create<String>()
    val confirmPasswordInput = SubjectFactory.create<String>()
    val refCodeInput = SubjectFactory.create<String>()

    /**
     * OTP step state: the code typed in, the countdown text shown to the user and the verify
     * prefix returned by the server.
     */
    val verifyOtpInput = SubjectFactory.create<String>()
    val countdownText = SubjectFactory.create<String>()
    val verifyPrefix = SubjectFactory.create<String>()

    val nationalityInput = SubjectFactory.create<String>()

    /**
     * One error subject per field; the ValidationError pushed here decides what the form shows for
     * that field.
     */
    val usernameError = SubjectFactory.create<ValidationError>()
    val passwordError = SubjectFactory.create<ValidationError>()
    val emailError = SubjectFactory.create<ValidationError>()
    val mobileError = SubjectFactory.create<ValidationError>()
    val refCodeError = SubjectFactory.create<ValidationError>()
    val otpCodeError = SubjectFactory.create<ValidationError>()

    /**
     * These getters return the constructor dependencies under a second name, not new instances.
     */
    val biometricAuthHelper: BiometricAuthHelper get() = customBiometricManager

    val loginRequest = SubjectFactory.createEvent<BiometricModel>()
    val proceedEvent = SubjectFactory.createEvent<Unit>()
    val sharedPrefs: AppsFlyerEventLogger get() = appsFlyerManager

    // The phone sign-up page: the captcha it checks on the device, its own errors, and its names
    // for the state above.
    val captchaInput = SubjectFactory.create<String>()
    val currentCaptcha = SubjectFactory.create<String>()
    val captchaError = SubjectFactory.create<ValidationError>()
    val confirmationCodeError = SubjectFactory.create<ValidationError>()
    val formState get() = selectedCurrency
    val fullNameError get() = usernameError
    val otpState get() = verifyPrefix
    val otpMessage get() = countdownText
    val signUpSuccess get() = loginRequest
    val messageEvent get() = proceedEvent
}
