/*
 * Handles register-screen inputs by kind. Kind 0 validates the mobile field and requests an OTP,
 * kinds 1 and 2 store the full name and a formatted date, kind 3 posts the OTP-required error, and
 * higher kinds set the password error. Results leave only through the owner's relays and
 * requestApi.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.api.AuthApi
import app.ui.ViewState
import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.GetRegisterOtpParams
import com.evneren.vbnine.server.retrofit.RetrofitClient
import app.ui.common.UiUtils
import app.ui.common.TimestampFormatter
import app.ui.common.TextHelpers

class RegisterInputConsumer(
    private val owner: RegisterViewModel,
    private val kind: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                // Each mobile value maps to whether it is non-empty. RegisterActionConsumer kind 4
                // uses that Boolean as the visible flag of the mobile-required error.
                val ageValid = owner.mobile.map { input ->
                    input.isNotEmpty()
                }
                owner.subscribeReplay(ageValid, RegisterActionConsumer(owner, 4))
                // The OTP request is sent only when UiUtils.hasNoErrors returns true for
                // mobileError.
                if (UiUtils.hasNoErrors(arrayListOf(owner.mobileError))) {
                    owner.viewState.accept(ViewState.DISPLAY_LOADING)
                    // Fields come from the selected currency. With none selected, lang, cur and
                    // country are null.
                    val params = GetRegisterOtpParams().apply {
                        lang = owner.sessionManager.selectedCurrency?.selectedLanguage
                        cur = owner.sessionManager.selectedCurrency?.currency
                        mobile = owner.mobile.value
                        country = owner.sessionManager.selectedCurrency?.id
                    }
                    owner.requestApi(
                        RetrofitClient.retrofitProvider(AuthApi::class.java).h(params),
                        OtpSendHandler(owner),
                        MobileErrorHandler2(owner),
                    )
                }
            }
            1 -> {
                owner.fullName.accept((t as CharSequence).toString())
            }
            2 -> {
                owner.selectedDate.accept(TimestampFormatter.formatTimestamp(t as Long, "yyyy-MM-dd"))
            }
            3 -> {
                owner.otpError.accept(
                    UiUtils.createValidationError(error = R.string.confirmation_code_is_required, visible = t as Boolean),
                )
            }
            else -> {
                val visible = t as Boolean
                // A null password fails the == true test and takes the required-message branch.
                // Example: visible is true and isValidUsername rejects the password, so the
                // invalid message is posted with visible false.
                val state = if (visible && owner.password.value?.let { !TextHelpers.isValidUsername(it) } == true) {
                    UiUtils.createValidationError(error = R.string.password_invalid_error_message, visible = false)
                } else {
                    UiUtils.createValidationError(error = R.string.password_is_required, visible = visible)
                }
                owner.passwordValidationError.accept(state)
            }
        }
    }
}
