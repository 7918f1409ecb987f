/*
 * Routes one kind of event into the transfer view model's state, picking the branch from the fixed
 * kind given at construction. Kind 0 stores a typed note; kind 1 takes the chosen destination,
 * rebuilds the promotions allowed for that wallet and picks a default; kind 2 runs the submit
 * checks and sends the transfer; any other kind builds the promotion picker. Kinds 1, 2 and the
 * picker branch share the view model's transferItems, emptySummary and selectedItem, so submit and
 * the picker only see promotions after a kind 1 event.
 */
package app.transfer

import app.model2.PromotionModel
import app.model2.TransferModel
import app.ui.common.UiUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.TransferParam
import com.evneren.vbnine.server.response.TransferPromo
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.ui.DropDownType
import app.ui.ViewState
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

/**
 * Each instance serves only one kind, and every cast inside accept fails at run time if the
 * emitted value does not match that kind.
 */
class TransferObserver(private val viewModel: AutoTransferViewModel2, private val kind: Int) :
    Consumer<Any> {

    override fun accept(consumer: Any) {
        when (this.kind) {
            0 -> {
                val charSequence = consumer as CharSequence
                viewModel.transferNote.accept(charSequence.toString())
            }
            1 -> {
                val transferModel = consumer as TransferModel
                viewModel.emptySummary.accept(transferModel)
                // A missing transfer payload or promo list gives an empty list, so the empty
                // branch below runs and no promotion is selected.
                val promotions =
                    viewModel.transferData.value?.promos ?: arrayListOf<TransferPromo>()
                val newPromotionItems = arrayListOf<PromotionModel>()
                // A promo is kept only when its wallet list holds the destination wallet id, read
                // back from emptySummary after the accept above. Null promos and promos with no
                // wallet list are skipped by the safe calls. For example, with promos A on wallets
                // w1 and w2 and B on w3, choosing w2 keeps only A.
                promotions.forEach { item ->
                    if (item?.wallets?.contains(viewModel.emptySummary.value?.selectedWalletId) == true) {
                        newPromotionItems.add(
                            PromotionModel(
                                promotionId = item.id,
                                promotionName = item.promoName,
                                moreInfoImage = item.image?.imageUrl,
                                moreInfoDescription = item.content,
                                wallets = item.wallets
                            )
                        )
                    }
                }
                viewModel.transferItems.accept(newPromotionItems)
                if (viewModel.transferItems.value.isNullOrEmpty()) {
                    viewModel.isSubmitting.accept(false)
                    viewModel.autoTransferEnabled.accept(false)
                } else {
                    // The flag is true when the first kept promotion has a non-empty image URL or
                    // description.
                    viewModel.isSubmitting.accept(
                        !viewModel.transferItems.value?.firstOrNull()?.moreInfoImage.isNullOrEmpty() || !viewModel.transferItems.value?.firstOrNull()?.moreInfoDescription.isNullOrEmpty())
                    viewModel.autoTransferEnabled.accept(true)
                    viewModel.selectedItem.accept(viewModel.transferItems.value?.firstOrNull()
                        ?: return)
                    return
                }

                viewModel.selectedItem.accept(PromotionModel())
            }
            2 -> {
                consumer as Unit
                // Validate the inputs before submitting
                // (each check takes the field's value at this submit only, so no check stays
                // subscribed to fire again when the form is reset)
                with(viewModel) {
                    subscribeReplay(
                        amountInput.map { it.isNotEmpty() }.take(1),
                        TransferActionObserver(viewModel, 3)
                    )
                    subscribeReplay(
                        transferSummary.map { it.selectedWalletId?.isNotEmpty() == true }.take(1),
                        TransferActionObserver(viewModel, 4)
                    )
                    subscribeReplay(
                        emptySummary.map { it.selectedWalletId?.isNotEmpty() == true }.take(1),
                        TransferActionObserver(viewModel, 5)
                    )
                }
                if (UiUtils.isValid(
                        listOf(
                            viewModel.bankError,
                            viewModel.userBanksError,
                            viewModel.amountError
                        )
                    )
                ) {
                    with(viewModel) {
                        val param =
                            TransferParam()

                        // Language and currency come from the session's selected currency and stay
                        // null if none is set.
                        param.lang = viewModel.sessionManager.selectedCurrency?.selectedLanguage
                        param.cur = viewModel.sessionManager.selectedCurrency?.currency
                        param.fromWallet = transferSummary.value?.selectedWalletId
                        param.toWallet = emptySummary.value?.selectedWalletId
                        param.amount = amountInput.value

                        if (selectedItem.value != null) {
                            param.promotionId = selectedItem.value?.promotionId.toString()
                            param.promoCode = transferNote.value
                        }

                        // The signature hashes the source and destination wallet ids joined with
                        // no separator, so it must be built after both are set.
                        param.signature =
                            signatureManager.hashWithSalt("${param.fromWallet}${param.toWallet}")
                        // Loading is shown before the request is started, so the callbacks that
                        // follow it are left to handle the loading state.
                        viewState.accept(ViewState.DISPLAY_LOADING)
                        requestApi(
                            repository.transfer(param),
                            RootResponseCallback(viewModel),
                            PromoErrorCallback(viewModel)
                        )
                    }
                }
            }
            else -> {
                consumer as Unit

                val optionalItems = arrayListOf<SpinnerModelListData>()
                // The same wallet filter as kind 1 runs again, so the picker lists only promotions
                // that fit the current destination, labelled by name.
                viewModel.transferItems.value?.forEach { item ->
                    if (item?.wallets?.contains(viewModel.emptySummary.value?.selectedWalletId) == true) {
                        val items =
                            SpinnerModelListData(labelText = item.promotionName)

                        optionalItems.add(items)
                    }
                }
                val model = SpinnerModel(
                    titleId = R.string.promotion,
                    dropDownType = DropDownType.PROMOTION,
                    spinnerList = optionalItems,
                )
                viewModel.pickResult.accept(model)
            }
        }
    }
}
