/*
 * Drives registration by the index fixed at construction. Indexes 0 and 1 copy typed text into
 * otpCode and email, and 2 attaches the field validators and submits the form. Any other index
 * turns an email non-empty flag into emailError. Submission reads every field from the
 * RegisterViewModel relays at the moment of the tap, so a relay with no value sends null. Each
 * branch casts its argument, so an instance must be subscribed to a stream of the matching type.
 */
package app.auth

import app.api.AuthApi
import app.core.SecureHasher
import app.ui.ViewState
import app.ui.common.TextHelpers
import app.ui.common.createError
import app.ui.common.isAllValid
import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.RegisterParams
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

internal class RegisterFormConsumer(
    private val viewModel: RegisterViewModel,
    private val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> {
                val it = (value as CharSequence).toString()
                viewModel.otpCode.accept(it)
            }
            1 -> {
                val it = (value as CharSequence).toString()
                viewModel.email.accept(it)
            }
            2 -> {
                value as Unit
                // Each non-empty stream goes to the consumer whose branch writes the matching
                // error relay. The otp code goes through UsernameValidPredicate instead of a plain
                // emptiness check.
                viewModel.subscribeReplay(viewModel.username.map { it.isNotEmpty() }, FormFieldConsumer(viewModel, 3))
                viewModel.subscribeReplay(viewModel.fullName.map { it.isNotEmpty() }, TermsAndNameConsumer(viewModel, 2))
                viewModel.subscribeReplay(viewModel.password.map { it.isNotEmpty() }, RegisterInputConsumer(viewModel, 4))
                viewModel.subscribeReplay(viewModel.email.map { it.isNotEmpty() }, RegisterFormConsumer(viewModel, 3))
                viewModel.subscribeReplay(viewModel.mobile.map { it.isNotEmpty() }, RegisterActionConsumer(viewModel, 3))
                viewModel.subscribeReplay(viewModel.otpCode.map(UsernameValidPredicate(viewModel)), RegisterInputConsumer(viewModel, 3))
                // The request is built only when isAllValid accepts all six error relays;
                // otherwise the tap ends here with no loading state.
                if (!isAllValid(
                        listOf(
                            viewModel.usernameError,
                            viewModel.fullNameError,
                            viewModel.passwordError,
                            viewModel.emailError,
                            viewModel.mobileError,
                            viewModel.otpError,
                        )
                    )
                ) {
                    return
                }
                val params = RegisterParams().apply {
                    lang = viewModel.sessionManager.selectedCurrency?.selectedLanguage
                    cur = viewModel.sessionManager.selectedCurrency?.currency
                    username = viewModel.username.value
                    password = viewModel.password.value
                    // The confirmation field is filled from the same password value, so the two
                    // always match.
                    passwordConfirmation = viewModel.password.value
                    name = viewModel.fullName.value
                    email = viewModel.email.value
                    mobile = viewModel.mobile.value
                    dob = viewModel.selectedDate.value
                    refCode = viewModel.referralCode.value
                    val rawSignature = "${viewModel.username.value}${viewModel.password.value}${viewModel.email.value}${viewModel.mobile.value}"
                    signature = SecureHasher.generateSignature(viewModel.signatureManager, rawSignature)
                    // verifyOtp joins otpVerified and otpCode with a hyphen, and it is left unset
                    // unless termsAccepted holds true.
                    if (viewModel.termsAccepted.value == true) {
                        verifyOtp = "${viewModel.otpVerified.value}-${viewModel.otpCode.value}"
                    }
                    registerMethod = "by_email"
                }
                viewModel.viewState.accept(ViewState.DISPLAY_LOADING)
                viewModel.requestApi(
                    RetrofitClient.retrofitProvider(AuthApi::class.java).register(params),
                    RegisterResponseHandler(viewModel),
                    RegisterErrorHandler(viewModel),
                )
            }
            else -> {
                val it = value as Boolean
                val errorSubscriber = viewModel.emailError
                val commonMessage = R.string.email_is_required
                val error = if (!it) {
                    createError(it, commonMessage = commonMessage)
                } else {
                    // A null email skips the format check and gets only the required-state error.
                    // A non-empty email that TextHelpers.isValidEmail rejects gets the
                    // invalid-email message.
                    val email = viewModel.email.value
                    if (email == null || TextHelpers.isValidEmail(email)) {
                        createError(it, commonMessage = commonMessage)
                    } else {
                        createError(false, commonMessage = R.string.email_invalid_error_message)
                    }
                }
                errorSubscriber.accept(error)
            }
        }
    }
}
