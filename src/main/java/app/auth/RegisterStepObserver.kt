package app.auth

import app.api.AuthApi
import app.ui.ViewState
import app.ui.common.UiUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.GetRegisterOtpParams
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

/**
 * Steps of the phone sign-up page. Index 0 (each reload) shows the selected country on the form;
 * any other index (the mobile field's send button) asks for a sign-up OTP for the typed mobile.
 */
class RegisterStepObserver(
    val viewModel: AccountSetupViewModel,
    val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> {
                viewModel.isMobileMode.onNext(true)
                viewModel.sessionManager.selectedCurrency?.let { viewModel.selectedCurrency.onNext(it) }
            }
            else -> {
                val mobile = viewModel.mobileInput.value.orEmpty()
                viewModel.confirmationCodeError.onNext(
                    UiUtils.validationError(mobile.isNotEmpty(), null, R.string.mobile_is_required)
                )
                // No request without a mobile number; the error above says why.
                if (mobile.isEmpty()) return
                val currency = viewModel.sessionManager.selectedCurrency
                val params = GetRegisterOtpParams().apply {
                    lang = currency?.selectedLanguage
                    cur = currency?.currency
                    this.mobile = mobile
                    country = currency?.id
                }
                viewModel.viewState.onNext(ViewState.DISPLAY_LOADING)
                viewModel.requestApi(
                    RetrofitClient.retrofitProvider(AuthApi::class.java).h(params),
                    RegisterOtpHandler(viewModel),
                    MobileErrorHandler(viewModel),
                )
            }
        }
    }
}
