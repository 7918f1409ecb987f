/*
 * Holds the auto-transfer screen's state as relays and loads it with two chained requests.
 * loadAutoTransfer fetches the auto-transfer flag for the session's language and currency. If
 * handleRootResponse accepts that response, fetchTransferData runs next: it fetches the transfer
 * data, resets the summary relays and publishes the data. A failure of either request goes to
 * handleError.
 */
package app.transfer

import android.app.Application
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.model2.PromotionModel
import app.model2.TransferModel
import app.ui.BaseViewModel
import app.ui.SpinnerModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError
import app.repository.NetworkClient
import com.evneren.vbnine.server.response.TransferDataCover
import subjects.StateSubject as BehaviorRelay
import app.reactive.EventChannel

class AutoTransferViewModel2(application: Application, val sessionManager: SessionManager, val repository: NetworkClient, val signatureManager: SecureHasher, val eventSubscribeManager: EventBus) : BaseViewModel(application) {
    val transferData: BehaviorRelay<TransferDataCover>
    val transferItems: BehaviorRelay<ArrayList<PromotionModel>>
    val autoTransferEnabled: BehaviorRelay<Boolean>
    val autoTransferOn: BehaviorRelay<Boolean>
    val transferNote: BehaviorRelay<String>
    val isSubmitting: BehaviorRelay<Boolean>
    val selectedItem: BehaviorRelay<PromotionModel>
    val amountInput: BehaviorRelay<String>
    val bankName: BehaviorRelay<String>
    val bankError: BehaviorRelay<ValidationError>
    val userBanksError: BehaviorRelay<ValidationError>
    val amountError: BehaviorRelay<ValidationError>
    val balanceError: BehaviorRelay<ValidationError>
    val dateError: BehaviorRelay<ValidationError>
    val pickedItem: BehaviorRelay<PromotionModel>
    val pickResult: EventChannel<SpinnerModel>
    val transferSummary: BehaviorRelay<TransferModel>
    val emptySummary: BehaviorRelay<TransferModel>
    val summaryEvents: EventChannel<TransferModel>
    val reloadEvents: EventChannel<Unit>
    val balanceState: BehaviorRelay<TransferModel>

    /**
     * Only autoTransferEnabled (true), autoTransferOn (false) and isSubmitting (false) start with
     * a value. pickResult, summaryEvents and reloadEvents come from createPublish, and the rest
     * from create with no default.
     */
    init {
        transferData = SubjectFactory.create()
        transferItems = SubjectFactory.create()
        autoTransferEnabled = SubjectFactory.createBehaviorWithDefault(true)
        autoTransferOn = SubjectFactory.createBehaviorWithDefault(false)
        transferNote = SubjectFactory.create()
        isSubmitting = SubjectFactory.createBehaviorWithDefault(false)
        selectedItem = SubjectFactory.create()
        amountInput = SubjectFactory.create()
        bankName = SubjectFactory.create()
        bankError = SubjectFactory.create()
        userBanksError = SubjectFactory.create()
        amountError = SubjectFactory.create()
        balanceError = SubjectFactory.create()
        dateError = SubjectFactory.create()
        pickedItem = SubjectFactory.create()
        pickResult = SubjectFactory.createPublish()
        transferSummary = SubjectFactory.create()
        emptySummary = SubjectFactory.create()
        summaryEvents = SubjectFactory.createPublish()
        reloadEvents = SubjectFactory.createPublish()
        balanceState = SubjectFactory.create()
    }

    /**
     * Loads the auto-transfer setting, then the transfer data.
     */
    fun loadAutoTransfer() {
        // Language and currency are null when the session has no selected currency, and they are
        // passed to the request as they are.
        val lang = sessionManager.selectedCurrency?.selectedLanguage
        val strCur = sessionManager.selectedCurrency?.currency
        viewState.onNext(ViewState.LOADING)
        repository.getAutoTransfer(lang, strCur).request(
            {
                if (handleRootResponse(it)) {
                    // autoTransferOn changes only when the response carries the flag; a null
                    // leaves its current value in place.
                    it.data?.autoTransfer?.let { enabled -> autoTransferOn.onNext(enabled) }
                    // The transfer data request starts only after the flag request succeeds, so
                    // the two calls run one after the other.
                    fetchTransferData(this)
                }
            },
            {
                handleError(it)
            }
        )
    }

    companion object {
        /**
         * Loads the transfer data and resets both transfer summaries.
         */
        @JvmStatic
        fun fetchTransferData(viewModel: AutoTransferViewModel2) {
            // Being in the companion, this takes the view model as a parameter, and with gives the
            // body access to its relays, repository and handlers.
            with(viewModel) {
                viewState.onNext(ViewState.LOADING)
                repository.getTransfer().request(
                    { transfer ->
                        if (handleRootResponse(transfer)) {
                            // Both summaries are reset to TransferModel(0) on each successful
                            // load, so any earlier selection is dropped.
                            transferSummary.onNext(TransferModel(0))
                            emptySummary.onNext(TransferModel(0))
                            // The form's from and to fields show the reset too, as a picked wallet fills them.
                            balanceState.onNext(TransferModel(0))
                            // balanceState gets two emissions in order, TransferModel(0) and then
                            // TransferModel(1), so its latest value is the one built with 1.
                            balanceState.onNext(TransferModel(1))
                            // transferData is updated only when the response holds data.
                            transfer.data?.let { transferData.onNext(it) }
                            // After a successful load, autoTransferEnabled is set to false, which
                            // replaces its initial true.
                            autoTransferEnabled.onNext(false)
                        }
                    },
                    {
                        handleError(it)
                    }
                )
            }
        }
    }
}
