/*
 * Holds the login screen's state for the views to bind to. Input text and field errors are kept in
 * BehaviorRelays, and one-shot outcomes go out through EventChannels. login builds LoginParams
 * from the selected currency and the given credentials, emits the loading state and sends the
 * request through requestApi. On success LoginResultHandler takes over, reading rememberMe and the
 * public services declared here before emitting loginDone or navigateToOtp. Errors go to
 * LoginErrorHandler2, which hands them back to handleError. The alias getters at the end return
 * existing relays instead of creating new ones.
 */
package app.auth

import android.app.Application
import app.core.AppInfo
import app.core.AppsFlyerEventLogger
import app.preference.AppsFlyerPreference
import app.core.BiometricAuthHelper
import app.core.DeviceUuidManager
import app.core.KeystoreCipher
import app.preference.SecurityPreference
import app.core.SessionManager
import com.jakewharton.rxrelay3.BehaviorRelay
import app.reactive.EventChannel
import app.repository.AuthRepository
import app.model.AuthLineUserModel
import app.model.BiometricModel
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError
import app.api.AuthApi
import com.evneren.vbnine.server.body.LoginParams
import com.evneren.vbnine.server.response.Currency
import com.evneren.vbnine.server.retrofit.RetrofitClient

class LoginViewModel(
    application: Application,
    val repository: AuthRepository,
    val sessionManager: SessionManager,
    val securityPreference: SecurityPreference,
    val keyStoreSecurityManager: KeystoreCipher,
    val customBiometricManager: BiometricAuthHelper,
    val deviceManager: AppInfo,
    val deviceUuidManager: DeviceUuidManager,
    val appsFlyerManager: AppsFlyerEventLogger,
    appFlyerPreference: AppsFlyerPreference,
) : BaseViewModel(application) {

    /**
     * Each BehaviorRelay keeps its latest value, so other classes can read it through value at any
     * time.
     */
    val usernameInput:    BehaviorRelay<String>             = SubjectFactory.behaviorRelay()
    val currency:         BehaviorRelay<Currency>           = SubjectFactory.behaviorRelay()
    val isFingerprintAvailable: BehaviorRelay<Boolean>            = SubjectFactory.behaviorRelay()
    val appVersion:       BehaviorRelay<String>             = SubjectFactory.behaviorRelay()
    val usernameError:    BehaviorRelay<ValidationError>    = SubjectFactory.behaviorRelay()
    val usernameText:     BehaviorRelay<String>             = SubjectFactory.behaviorRelay()
    val otpInput:         BehaviorRelay<String>             = SubjectFactory.behaviorRelay()
    val otpPartOne:       BehaviorRelay<ValidationError>    = SubjectFactory.behaviorRelay()
    val emailError:       BehaviorRelay<String>             = SubjectFactory.behaviorRelay()
    /**
     * Read by LoginResultHandler; if it is null or false, the stored username and password are
     * blanked.
     */
    val rememberMe:       BehaviorRelay<Boolean>            = SubjectFactory.behaviorRelay()

    val fingerprintLoginEvent: EventChannel<Boolean>         = SubjectFactory.event()
    /**
     * loginDone and navigateToOtp are the two outcomes LoginResultHandler emits after a
     * primary-button login.
     */
    val loginDone:         EventChannel<Unit>            = SubjectFactory.event()
    val navigateToOtp:     EventChannel<BiometricModel>  = SubjectFactory.event()
    val resetDone:         EventChannel<Unit>            = SubjectFactory.event()
    val navigateEvent:     EventChannel<AuthLineUserModel> = SubjectFactory.event()
    val finishEvent:       EventChannel<Unit>            = SubjectFactory.event()

    /** Login network call. Takes cur and lang from the selected currency, then builds the request. */
    fun login(username: String, password: String, mode: Int) {
        val params = LoginParams()
        // With no selected currency, both cur and lang are sent as null.
        val currencyValue = sessionManager.selectedCurrency
        params.cur = currencyValue?.currency
        params.lang = currencyValue?.selectedLanguage
        params.username = username
        params.password = password
        // The loading state is emitted before the request is issued.
        viewState.accept(ViewState.DISPLAY_LOADING)
        // The success handler captures mode and both plain credentials, because it needs them
        // after the response arrives, for storage and for the biometric step.
        requestApi(
            RetrofitClient.retrofitProvider(AuthApi::class.java).login(params),
            onSuccess = LoginResultHandler(this, mode, password, username),
            onError = LoginErrorHandler2(this),
        )
    }

    // The same relays under the names the login consumers read them by
    val username: BehaviorRelay<String> get() = usernameInput
    /**
     * password, passwordText and passwordError return otpInput, emailError and otpPartOne
     * themselves, so a value pushed under either name is seen under both.
     */
    val password: BehaviorRelay<String> get() = otpInput
    val passwordText: BehaviorRelay<String> get() = emailError
    val passwordError: BehaviorRelay<ValidationError> get() = otpPartOne
    val biometricManager: BiometricAuthHelper get() = customBiometricManager
    /**
     * Unlike the getters above, dismissEvent is its own channel, created once per view model.
     */
    val dismissEvent: EventChannel<Unit> = SubjectFactory.event()
}
