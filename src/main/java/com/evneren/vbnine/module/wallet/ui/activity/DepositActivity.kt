/*
 * Lets the user pick a deposit option and form, fill its fields and attach a receipt file, with
 * DepositViewModel holding the form state. The activity's relays carry user input into the view
 * model, and the view model's output streams drive the two option adapters, the field observers
 * and the submit button. onCreate stores the binding and then runs setupViewModel,
 * setupViewModelOutput and setupDialogOutput before it emits onCreateEvent, so every subscription
 * exists before the first event. A picked receipt is copied, size-checked, base64-encoded and
 * emitted on depositRequestRelay together with the currently selected option's key, type and
 * isRequired.
 */
package com.evneren.vbnine.module.wallet.ui.activity

import app.adapter4.DepositOptionAdapter
import app.adapter4.TypeOptionAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.BaseActivity
import app.callbacks.DispatchingCallback
import com.evneren.vbnine.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.ui.common.SubjectFactory
import app.binding.ActivityDepositBinding
import app.zendavo.widget.ZendavoWidgetBase
import app.transfer.BalanceUpdateHandler
import app.model2.AmountModel
import app.model2.CheckBoxModel
import app.model2.InputListenerModel
import app.core.FileUtils
import app.model2.DepositSubmissionModel
import app.model2.Receipt
import org.koin.androidx.viewmodel.ext.android.viewModel
import subjects.StateSubject as BehaviorRelay
import app.transfer.DepositViewModel
import app.wallet.binding.DepositBindings
import app.wallet.binding.DepositFieldsObserver
import app.wallet.binding.DepositListObserver
import app.wallet.binding.DepositSubmitObserver
import java.io.File
import java.io.IOException

class DepositActivity : BaseActivity() {

    override fun shouldShowHomeAsUp() = true

    /**
     * Assigned in onCreate before any setup method reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDepositBinding

    val viewModel: DepositViewModel by viewModel()

    /**
     * Both relays start out holding an adapter instance, so onCreate can attach it through value
     * and the tabs and forms streams can refill that same instance.
     */
    val depositOptionAdapter: BehaviorRelay<DepositOptionAdapter> =
        SubjectFactory.createDefault(DepositOptionAdapter())
    val typeOptionAdapter: BehaviorRelay<TypeOptionAdapter> =
        SubjectFactory.createDefault(TypeOptionAdapter())

