package app.transfer

import android.app.Application
import app.core.AppsFlyerEventLogger
import app.core.EventBus
import app.core.EventLogListener
import app.core.SecureHasher
import app.core.SessionManager
import app.model2.CheckBoxModel
import app.model2.DepositSubmissionModel
import app.model2.DepositValidationModel
import app.ui.BaseViewModel
import app.wallet.binding.DepositBindings
import app.ui.SpinnerOutputModel
import app.ui.ViewState
import app.ui.WebViewParams
import app.ui.common.SubjectFactory
import app.ui.common.TimestampFormatter
import app.repository.AccountRepo
import app.repository.NetworkClient
import com.appsflyer.AppsFlyerLib
import com.evneren.vbnine.server.response.Deposit
import com.evneren.vbnine.server.response.Form
import com.evneren.vbnine.server.response.GeneralError
import com.evneren.vbnine.server.response.Inputs
import com.evneren.vbnine.server.response.Tab
import app.preference.AppsFlyerPreference

class DepositViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    private val walletRepo: NetworkClient,
    accountRepo: AccountRepo,
    private val signatureManager: SecureHasher,
    val appsFlyerManager: AppsFlyerEventLogger,
    appFlyerPreference: AppsFlyerPreference,
    private val eventSubscribeManager: EventBus
) : BaseViewModel(application) {

    val formUrl = SubjectFactory.createRelay<String>()

    val deposit = SubjectFactory.createRelay<Deposit>()
    val tabs = SubjectFactory.createRelay<ArrayList<Tab>>()
    val selectedTabIndex = SubjectFactory.createRelay<Int>(0)

    val forms = SubjectFactory.createRelay<ArrayList<Form>>()
    val selectedFormIndex = SubjectFactory.createRelay<Int>(0)

    val inputs = SubjectFactory.createRelay<ArrayList<Inputs>>()
    val inputMap = SubjectFactory.createRelay(hashMapOf<String?, DepositSubmissionModel?>())
    val amountMap = SubjectFactory.createRelay(hashMapOf<String, String>())
    val promoCodes = SubjectFactory.createRelay<ArrayList<DepositValidationModel>>()

    val amount = SubjectFactory.createRelay<String>()
    val bankMap = SubjectFactory.createRelay(hashMapOf<String, CheckBoxModel>())
    val isButtonEnabled = SubjectFactory.createRelay<Boolean>(true)

    val refreshEvent = SubjectFactory.createNoValueChannel<Unit>()
    private val navigateToWebViewEvent = SubjectFactory.createNoValueChannel<Unit>()
    val navigationEvent = SubjectFactory.createNoValueChannel<WebViewParams>()

    val paymentResult = SubjectFactory.createRelay<SpinnerOutputModel>()

    /**
     * Wires the deposit screen's inputs: a picked payment type switches the tab, a picked bank
     * selects the form, and a spinner result on the bus becomes the payment result.
     */
    fun setupInput(input: DepositBindings) {
        bind(input.bankSelection(), BalanceUpdateHandler(1, this))
        bind(input.currencySelection(), ActivityResultHandler(1, this))
        bind(eventSubscribeManager.eventSubject, ActivityResultHandler(0, this))
        bind(input.submitClicks()) { submitForm() }
    }

    /**
     * The form's submit: every required field must hold a value (each field's check goes to
     * promoCodes, which the screen shows on the field's widget); then the fields are posted to the
     * selected form's URL, through the payment gateway's handler for a gateway tab's form.
     */
    fun submitForm() {
        val url = formUrl.value ?: return
        val fields = inputMap.value.orEmpty().values.filterNotNull().filter { it.key != null }
        val checks = fields.filter { it.isRequired == true }.map {
            DepositValidationModel(it.key, app.ui.common.createValidationError(!it.value.isNullOrBlank(), null, com.evneren.vbnine.R.string.field_is_required))
        }
        promoCodes.accept(ArrayList(checks))
        if (checks.any { it.validationModel?.status == app.model.ResultStatus.ERROR }) return

        val body = fields.filter { !it.value.isNullOrEmpty() }.associate { it.key!! to it.value!! }.toMutableMap()
        // A receipt goes with its file name.
        fields.firstNotNullOfOrNull { it.selectedReceipt?.fileName }?.let { body["file_name"] = it }
        amountMap.accept(hashMapOf("amount" to body["amount"].orEmpty()))
        viewState.onNext(ViewState.DISPLAY_LOADING)
        // A payment gateway tab's form answers with the gateway's payment page, which the screen opens.
        if (tabs.value?.getOrNull(selectedTabIndex.value ?: 0)?.key == "payment_gateway")
            requestApi(walletRepo.addPaymentGatewayDeposit(url, body), PaymentGatewayDepositHandler(this), DepositErrorHandler(this))
        else requestApi(walletRepo.addDeposit(url, body), DepositSuccessHandler(this), DepositErrorHandler(this))
    }

    /**
     * Shows LOADING, then on a valid response caches the deposit, publishes its tabs and rebuilds
     * the form lists.
     */
    fun loadDepositMasterData() {
        viewState.accept(ViewState.LOADING)
        requestApi(
            request = walletRepo.loadDepositMasterData(),
            onSuccess = {
                if (checkResponse(it)) {
                    // get deposit object
                    it.data?.template?.deposit?.let { depositData ->
                        deposit.accept(depositData)
                    }

                    // refresh lists using the deposit cached in the relay
                    val tab = deposit.value?.tabs

                    // Tabs come from the relay, so a response without a deposit republishes the
                    // previously cached tabs.
                    tab?.let {
                        tabs.accept(it) }
                    // Runs even when no tabs were published, so forms come from whatever tab list
                    // the relay already holds.
                    updateForms()

                    val sig = it.data?.signature
                    // The flag defaults to false and is only set after logging, so this event is
                    // sent once per stored preference.
                    val firstTimeOpen = appsFlyerManager.appsFlyerPreference.preferences.getBoolean("FIRST_TIME_OPEN_DEPOSIT",false)
                    if(!firstTimeOpen){
                        val mapValues = hashMapOf<String,Any>()
                        // toString() on a null value yields the text "null", so every key is
                        // always present.
                        val currency = appsFlyerManager.sessionManager.selectedCurrency?.currency.toString()
                        mapValues["vbnine_currency"] = currency
                        val userId = appsFlyerManager.sessionManager.userCover?.userEncryptedId
                        mapValues["vbnine_user_id"] = userId.toString()
                        // Date fields are added only when the user has that timestamp; otherwise
                        // the key is left out.
                        if(appsFlyerManager.sessionManager.homeCover?.user?.registerAt != null) mapValues["vbnine_register_date"] = TimestampFormatter.formatTimestamp(appsFlyerManager.sessionManager.homeCover?.user?.registerAt,"yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                        if(appsFlyerManager.sessionManager.homeCover?.user?.firstDepositAt != null ) mapValues["vbnine_first_deposit_date"] = TimestampFormatter.formatTimestamp(appsFlyerManager.sessionManager.homeCover?.user?.firstDepositAt,"yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                        mapValues["signature"] = sig.toString()

                        AppsFlyerLib.getInstance().logEvent(appsFlyerManager.context, "vbnine_first_time_open_deposit", mapValues,EventLogListener())
                        appsFlyerManager.appsFlyerPreference.preferences.edit().putBoolean("FIRST_TIME_OPEN_DEPOSIT", true).apply()
                    }


                }
            },
            onError = { handleError(it) }
        )

    }

    /**
     * Mutates the existing "amount" model in place and re-emits the same map instance. If the key
     * is missing, a null entry is stored under "amount".
     */
    fun updateAmountInput() {
        val currentMap = inputMap.value

        // Get the existing amount input model from the map
        val amountInput = currentMap?.get("amount")

        // Update the value of the model with the current amount from the BehaviorRelay
        amountInput?.value = amount.value

        // Put the model back into the map
        currentMap?.put("amount", amountInput)

        // Emit the new map
        currentMap?.let { inputMap.accept(it) }
    }


    /**
     * Resets the amount to "" and rebuilds the input map from the selected form. A selected form
     * index outside the forms list yields no url and no inputs.
     */
    fun refreshForm() {
        val sf = selectedFormIndex.value
        sf?.let {forms.value?.getOrNull(it)?.url?.let { formUrlLink-> formUrl.accept(formUrlLink)} }
        amount.accept("")
        val formInputs = selectedFormIndex.value?.let { forms.value?.getOrNull(it)?.inputs } ?: arrayListOf()
        inputs.accept(formInputs)
        val newInputs = hashMapOf<String?, DepositSubmissionModel?>()
        inputs.value?.let {
            for (input in it) {
                val submission = DepositSubmissionModel(
                    type = input?.type,
                    key = input?.name,
                    value = input?.value,
                    isRequired = input?.isRequired
                )
                // Inputs with duplicate names overwrite each other, and all unnamed inputs share
                // the null key.
                newInputs[input?.name] = submission
            }
        }
        // Emits the rebuilt map once; with no inputs, an empty map replaces the previous one.
        inputMap.accept(newInputs)
        // The button is enabled only when the selected form has a non-empty url. This reads from
        // the cached deposit's tabs, and either index defaults to 0 when unset.
        isButtonEnabled.accept(deposit.value?.tabs?.getOrNull(selectedTabIndex.value?:0)?.forms?.getOrNull(selectedFormIndex.value?:0)?.url.isNullOrEmpty().not())
    }


    /**
     * With no selected tab or tab list, forms becomes empty before the form is refreshed.
     */
    fun updateForms() {
        val forms = selectedTabIndex.value?.let { tabs.value?.getOrNull(it)?.forms } ?: arrayListOf()
        this.forms.accept(forms)
        refreshForm()
    }

    companion object {
        /**
         * When errors is non-null, this always emits three messages in order: bank, amount,
         * product. A missing field emits "".
         */
        @JvmStatic
        fun emitErrorMessages(vm: DepositViewModel, errors: GeneralError?) {
            errors?.let {
                vm.errorMessage.accept(it.bankId?.let { bankId ->
                    bankId.firstOrNull() } ?: "")


                vm.errorMessage.accept(it.amount?.let { amount ->
                    amount.firstOrNull() } ?: "")
                vm.errorMessage.accept(it.product?.let { product ->
                    product.firstOrNull() } ?: "")}
        }
    }
}
