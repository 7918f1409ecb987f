/*
 * Handles the register form's actions by fixed index on the line-login view model. Index 0 runs
 * submission. It wires each of username, password, email and mobile as a non-empty flag into its
 * error observer. Then, only if the four error relays pass UiUtils.isAllValid, it fills
 * LineRegisterParams from the session, inputs, lineAuthCover and device data, shows loading and
 * sends repository.signUp with LineRegisterHandler and ValidationErrorHandler. Index 1 forwards an
 * AuthEvent; any other index stores the text as the referral code.
 */
package app.auth

import android.os.Build
import app.core.SecureHasher
import app.data.AuthEvent
import app.ui.ViewState
import app.ui.common.UiUtils
import com.evneren.vbnine.server.body.LineRegisterParams
import io.reactivex.rxjava3.functions.Consumer

class RegisterActionObserver(
    val viewModel: LineLoginViewModel,
    val index: Int
) : Consumer<Any> {
    override fun accept(unit: Any) {
        when (index) {
            0 -> {
                // These subscriptions come before the validity check, which reads the error relays
                // that UsernameObserver, TermsAndEmailObserver and MobileObserver write at index
                // 2.
                val username = viewModel.username.map { it.isNotEmpty() }
                viewModel.subscribeReplay(
                    username,
                    UsernameObserver(viewModel, 2)
                )

                val password = viewModel.password.map { it.isNotEmpty() }
                viewModel.subscribeReplay(
                    password,
                    LoginFormObserver(viewModel, 3)
                )

                val email = viewModel.email.map { it.isNotEmpty() }
                viewModel.subscribeReplay(
                    email,
                    TermsAndEmailObserver(viewModel, 2)
                )

                val mobile = viewModel.mobile.map { it.isNotEmpty() }
                viewModel.subscribeReplay(
                    mobile,
                    MobileObserver(viewModel, 2)
                )

                val errors = arrayListOf(
                    viewModel.usernameErrors,
                    viewModel.passwordErrors,
                    viewModel.emailErrors,
                    viewModel.mobileErrors
                )

                if (UiUtils.isAllValid(errors)) {
                    val param = LineRegisterParams()
                    param.lang = viewModel.sessionManager.selectedCurrency?.selectedLanguage
                    param.cur = viewModel.sessionManager.selectedCurrency?.currency
                    param.username = viewModel.username.value
                    param.password = viewModel.password.value
                    // The confirmation is filled from the same password value, so the two always
                    // match in the request.
                    param.passwordConfirmation = viewModel.password.value
                    param.email = viewModel.email.value
                    param.mobile = viewModel.mobile.value
                    param.lineAccessToken = viewModel.lineAuthCover.value?.lineAccessToken
                    param.userLineId = viewModel.lineAuthCover.value?.userLineId
                    param.expiresIn = viewModel.lineAuthCover.value?.expiresIn
                    param.refCode = viewModel.referralCode.value

                    // A null input is written as "null" by the template; e.g. username "ann",
                    // password "pw1", mobile "0812" give "annpw10812".
                    val randomText =
                        "${viewModel.username.value}${viewModel.password.value}${viewModel.mobile.value}"
                    param.signature =
                        SecureHasher.hashWithSalt(viewModel.signatureManager, randomText)

                    with(viewModel.deviceManager) {
                        param.deviceModel = getDeviceModel()
                        param.osVersion = Build.VERSION.SDK_INT.toString()
                        param.osPlatform = platform
                    }

                    param.randomCode = viewModel.deviceUuidManager.getUuid()
                    // Loading is posted before the request starts; the handlers passed below
                    // receive the outcome.
                    viewModel.viewState.onNext(ViewState.DISPLAY_LOADING)

                    viewModel.requestApi(
                        viewModel.repository.signUp(param),
                        LineRegisterHandler(viewModel),
                        ValidationErrorHandler(viewModel)
                    )

                }
            }
            1 -> viewModel.authEvent.onNext(unit as AuthEvent)
            else -> viewModel.referralCode.onNext((unit as CharSequence).toString())
        }
    }
}
