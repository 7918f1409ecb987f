package app.transfer

import com.evneren.vbnine.server.response.JsonPostAutoTransfer

class AutoTransferHandler(private val owner: AutoTransferViewModel2) : (JsonPostAutoTransfer) -> Unit {

    override fun invoke(transfer: JsonPostAutoTransfer) {
        if (owner.checkResponse(transfer, showMessage = true)) {
            // Missing data or a missing autoTransfer value returns without emitting, so
            // autoTransferOn keeps its previous state.
            val data = transfer.data ?: return
            val autoTransfer = data.autoTransfer ?: return
            owner.autoTransferOn.accept(autoTransfer)
        }
    }

}
