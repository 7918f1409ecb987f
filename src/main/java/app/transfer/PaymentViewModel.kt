/*
 * Holds the reactive state of the add-bank form: the bank list cover from the server, the banks
 * and crypto conversions taken from it with their current selections, the typed account, crypto
 * and wallet details, their validation errors, and event channels that dialog consumers and
 * handlers drive. Handlers such as AddBankSuccessHandler and BankAccountErrorHandler call
 * handleResponse and write into these relays. loadBanks and loadCryptoConversions read
 * bankListCover, so it must be filled first. Alias getters expose the same relays under further
 * names.
 */
package app.transfer

import android.app.Application
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.repository.AccountRepo
import app.ui.BaseViewModel
import app.ui.SpinnerModel
import app.ui.SpinnerOutputModel
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError
import com.evneren.vbnine.server.response.Bank
import com.evneren.vbnine.server.response.CryptoConversionData
import com.evneren.vbnine.server.response.GetBankListCover
import com.evneren.vbnine.server.response.PaymentType
import com.evneren.vbnine.server.response.RootResponse

class PaymentViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: AccountRepo,
    val signatureManager: SecureHasher,
    val eventSubscribeManager: EventBus,
) : BaseViewModel(application) {

    /**
     * Both load methods read the current value of this relay and take nothing from it while it
     * holds no value.
     */
    val bankListCover = SubjectFactory.createRelay<GetBankListCover>()
    val paymentTypes = SubjectFactory.createRelay<ArrayList<PaymentType>>()
    /**
     * The selected relays start from placeholders with empty fields, so a reader sees a value
     * before any list arrives; loadBanks and loadCryptoConversions replace them with the first
     * entry.
     */
    val selectedPaymentType = SubjectFactory.createRelayWithDefault<PaymentType>(PaymentType("", ""))
    val banks = SubjectFactory.createRelay<ArrayList<Bank>>()
    val selectedBank = SubjectFactory.createRelayWithDefault<Bank>(Bank("", ""))
    val bankHolderName = SubjectFactory.createRelay<String>()
    val bankAccountNo = SubjectFactory.createRelay<String>()
    val cryptoConversions = SubjectFactory.createRelay<ArrayList<CryptoConversionData>>()
    val selectedCryptoConversion =
        SubjectFactory.createRelayWithDefault<CryptoConversionData>(CryptoConversionData("", "", "", "", ""))
    val cryptoAddress = SubjectFactory.createRelay<String>()
    val cryptoAmount = SubjectFactory.createRelay<String>()
    val walletAddress = SubjectFactory.createRelay<String>()
    val walletAmount = SubjectFactory.createRelay<String>()
    /**
     * BankAccountErrorHandler posts server messages for the account number to
     * bankAccountNoErrorState, the second relay of that pair.
     */
    val bankAccountNoError = SubjectFactory.createRelay<ValidationError>()
    val bankAccountNoErrorState = SubjectFactory.createRelay<ValidationError>()
    val cryptoAddressError = SubjectFactory.createRelay<ValidationError>()
    val cryptoAddressErrorState = SubjectFactory.createRelay<ValidationError>()
    val walletAddressError = SubjectFactory.createRelay<ValidationError>()
    val walletAddressErrorState = SubjectFactory.createRelay<ValidationError>()
    val bankAccountNoResult = SubjectFactory.createRelay<SpinnerOutputModel>()

    val addBankEvent = SubjectFactory.createEventChannel<SpinnerModel>()

    init {
        SubjectFactory.createEventChannel<Unit>()
    }

    /**
     * These channels carry no data; Unit only signals that the action happened.
     */
    val bankListRefreshEvent = SubjectFactory.createEventChannel<Unit>()
    val cryptoRefreshEvent = SubjectFactory.createEventChannel<Unit>()
    val walletRefreshEvent = SubjectFactory.createEventChannel<Unit>()
    val submitEvent = SubjectFactory.createEventChannel<Unit>()

    /**
     * Copies the banks and holder name from bankListCover, then selects the first bank; the
     * selection reads banks after the update, so the first entry of a new list wins. If the cover
     * lacks banks, the previous list stays and its first entry is selected again; an empty list
     * leaves the selection unchanged.
     */
    fun loadBanks() {
        bankListCover.value?.banks?.let { banks.accept(it) }
        bankListCover.value?.bankHolderName?.let { bankHolderName.accept(it) }
        banks.value?.firstOrNull()?.let { selectedBank.accept(it) }
    }

    /**
     * Same steps for crypto: conversions and holder name come from the cover, then the first
     * conversion becomes selected.
     */
    fun loadCryptoConversions() {
        bankListCover.value?.cryptoConversionData?.let { cryptoConversions.accept(it) }
        bankListCover.value?.bankHolderName?.let { bankHolderName.accept(it) }
        cryptoConversions.value?.firstOrNull()?.let { selectedCryptoConversion.accept(it) }
    }

    // Form inputs the add-bank consumers feed
    val cryptoMemoPayload = SubjectFactory.create<String>()
    val cryptoQrImagePayload = SubjectFactory.create<String>()
    val phoneNumberPayload = SubjectFactory.create<String>()
    val accountNumber = SubjectFactory.create<String>()
    val bankHolderNameInput = SubjectFactory.create<String>()
    val bankNameInput = SubjectFactory.create<String>()
    val phoneNumberError = SubjectFactory.create<ValidationError>()
    val cryptoCurrencyError = SubjectFactory.createRelay<ValidationError>()
    val cryptoQrImageError = SubjectFactory.createRelay<ValidationError>()
    val paynowBankError = SubjectFactory.createRelay<ValidationError>()
    val resetEvent = SubjectFactory.createEventChannel<Unit>()
    val clearBankEvent = SubjectFactory.createEventChannel<Unit>()
    val clearCryptoCurrencyEvent = SubjectFactory.createEventChannel<Unit>()
    val clearCryptoAddressEvent = SubjectFactory.createEventChannel<Unit>()
    val pickFileEvent = SubjectFactory.createEventChannel<Unit>()
    val screenEvent = SubjectFactory.createEventChannel<Unit>()

    // The same members under the names the consumers and AddBankDialogFragment use
    val appSignatureManager: SecureHasher get() = signatureManager
    /**
     * Each alias getter returns the very relay it names, so emitting through either name reaches
     * the same subscribers.
     */
    val eventManager: EventBus get() = eventSubscribeManager
    val bankPayload get() = selectedBank
    val bankAccountNoPayload get() = bankAccountNo
    val cryptoAddressPayload get() = cryptoAddress
    val bankError get() = bankAccountNoError
    val bankAccountNoErrorMessage get() = bankAccountNoErrorState
    val bankAccountNoMessage get() = cryptoAddressError
    val cryptoQrImageMessage get() = cryptoQrImageError
    val validateErrorEvent get() = cryptoCurrencyError
    val activityActionEvent get() = phoneNumberError
    val bankFormEvent get() = cryptoQrImageError
    val callbackEvent get() = paynowBankError
    val resultEvent get() = resetEvent
    val dismissEvent get() = pickFileEvent

    /** A successful add-bank response also posts its message. */
    fun handleResponse(rootResponse: RootResponse?, hasSuccess: Boolean = false, isBankResponse: Boolean = false): Boolean =
        handleRootResponse(rootResponse, showMessage = hasSuccess || isBankResponse)
}
