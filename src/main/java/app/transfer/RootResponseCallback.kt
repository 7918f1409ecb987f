/*
 * On an accepted auto-transfer reply, shows the server message, reloads the transfer data and
 * clears the bank and amount errors.
 */
package app.transfer

import com.evneren.vbnine.server.response.RootResponse
import kotlin.Function1

class RootResponseCallback(private val viewModel: AutoTransferViewModel2) :
    Function1<RootResponse, Unit> {
    override fun invoke(rootResponse: RootResponse) {
        viewModel.apply {
            if (checkResponse(rootResponse = rootResponse, isAddDisposable = true)) {
                // The transfer's own message ("... moved from ... to ...") shows first.
                successMessage.accept(rootResponse.message.orEmpty())
                AutoTransferViewModel2.fetchTransferData(this)
                // Errors are cleared only on success; a rejected reply leaves them shown.
                userBanksError.clear()
                amountError.clear()
            }
        }
    }
}
