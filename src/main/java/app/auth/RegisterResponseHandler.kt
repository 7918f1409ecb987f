/*
 * After a registration response is accepted, this stores the returned user cover on the session
 * and clears homeCover. It then logs the registration and either offers biometric setup through
 * loginEvent or fires clickEvent.
 */
package app.auth

import app.model.BiometricModel
import com.evneren.vbnine.server.response.JsonRegister
import kotlin.jvm.internal.Lambda

class RegisterResponseHandler(private val viewModel: RegisterViewModel) : Lambda<Unit>(1), Function1<JsonRegister, Unit> {
        override fun invoke(result: JsonRegister) {
                if (viewModel.handleResponse(result)) {
                        // A null data object skips saving, but homeCover is still cleared and the
                        // rest of the flow runs.
                        result.data?.let { viewModel.sessionManager.saveUserCover(it) }
                        viewModel.sessionManager.homeCover = null

                        // This uses let, not ?.let, so logRegistration runs even with a null
                        // signature.
                        result.data?.signature.let { signature ->
                                viewModel.appsFlyerManager.logRegistration(signature)
                        }

                        // Biometric setup is offered only when canAuthenticate() reports 0 or 11
                        viewModel.customBiometricManager.apply {
                                // If neither call returns 0 or 11, clickEvent fires. Otherwise
                                // loginEvent carries the username and password values.
                                if (canAuthenticate() != 0 && canAuthenticate() != 11) viewModel.clickEvent.onNext(
                                        Unit
                                ) else viewModel.loginEvent.onNext(
                                        BiometricModel(
                                                viewModel.username.value,
                                                viewModel.password.value,
                                        )
                                )
                        }
                }
        }
}
