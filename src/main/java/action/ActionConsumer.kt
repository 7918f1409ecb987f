package action

import app.account.ErrorVerificationHandler
import app.account.FormFieldObserver
import app.account.RefreshProfileResponseHandler
import app.account.VerifyMobileViewModel
import app.ui.ViewState
import app.ui.loadingState
import com.evneren.vbnine.server.body.VerifyMobileParams
import io.reactivex.rxjava3.functions.Consumer

/**
 * The verify-mobile dialog's actions; kind picks the branch and target must be the view model it
 * casts to. Kind 27 sends the entered code.
 */
class ActionConsumer(val kind: Int, val target: Any) : Consumer<Any?> {

    override fun accept(t: Any?) {
        when (kind) {
            27 -> {
                val vm = target as VerifyMobileViewModel
                val code = vm.otpInput.value
                // An empty code only marks the field as required; nothing is sent.
                FormFieldObserver(vm, 1).accept(!code.isNullOrEmpty())
                if (code.isNullOrEmpty()) return
                val currency = vm.sessionManager.selectedCurrency
                vm.loadingState.accept(ViewState.DISPLAY_LOADING)
                // Success restarts the timer, closes the dialog and refreshes profile and home.
                vm.requestApi(
                    vm.repo.verifyMobile(VerifyMobileParams(currency?.currency, currency?.selectedLanguage, code)),
                    RefreshProfileResponseHandler(vm),
                    ErrorVerificationHandler(vm)::invoke
                )
            }
        }
    }
}
