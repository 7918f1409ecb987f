/*
 * Handles three AutoTransferViewModel Unit signals chosen by type. Type 0 emits the session's
 * lineUrl as a message for THB and emits cancelEvent for other currencies. Type 1 toggles
 * auto-transfer on the server. Any other type emits disableEvent.
 */
package app.transfer

import app.api.ApiService
import app.ui.ViewState
import com.evneren.vbnine.server.body.AutoTransferParams
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

class WalletTransferConsumer(private val owner: AutoTransferViewModel, private val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                value as Unit
                if (owner.sessionManager.selectedCurrency?.currency == "THB") {
                    owner.messageEvent.onNext(owner.sessionManager.homeCover?.lineUrl.orEmpty())
                } else {
                    owner.cancelEvent.onNext(Unit)
                }
            }
            1 -> {
                value as Unit
                val params = AutoTransferParams().apply {
                    // The request asks for the opposite of the current state: true gives 0, while
                    // false or no value yet gives 1.
                    autoTransfer = if (owner.autoTransferEnabled.value == true) 0 else 1
                }
                owner.viewState.onNext(ViewState.DISPLAY_LOADING)
                // Success goes to PostAutoTransferCallback and failure to
                // AutoTransferErrorCallback, both bound to this view model.
                owner.requestApi(
                    RetrofitClient.retrofitProvider(ApiService::class.java).setAutoTransfer(params),
                    PostAutoTransferCallback(owner),
                    AutoTransferErrorCallback(owner)
                )
            }
            else -> {
                value as Unit
                owner.disableEvent.onNext(Unit)
            }
        }
    }
}
