package app.transfer

import app.ui.ViewState
import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.WithdrawParams
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the events of [WithdrawViewModel]; [index] picks the action to run.
 */
internal class WithdrawHandler(private val index: Int, private val owner: WithdrawViewModel) : Consumer<Any?> {
    override fun accept(item: Any?) {
        when (index) {
            0 -> {
                (item as Unit)
                val isPromotionTransfer = owner.sessionManager.homeCover?.promotionTransfer
                isPromotionTransfer?.also { owner.buttonEnabled.onNext(it) }
                // The flag falls back to false when master data is absent.
                owner.loading.onNext(owner.sessionManager.masterData?.showGameBalance ?: false)
                owner.loadWithdrawInfo()
            }
            1 -> {
                (item as Unit)
                val isAmountNotEmpty = owner.accountNumber.map { it.isNotEmpty() }
                // Index 2 routes each emitted flag to the else branch, which reports
                // amount_is_required.
                owner.subscribeReplay(isAmountNotEmpty, WithdrawHandler(2 , owner))
                val isBankSelected = owner.selectedTimeRank.map { it != -1 }
                // BankErrorHandler2 with index 2 sets bankError from the bank-selected flag. A
                // position of -1 means no bank.
                owner.subscribeReplay(isBankSelected, BankErrorHandler2(2 , owner))

                // This check runs only after both validators are subscribed. The request goes out
                // only when hasNoErrors() over the two error relays returns true.
                if (listOf(owner.amountError, owner.accountError).hasNoErrors()) {
                    val input = WithdrawParams()
                    input.lang = owner.sessionManager.selectedCurrency?.selectedLanguage
                    input.cur = owner.sessionManager.selectedCurrency?.currency
                    input.amount = owner.accountNumber.value
                    // toString() is called on a nullable id, so a missing bank or id yields the
                    // text "null".
                    input.userBankId = owner.selectedTimeRank.value
                        ?.let { owner.banks.value?.get(it)?.id.toString() }

                    // The amount is appended to the bank id, so id "12" and amount "100" are
                    // signed as "12100".
                    val signature = "${input.userBankId}${input.amount}"
                    input.signature = owner.signatureManager.hashWithSalt(signature)
                    owner.viewState.onNext(ViewState.DISPLAY_LOADING)
                    // request is the view model's own call helper, so it runs in the view model's scope.
                    with(owner) {
                    owner.walletRepo.withdrawal(input)
                        .request(
                            WithdrawalResponseHandler(owner),
                            AmountErrorHandler(owner)
                        )
                    }
                }
            }

            else -> {
                (item as Boolean).also {
                    owner.amountError.noticeOptional(it, R.string.amount_is_required)
                }
            }
        }
    }
}
