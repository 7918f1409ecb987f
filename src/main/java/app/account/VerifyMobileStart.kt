package app.account

import app.api.UserApi
import app.ui.ViewState
import app.ui.loadingState
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

/**
 * The verify-mobile dialog has opened: a code is sent to the member's mobile number, its prefix
 * goes to the code field and the first countdown starts ([OnVerificationCodeStarted]).
 */
class VerifyMobileStart(private val viewModel: ResendCodeViewModel) : Consumer<Any?> {
    override fun accept(o: Any?) {
        val currency = viewModel.sessionManager.getCurrency()
        viewModel.loadingState.onNext(ViewState.DISPLAY_LOADING)
        viewModel.request(
            RetrofitClient.retrofitProvider(UserApi::class.java).resendMobileOtp(currency?.selectedLanguage, currency?.currency),
            OnVerificationCodeStarted(viewModel)::invoke,
            ErrorInfoHandler(viewModel),
        )
    }
}