    /**
     * Fed only by onActivityResult; setupViewModel forwards each request to
     * DropdownFieldConsumer(1, viewModel).
     */
    val depositRequestRelay: BehaviorRelay<DepositSubmissionModel> = SubjectFactory.create()
    /**
     * Read through value in onActivityResult and never subscribed here; while it holds nothing,
     * the request's key, type and isRequired stay null.
     */
    val selectedOptionRelay: BehaviorRelay<InputListenerModel> = SubjectFactory.create()
    /**
     * Lazy, so FileUtils is built on the first picker result, once the activity context is usable.
     */
    private val fileUtils by lazy { FileUtils(packageContext) }
    val formFieldMap: BehaviorRelay<HashMap<String, ZendavoWidgetBase>> = SubjectFactory.create()
    /**
     * setupViewModel pushes each AmountModel's value into viewModel.amount, turning null into an
     * empty string, and then calls updateAmountInput.
     */
    val amountRelay: BehaviorRelay<AmountModel> = SubjectFactory.create()
    val checkBoxRelay: BehaviorRelay<CheckBoxModel> = SubjectFactory.create()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the receipt file picker
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) {
                // Keeps read access to the picked URI beyond this callback; the base64 read and
                // the name lookup below go through this URI, not through the copied file.
                packageContext.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // The local copy exists only for the size check; a null or blank path ends
                // processing with no message and no request.
                val path = fileUtils.copyToDownloads(uri)
                // The MIME type decides only whether the base64 read is wrapped in an IOException
                // handler.
                val type = packageContext.contentResolver.getType(uri)
                if (path.isNullOrBlank()) {
                    return
                }
                // Files larger than 2 MB are rejected
                if (File(path).length() > 2048000) {
                    viewModel.errorMessage.onNext(getString(R.string.invalid_file_size_with_param, "2 MB"))
                } else {
                    // readFileAsBase64 throws nothing: a read that fails gives null, and then no
                    // request is emitted.
                    val base64 = if (type == "application/pdf") {
                        // The elvis return leaves the whole of onActivityResult, so nothing
                        // reaches depositRequestRelay.
                        FileUtils.readFileAsBase64(packageContext as Activity, data.data) ?: return
                    } else {
                        try {
                            FileUtils.readFileAsBase64(packageContext as Activity, data.data) ?: return
                        } catch (e: IOException) {
                            // An IOException is only logged; the user gets no error message and no
                            // request is sent.
                            e.printStackTrace()
                            return
                        }
                    }
                    val fileName = FileUtils.getFileName(packageContext as Activity, data.data)
                    val receipt = Receipt()
                    receipt.fileName = fileName
                    receipt.encodedData = base64
                    val request = DepositSubmissionModel()
                    // Each field reads the relay's current value separately, so the request pairs
                    // the receipt with whichever option is selected at this moment.
                    request.key = selectedOptionRelay.value?.key
                    request.type = selectedOptionRelay.value?.type
                    request.isRequired = selectedOptionRelay.value?.isRequired
                    request.selectedReceipt = receipt
                    depositRequestRelay.onNext(request)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flexbox manager lays deposit options out in rows, aligned to the start edge.
        val binding = ActivityDepositBinding.inflate(layoutInflater).apply {
            val flexboxLayoutManager = FlexboxLayoutManager(packageContext)
            flexboxLayoutManager.apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            depositOptionRecyclerView.apply {
                layoutManager = flexboxLayoutManager
                adapter = depositOptionAdapter.value
            }
            typeOptionRecyclerView.adapter = typeOptionAdapter.value
        }
        // The local binding goes to initLayout first and is then stored, because every setup
        // method below reads the field.
        initLayout(binding)
        this.binding = binding
        bindViewModel(viewModel)

        setupViewModel()
        setupViewModelOutput()
        setupDialogOutput()

        // Emitted last, so the BalanceUpdateHandler bound in setupViewModel receives it.
        onCreateEvent.onNext(Unit)
    }

    private fun setupViewModel() {
        viewModel.setupInput(DepositBindings(this, binding))
        // Creation loads the deposit master data; checkbox, amount and field changes (with the picked
        // option's or receipt's value) update the form.
        viewModel.bind(onCreateEvent, BalanceUpdateHandler(0, viewModel))
        viewModel.bind(checkBoxRelay, BalanceUpdateHandler(2, viewModel))
        viewModel.bind(amountRelay) {
            viewModel.amount.accept(it.value.orEmpty())
            viewModel.updateAmountInput()
        }
        viewModel.bind(depositRequestRelay, app.transfer.DropdownFieldConsumer(1, viewModel))
    }

    private fun setupViewModelOutput() {
        val binding = binding
        // tabs and forms replace the adapters' items; the safe call skips the update if a relay
        // holds no adapter.
        viewModel.bind(viewModel.tabs) { depositOptionAdapter.value?.setItems(it) }
        viewModel.bind(viewModel.forms) { typeOptionAdapter.value?.setItems(it) }
        viewModel.bind(viewModel.inputs, DispatchingCallback(binding, 7, this))
        viewModel.bind(viewModel.selectedTabIndex, DepositListObserver(0, this))
        viewModel.bind(viewModel.selectedFormIndex, DepositSubmitObserver(0, this))
        viewModel.bind(viewModel.inputMap, DepositFieldsObserver(0, this))
        viewModel.bind(viewModel.promoCodes, DepositListObserver(1, this))
        viewModel.bind(viewModel.navigationEvent, DepositListObserver(2, this))
        viewModel.bind(viewModel.isButtonEnabled) { binding.submitButton.isEnabled = it }
    }

    private fun setupDialogOutput() {
        viewModel.bind(viewModel.paymentResult, DepositSubmitObserver(1, this))
        // Builds a second DepositBindings over the same activity and binding just to get the
        // notice click stream.
        viewModel.bind(DepositBindings(this, binding).importanceNoticeClicks(), DepositFieldsObserver(1, this))
    }

    override fun getToolbarTitle(): String = getString(R.string.deposit)

}
