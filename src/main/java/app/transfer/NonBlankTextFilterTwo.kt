/*
 * Passes a TransferModel only if selectedWalletId exists and holds at least one character.
 */
package app.transfer

import app.model2.TransferModel

object NonBlankTextFilterTwo :
Function1<app.model2.TransferModel, kotlin.Boolean> { override fun invoke(model: TransferModel) = model.selectedWalletId?.isNotEmpty() == true }
