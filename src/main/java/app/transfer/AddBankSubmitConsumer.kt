/*
 * Routes the add-payment-account form's reactive events through one consumer whose kind picks the
 * action: 0 forwards a reset signal, 1 opens the payment-type picker, 2 validates and submits the
 * form, and any other kind writes the crypto-currency required error. Submission branches on the
 * selected payment type id and subscribes the matching field validators through subscribeReplay.
 * It then reads the error states those validators fill. Only when UiUtils.hasNoErrors passes does
 * it build AddBankParams, show loading and call ProfileApi.addBank with handlers chosen by payment
 * type.
 */
package app.transfer

import app.ui.DropDownType
import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.AddBankParams
import com.evneren.vbnine.server.response.PaymentType
import com.evneren.vbnine.server.retrofit.RetrofitClient
import app.api.ProfileApi
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.ui.ViewState
import app.ui.common.UiUtils
import app.core.SecureHasher

class AddBankSubmitConsumer(
    private val viewModel: PaymentViewModel,
    private val kind: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(o: Any?) {
        when (this.kind) {
            0 -> {
                // The cast assumes a Unit event; any other value throws ClassCastException.
                viewModel.resetEvent.onNext(o as Unit)
                return
            }

            1 -> {
                val arrayList: ArrayList<SpinnerModelListData> = ArrayList()
                // A null list yields an empty picker, and a null entry still gets a row with a
                // null label, so row positions match paymentTypes indexes.
                val arrayList2: List<PaymentType?> = viewModel.paymentTypes.value ?: ArrayList()
                val arrayListIterator = arrayList2.iterator()
                while (arrayListIterator.hasNext()) {
                    arrayList.add(SpinnerModelListData(labelText = (arrayListIterator.next())?.label))
                }
                // addBankEvent also carries the bank and crypto pickers, so
                // DropDownType.PAYMENT_TYPE marks which list this is.
                viewModel.addBankEvent.onNext(
                    SpinnerModel(
                        titleId = R.string.payment_type,
                        dropDownType = DropDownType.PAYMENT_TYPE,
                        spinnerList = arrayList
                    )
                )
                return
            }

            2 -> {
                // A null selection gives a null id, which matches no branch below and ends the
                // call without submitting.
                val id = viewModel.selectedPaymentType.value?.id
                val isBank: Boolean = id == "bank"
                val displayLoading: ViewState = ViewState.DISPLAY_LOADING
                val accountNoError = viewModel.bankAccountNoErrorState
                val viewState = viewModel.viewState
                val signatureManager = viewModel.appSignatureManager
                val selectedPaymentType = viewModel.selectedPaymentType
                val sessionManager = viewModel.sessionManager
                if (isBank) {
                    // The bank selection and account number are each mapped and handed to a
                    // validating consumer; the account-number consumer of kind 3 writes
                    // bankAccountNoErrorState, which the check below reads with bankError.
                    val mapped = viewModel.bankPayload.map(NonEmptyBankFilter::invoke)
                    viewModel.subscribeReplay(mapped, DepositInputConsumer(viewModel, 3))
                    val mapped2 = viewModel.bankAccountNoPayload.map(NonEmptyStringPredicate2::invoke)
                    viewModel.subscribeReplay(mapped2, BankFormConsumer(viewModel, 3))
                    if (UiUtils.hasNoErrors(
                            arrayListOf(
                                *arrayOf(
                                    viewModel.bankError,
                                    accountNoError
                                )
                            )
                        )
                    ) {
                        // Builds the request from the session's currency and language plus the
                        // chosen bank id and account number; the signature hashes their
                        // concatenation, e.g. bank id "B1" and account "123" hash "B1123".
                        val addBankParams = AddBankParams()
                        addBankParams.language = sessionManager.selectedCurrency?.selectedLanguage
                        addBankParams.cur = sessionManager.selectedCurrency?.currency
                        addBankParams.bankName = viewModel.bankPayload.value?.id
                        addBankParams.bankAccNo = viewModel.bankAccountNoPayload.value
                        addBankParams.paymentType = selectedPaymentType.value?.id
                        // a missing id is concatenated as "null"
                        addBankParams.signature = SecureHasher.hashWithSalt(
                            signatureManager,
                            viewModel.bankPayload.value?.id + viewModel.bankAccountNoPayload.value
                        )
                        // Loading is shown before the request is issued.
                        viewState.onNext(displayLoading)
                        viewModel.requestApi(
                            RetrofitClient.retrofitProvider(ProfileApi::class.java).addBank(addBankParams),
                            AddBankSuccessHandler(viewModel),
                            BankErrorHandler(viewModel)
                        )
                        return
                    }
                    return
                } else if (id == "crypto") {
                    // The coin selection goes through CryptoNameFilter into this class with kind
                    // 3, which sets cryptoCurrencyError; the address goes to CryptoFormConsumer
                    // kind 3, which sets cryptoAddressError.
                    val mapped3 = viewModel.selectedCryptoConversion.map(CryptoNameFilter::invoke)
                    viewModel.subscribeReplay(mapped3, AddBankSubmitConsumer(viewModel, 3))
                    val mapped4 = viewModel.cryptoAddressPayload.map(NonEmptyStringPredicate::invoke)
                    viewModel.subscribeReplay(mapped4, CryptoFormConsumer(viewModel, 3))
                    if (UiUtils.hasNoErrors(
                            arrayListOf(
                                *arrayOf(
                                    viewModel.cryptoAddressError,
                                    viewModel.cryptoCurrencyError
                                )
                            )
                        )
                    ) {
                        // Same request shape as the bank path, with the coin id as bankName, the
                        // wallet address as bankAccNo, plus memo and QR image; the signature
                        // covers only coin id and address.
                        val addBankParams2 = AddBankParams()
                        addBankParams2.language = sessionManager.selectedCurrency?.selectedLanguage
                        addBankParams2.cur = sessionManager.selectedCurrency?.currency
                        addBankParams2.bankName = viewModel.selectedCryptoConversion.value?.id
                        addBankParams2.bankAccNo = viewModel.cryptoAddressPayload.value
                        addBankParams2.paymentType = selectedPaymentType.value?.id
                        addBankParams2.cryptoMemo = viewModel.cryptoMemoPayload.value
                        addBankParams2.cryptoQrImage = viewModel.cryptoQrImagePayload.value
                        addBankParams2.signature = SecureHasher.hashWithSalt(
                            signatureManager,
                            viewModel.selectedCryptoConversion.value?.id + viewModel.cryptoAddressPayload.value
                        )
                        viewState.onNext(displayLoading)
                        viewModel.requestApi(
                            RetrofitClient.retrofitProvider(ProfileApi::class.java).addBank(addBankParams2),
                            AddBankRefreshHandler(viewModel),
                            BankErrorDetailsHandler(viewModel)
                        )
                        return
                    }
                    return
                } else if (id == "paynow") {
                    // For the "paynow" type only the phone number is validated, through
                    // PhoneNumberFormConsumer kind 3 into phoneNumberError.
                    val mapped5 = viewModel.phoneNumberPayload.map(NonEmptyTextFilter::invoke)
                    viewModel.subscribeReplay(mapped5, PhoneNumberFormConsumer(viewModel, 3))
                    if (UiUtils.hasNoErrors(arrayListOf(viewModel.phoneNumberError))) {
                        val addBankParams3 = AddBankParams()
                        addBankParams3.language = sessionManager.selectedCurrency?.selectedLanguage
                        addBankParams3.cur = sessionManager.selectedCurrency?.currency
                        // No bank is chosen on this path, so the payment type id doubles as
                        // bankName, and the signature hashes that id followed by the phone number.
                        addBankParams3.bankName = selectedPaymentType.value?.id
                        addBankParams3.bankAccNo = viewModel.phoneNumberPayload.value
                        addBankParams3.paymentType = selectedPaymentType.value?.id
                        addBankParams3.signature = SecureHasher.hashWithSalt(
                            signatureManager,
                            selectedPaymentType.value?.id + viewModel.phoneNumberPayload.value
                        )
                        viewState.onNext(displayLoading)
                        viewModel.requestApi(
                            RetrofitClient.retrofitProvider(ProfileApi::class.java).addBank(addBankParams3),
                            BankAddedHandler(viewModel),
                            PayNowErrorHandler(viewModel)
                        )
                        return
                    }
                    return
                } else {
                    // Any other payment type id is ignored.
                    return
                }
            }

            else -> {
                // Reached with kind 3 from the crypto path, where o is the value mapped by
                // CryptoNameFilter; a non-Boolean value throws ClassCastException.
                viewModel.cryptoCurrencyError.accept(app.ui.common.createValidationError(o as Boolean, null, R.string.crypto_currency_is_required))
                return
            }
        }
    }
}
