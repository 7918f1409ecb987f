/*
 * Handles a Line login response for LoginViewModel. When handleResponse accepts the result and it
 * carries an access token, the user's details are copied into the session's UserCover, a
 * first-login event is logged and the flow branches on the biometric check. Without a token, the
 * screen moves on with the AuthLineUserModel given at construction.
 */
package app.auth

import app.model.AuthLineUserModel
import app.model.BiometricModel
import com.evneren.vbnine.server.response.JsonAuthLine
import com.evneren.vbnine.server.response.UserCover
import kotlin.jvm.internal.Lambda

class AuthLineResponseHandler(private val viewModel: LoginViewModel, private val authLineUserModel: AuthLineUserModel) : Lambda<Unit>(1), Function1<JsonAuthLine, Unit> {
        override fun invoke(result: JsonAuthLine) {
                if (viewModel.handleResponse(result)) {
                        val token = result.data?.accessToken

                        if (!token.isNullOrEmpty()) {
                                // Persist the logged-in user
                                val cover = viewModel.sessionManager.userCover ?: UserCover()
                                cover.apply {
                                        accessToken = result.data?.accessToken
                                        userEncryptedId = result.data?.userEncryptedId
                                        username = result.data?.username
                                        currency = result.data?.currency
                                }
                                viewModel.sessionManager.saveUserCover(cover)

                                // This uses let, not ?.let, so logFirstTimeLogin is called even
                                // when the signature is null.
                                result.data?.signature.let { signature ->
                                        viewModel.appsFlyerManager.logFirstTimeLogin(signature)
                                }

                                // Biometric setup is offered only when canAuthenticate() reports 0 or 11
                                viewModel.biometricManager.apply {
                                        // canAuthenticate() is called again for the second test. A
                                        // result of 0 fails the first test, so navigateToOtp
                                        // fires; a result of 5 passes both tests, so loginDone
                                        // fires.
                                        if (canAuthenticate() != 0 && canAuthenticate() != 11) {
                                                viewModel.loginDone.onNext(Unit)
                                        } else {
                                                viewModel.navigateToOtp.onNext(
                                                        BiometricModel(
                                                                result.data?.username,
                                                                viewModel.otpInput.value,
                                                        )
                                                )
                                        }
                                }
                        } else {
                                viewModel.navigateEvent.onNext(authLineUserModel)
                        }
                }
        }
}
