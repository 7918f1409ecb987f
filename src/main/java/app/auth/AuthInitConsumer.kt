/*
 * Runs login-screen setup and actions by the index fixed at construction. Index 0 fills in the
 * version text, currency, fingerprint availability and saved credentials. Index 1 attaches the
 * username and password validators once, then logs in when both fields pass. Any other index posts
 * an auth-line request for an AuthLineUserModel. Each branch casts its argument, so an instance
 * must be subscribed to a stream of the matching type.
 */
package app.auth

import android.os.Build
import androidx.biometric.BiometricManager
import app.api.AuthApi
import app.model.AuthLineUserModel
import app.ui.ViewState
import app.ui.common.isAllValid
import com.evneren.vbnine.server.body.AuthLineParams
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

internal class AuthInitConsumer(
    private val viewModel: LoginViewModel,
    private val index: Int,
) : Consumer<Any> {
    /**
     * Per-instance flag, so repeated login taps through this consumer do not register the
     * validators again.
     */
    private var validatorsSubscribed = false

    override fun accept(value: Any) {
        when (index) {
            0 -> {
                value as Unit
                // Debug builds add a second line with the app id and the server URL from
                // RetrofitClient.
                val versionText = if (viewModel.deviceManager.isDebug()) {
                    "2.4.0 com.evneren.vbnine\n" + RetrofitClient.getServerUrl()
                } else {
                    "2.4.0"
                }
                viewModel.appVersion.accept(versionText)
                // Currency is pushed only when one is selected; otherwise nothing is sent to the
                // relay.
                viewModel.sessionManager.selectedCurrency?.let(viewModel.currency::accept)
                val securityPreference = viewModel.securityPreference
                val fingerprintUsername = securityPreference.get("SAVED_FINGERPRINT_USERNAME")
                // Fingerprint is offered only when both the fingerprint username and
                // fingerprint password exist. NONE_ENROLLED also counts, so the option shows before a
                // fingerprint is enrolled.
                val isFingerprintAvailable = if (!fingerprintUsername.isNullOrEmpty() &&
                    !securityPreference.get("SAVED_FINGERPRINT_PASSWORD").isNullOrEmpty()
                ) {
                    viewModel.biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS ||
                        viewModel.biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                } else {
                    false
                }
                viewModel.isFingerprintAvailable.accept(isFingerprintAvailable)
                val username = securityPreference.get("SAVED_USERNAME")
                // Saved login is restored only when both SAVED_USERNAME and SAVED_PASSWORD are
                // non-empty. rememberMe turns true even if decrypt returns null, and in that case
                // the password relays are left untouched.
                if (!(username.isNullOrEmpty() || securityPreference.get("SAVED_PASSWORD").isNullOrEmpty())) {
                    val savedUsername = securityPreference.get("SAVED_USERNAME")
                    val securedPassword = viewModel.keyStoreSecurityManager.decrypt(securityPreference.get("SAVED_PASSWORD"))
                    viewModel.rememberMe.accept(true)
                    savedUsername?.let(viewModel.usernameText::accept)
                    securedPassword?.let(viewModel.passwordText::accept)
                    savedUsername?.let(viewModel.username::accept)
                    securedPassword?.let(viewModel.password::accept)
                }
            }
            1 -> {
                value as Unit
                if (!validatorsSubscribed) {
                    validatorsSubscribed = true
                    // Both streams feed index-2 consumers: the username flag becomes usernameError
                    // through FingerprintStatusConsumer, and the password flag goes to
                    // PasswordValidationConsumer.
                    viewModel.subscribeReplay(viewModel.username.map { it.isNotEmpty() }, FingerprintStatusConsumer(viewModel, 2))
                    viewModel.subscribeReplay(viewModel.password.map { it.isNotEmpty() }, PasswordValidationConsumer(viewModel, 2))
                }
                // Login starts only when isAllValid accepts both error relays and both current
                // values are non-null.
                if (isAllValid(listOf(viewModel.usernameError, viewModel.passwordError))) {
                    val username = viewModel.username.value
                    val password = viewModel.password.value
                    if (username != null && password != null) {
                        viewModel.login(username, password, 1)
                    }
                }
            }
            else -> {
                val it = value as AuthLineUserModel
                // Language and currency stay null when no currency is selected.
                val params = AuthLineParams().apply {
                    lang = viewModel.sessionManager.selectedCurrency?.selectedLanguage
                    cur = viewModel.sessionManager.selectedCurrency?.currency
                    idToken = it.lineProfileUserId
                    accessToken = it.lineAccessToken
                    expiresIn = it.lineCredentialExpiresInMills
                    deviceModel = viewModel.deviceManager.getDeviceModel()
                    osVersion = Build.VERSION.SDK_INT.toString()
                    osPlatform = viewModel.deviceManager.platform
                    randomCode = viewModel.deviceUuidManager.generate()
                }
                // Loading is shown before the request. AuthLineResponseHandler also receives the
                // user model, and LoginErrorHandler takes failures.
                viewModel.viewState.accept(ViewState.DISPLAY_LOADING)
                viewModel.requestApi(
                    RetrofitClient.retrofitProvider(AuthApi::class.java).authLine(params),
                    AuthLineResponseHandler(viewModel, it),
                    LoginErrorHandler(viewModel),
                )
            }
        }
    }
}
