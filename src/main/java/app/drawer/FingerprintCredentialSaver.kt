/*
 * Handles a JsonVerifyPassword response for SecurityViewModel. On success it encrypts the typed
 * password, stores it with the session's username in securityPreference, and then signals
 * logoutEvent.
 */
package app.drawer

import com.evneren.vbnine.server.response.JsonVerifyPassword

class FingerprintCredentialSaver(private val viewModel: SecurityViewModel) :
    (JsonVerifyPassword) -> Unit {
    override fun invoke(response: JsonVerifyPassword) {
        with(viewModel) {
            if (checkResponse(response)) {
                // A response without data, or whose success is null or false, stores nothing and
                // emits nothing.
                val data = response.data ?: return
                val isSuccess = data.success ?: false
                if (isSuccess) {
                    val passwordEncrypt =
                        keyStoreSecurityManager.encrypt(password.value.orEmpty())
                    val username = sessionManager.userCover?.username

                    securityPreference.saveString("SAVED_FINGERPRINT_USERNAME", username)
                    securityPreference.saveString("SAVED_FINGERPRINT_PASSWORD", passwordEncrypt)

                    logoutEvent.onNext(Unit)
                }
            }
        }
    }
}
