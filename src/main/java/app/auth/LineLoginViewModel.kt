/*
 * Drives sign-in with a LINE account. The screen puts the LINE login result into tokenState and
 * then calls requestLineAuth, which sends that result to the repository together with the selected
 * language, currency and device details. A response with a non-empty access token updates the
 * session's user cover and fires successEvent. A response without one raises isMobileRequired and
 * a country-specific phone hint, so the sign-up form can ask for a mobile number. Username,
 * password and email from the response prefill that form, and the aliases at the end expose the
 * same relays to the form observers.
 */
package app.auth

import android.app.Application
import android.os.Build
import app.core.AppInfo
import app.core.AppsFlyerEventLogger
import app.core.DeviceUuidManager
import app.core.SecureHasher
import app.core.SessionManager
import app.model.AuthLineUserModel
import app.preference.AppsFlyerPreference
import app.repository.AuthRepository
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.WebViewParams
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError
import com.evneren.vbnine.server.body.AuthLineParams
import com.evneren.vbnine.server.response.AuthLineCover
import com.evneren.vbnine.server.response.Currency

class LineLoginViewModel(
    application: Application,
    val repository: AuthRepository,
    val sessionManager: SessionManager,
    val deviceManager: AppInfo,
    val signatureManager: SecureHasher,
    val deviceUuidManager: DeviceUuidManager,
    val appsFlyerManager: AppsFlyerEventLogger,
    appFlyerPreference: AppsFlyerPreference
) : BaseViewModel(application) {
    /**
     * Must hold the LINE login result before requestLineAuth runs; the request reads the access
     * token, user id and expiry from its latest value, and sends them as null when it has none.
     */
    val tokenState = SubjectFactory.behaviorRelay<AuthLineUserModel>()

    val intState = SubjectFactory.behaviorRelay<Int>()

    val isMobileRequired = SubjectFactory.behaviorRelay<Boolean>()
    val currencyState = SubjectFactory.behaviorRelay<Currency>()
    val usernameState = SubjectFactory.behaviorRelay<String>()
    val passwordState = SubjectFactory.behaviorRelay<String>()
    val lineEmailState = SubjectFactory.behaviorRelay<String>()
    val accessTokenState = SubjectFactory.behaviorRelay<String>()
    val signatureState = SubjectFactory.behaviorRelay<String>()
    val phonePlaceholderState = SubjectFactory.behaviorRelay<String>()

    val mobileErrorsState = SubjectFactory.behaviorRelay<ValidationError>()
    val emailErrorsState = SubjectFactory.behaviorRelay<ValidationError>()
    val passwordErrorsState = SubjectFactory.behaviorRelay<ValidationError>()
    val usernameErrorsState = SubjectFactory.behaviorRelay<ValidationError>()
    val otherErrorsState = SubjectFactory.behaviorRelay<ValidationError>()
    /**
     * Fired here when the server returns an access token, and by LineRegisterHandler after a
     * successful registration.
     */
    val successEvent = SubjectFactory.eventChannel<Unit>()

    val lineAuthCoverState = SubjectFactory.behaviorRelay<AuthLineCover>()
    val navigationEvent = SubjectFactory.eventChannel<WebViewParams>()

    fun requestLineAuth() {
        // Cleared first so a mobile prompt from an earlier attempt does not stay up during this
        // request; only the no-token branch sets it back to true.
        isMobileRequired.accept(false)
        val param = AuthLineParams().apply {
            lang = sessionManager.selectedCurrency?.selectedLanguage
            cur = sessionManager.selectedCurrency?.currency
            accessToken = tokenState.value?.lineAccessToken
            idToken = tokenState.value?.lineProfileUserId
            expiresIn = tokenState.value?.lineCredentialExpiresInMills
            deviceModel = deviceManager.getDeviceModel()
            // Sent as the numeric API level in text form, such as "34", rather than a release
            // name.
            osVersion = Build.VERSION.SDK_INT.toString()
            osPlatform = deviceManager.platform
            randomCode = deviceUuidManager.getDeviceId()

        }

        viewState.accept(ViewState.LOADING)
        val value = repository.lineAuth(param)
        handleResponse(value, { response ->
            if (isSuccessful(response)) {
                // Inside this block this is the nullable response data, so every read uses ?. and
                // a null body sets no relays and falls into the mobile branch.
                with(response.data) {
                    response.data?.let { lineAuthCoverState.accept(it) }
                    this?.username?.let { usernameState.accept(it) }
                    this?.password?.let { passwordState.accept(it) }
                    this?.lineEmail?.let { lineEmailState.accept(it) }
                    if (this?.accessToken?.isNotEmpty() == true) {
                        // Inside apply the bare names refer to the user cover, so this@with is
                        // needed to read the response values; with no user cover in the session
                        // nothing is copied, yet the login is still logged and successEvent still
                        // fires.
                        sessionManager.userCover?.apply {
                            accessToken = this@with?.accessToken
                            currency = this@with?.currency
                            username = this@with?.username
                        }
                        appsFlyerManager.logFirstTimeLogin(response.data?.signature)
                        successEvent.accept(Unit)
                    }
                    else {
                        isMobileRequired.accept(true)
                        // Sample mobile number in the selected country's format
                        val phoneHintText = sessionManager.selectedCurrency?.id.let {
                            when (it) {
                                "sg" -> "9999 9999"
                                "id" -> "0812 999 9999"
                                "th" -> "09 9999 9999"
                                "vn" -> "99999 9999"
                                "ph" -> "99 9999 9999"
                                else -> "019 999 9999"
                            }
                        }
                        phonePlaceholderState.accept(phoneHintText)
                    }
                }
            }
        }, { error ->
            handleError(error)
        })
    }

    // The sign-up form's inputs, and the states above under the names the form observers use
    val mobile = SubjectFactory.behaviorRelay<String>()
    val referralCode = SubjectFactory.behaviorRelay<String>()
    val authEvent = SubjectFactory.createPublish<app.data.AuthEvent>()
    /**
     * Each getter returns the same relay instance as its matching State field, so values pushed
     * through either name reach the same subscribers.
     */
    val currency get() = currencyState
    val username get() = usernameState
    val password get() = passwordState
    val email get() = lineEmailState
    val lineAuthCover get() = lineAuthCoverState
    val usernameErrors get() = usernameErrorsState
    val passwordErrors get() = passwordErrorsState
    val emailErrors get() = emailErrorsState
    val mobileErrors get() = mobileErrorsState
}
