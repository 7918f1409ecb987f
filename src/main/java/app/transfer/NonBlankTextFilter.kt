/*
 * Keeps a TransferModel only when its selectedWalletId is non-null and not empty.
 */
package app.transfer

import app.model2.TransferModel

object NonBlankTextFilter :
Function1<app.model2.TransferModel, kotlin.Boolean> { override fun invoke(model: TransferModel) = model.selectedWalletId?.isNotEmpty() == true }
