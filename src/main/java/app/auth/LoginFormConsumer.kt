/*
 * Reacts to login form input by kind: kind 0 copies typed text into usernameInput, and any other
 * kind tries a fingerprint login with saved credentials.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

class LoginFormConsumer(private val viewModel: LoginViewModel, private val kind: Int) : Consumer<Any> {
        override fun accept(o: Any) {
                when (kind) {
                        0 -> {
                                val value = o as CharSequence
                                // Text equal to the current usernameInput value is not pushed
                                // again.
                                if (viewModel.usernameInput.value != value.toString()) {
                                        viewModel.usernameInput.accept(value.toString())
                                }
                        }
                        else -> {
                                // Both values come from securityPreference under fixed keys; the
                                // password is decrypted with keyStoreSecurityManager before use.
                                val savedUsername = viewModel.securityPreference.getString("SAVED_FINGERPRINT_USERNAME")
                                val encryptedPassword = viewModel.securityPreference.getString("SAVED_FINGERPRINT_PASSWORD")

                                // The saved password is stored encrypted
                                val savedPassword = viewModel.keyStoreSecurityManager.decrypt(encryptedPassword)

                                // login runs only when both a username and a decrypted password
                                // are present; otherwise the event is ignored and no message is
                                // shown.
                                if (savedUsername != null && savedPassword != null)
                                        viewModel.login(savedUsername, savedPassword, 2)
                        }
                }
        }
}
