/*
 * Presents a form whose bank, PayNow and crypto fields and receipt preview are looked up by ID
 * into a FormLayoutBinding, then wired to PaymentViewModel as reactive streams. onCreate pushes
 * the GetBankListCover argument into argsSubject. onViewCreated binds that subject, every click
 * and text stream from PopupBinder, and pathSubject as view-model inputs, then watches view-model
 * outputs with consumers that update the binding or the fragment. onActivityResult handles a
 * picked file: it enforces a size limit, shows a preview, and emits the file's Base64 content
 * through pathSubject. onCreateView must run before onViewCreated and onActivityResult, because
 * both read the lateinit binding.
 */
package app.bankdialog

import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.binding.ConstraintImageBinding
import app.binding.FormLayoutBinding
import app.core.FileUtils
import app.binding3.AppEvent as ResultBinder
import app.account.CallbackDispatcher
import app.dialog2.ActionDispatcher
import app.dialog2.ScreenActionRouter
import app.dispatch.ActivityActionConsumer
import app.login.ViewCallback
import app.transfer.AddBankSubmitConsumer
import app.transfer.BankFormConsumer
import app.transfer.CryptoFormConsumer
import app.transfer.DepositInputConsumer
import app.transfer.PaymentViewModel
import app.transfer.ViewModelConsumer
import app.ui.BaseFragment
import app.wallet.binding.WithdrawDispatcher
import com.evneren.vbnine.common.view.CustomSpinnerEditText
import com.evneren.vbnine.server.response.GetBankListCover
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.IOException

class AddBankDialogFragment : BaseFragment() {

    /**
     * Obtained through Koin's viewModel delegate, so the instance is tied to this fragment and
     * created on first access.
     */
    val viewModel: PaymentViewModel by viewModel()
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormLayoutBinding
    /**
     * Carries the argument object from onCreate, before any view exists, to the view-model input
     * bound in onViewCreated.
     */
    val argsSubject = app.ui.common.SubjectFactory.create<GetBankListCover>()
    /**
     * Carries the Base64 content of a picked receipt file from onActivityResult into the view
     * model.
     */
    val pathSubject = app.ui.common.SubjectFactory.create<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getSerializable overload exists only from API 33, so older devices use the
            // untyped call with a safe cast. A missing key or a value of another type gives null,
            // and the return skips the emission.
            @Suppress("DEPRECATION")
            val obj = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("OBJECT", GetBankListCover::class.java)
            } else {
                it.getSerializable("OBJECT") as? GetBankListCover
            } ?: return
            // Emitted here, while the subscription to argsSubject is only made later in
            // onViewCreated.
            argsSubject.onNext(obj)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDialogWindow()
        // Inflating with a null parent and attachToRoot false returns the layout's own root, so
        // its layout_ attributes are not resolved against any container.
        val root = layoutInflater.inflate(
            com.evneren.vbnine.R.layout.dialog_fragment_add_bank,
            null,
            false
        )

        // Looks up a child view and fails with the view's resource name when it is absent
        fun <T : View> findRequired(id: Int): T {
            // The cast to T is unchecked because of type erasure, so a view of the wrong class
            // fails with ClassCastException at the caller, not here.
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById<View>(root, id) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        }

        // The root must be a LinearLayout or the cast throws, and any missing ID aborts before
        // binding is assigned, leaving it uninitialized.
        binding = app.binding.formLayoutBinding(
            root = root as LinearLayout,
            accountNameEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.accountNameEditText),
            accountNoEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.accountNoEditText),
            bankEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.bankEditText),
            bankLayout = findRequired<LinearLayout>(com.evneren.vbnine.R.id.bankLayout),
            clearButton = findRequired<MaterialButton>(com.evneren.vbnine.R.id.clearButton),
            confirmButton = findRequired<MaterialButton>(com.evneren.vbnine.R.id.confirmButton),
            cryptoAccountNameEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.cryptoAccountNameEditText),
            cryptoAddressEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.cryptoAddressEditText),
            cryptoCurrencyEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.cryptoCurrencyEditText),
            cryptoLayout = findRequired<LinearLayout>(com.evneren.vbnine.R.id.cryptoLayout),
            cryptoMemoEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.cryptoMemoEditText),
            cryptoQrCardView = findRequired<MaterialCardView>(com.evneren.vbnine.R.id.cryptoQrCardView),
            // cryptoQrLayout must be present but is not kept in the binding
            cryptoQrErrorMaterialTextView = findRequired<MaterialTextView>(com.evneren.vbnine.R.id.cryptoQrErrorMaterialTextView)
                .also { findRequired<LinearLayout>(com.evneren.vbnine.R.id.cryptoQrLayout) },
            cryptoQrTextView = findRequired<MaterialTextView>(com.evneren.vbnine.R.id.cryptoQrTextView),
            paymentTypeEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.paymentTypeEditText),
            paynowAccountNameEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.paynowAccountNameEditText),
            paynowBankEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.paynowBankEditText),
            paynowLayout = findRequired<LinearLayout>(com.evneren.vbnine.R.id.paynowLayout),
            phoneNumberEditText = findRequired<CustomSpinnerEditText>(com.evneren.vbnine.R.id.phoneNumberEditText),
            popupHeader = ConstraintImageBinding.bind(findRequired<View>(com.evneren.vbnine.R.id.popupHeaderLayout)),
            previewRemoveImageView = findRequired<ImageView>(com.evneren.vbnine.R.id.previewRemoveImageView),
            receiptPreviewImageView = findRequired<ImageView>(com.evneren.vbnine.R.id.receiptPreviewImageView),
            // startIcon must be present but is not kept in the binding
            receiptPreviewLayout = findRequired<RelativeLayout>(com.evneren.vbnine.R.id.receiptPreviewLayout)
                .also { findRequired<ImageView>(com.evneren.vbnine.R.id.startIcon) },
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        // Exposes the click and text-change streams of the bound views that are fed to the view
        // model below.
        val actions = PopupBinder(this, binding)
        // The binder's dispose bag is handed to the view model before any input is bound.
        viewModel.disposeBagSubject.onNext(actions.disposeBag())
        // Each bindInput pairs a source stream with a consumer. One consumer class is reused with
        // different integer arguments: for example, AddBankFormInput takes 0 for argsSubject, 1
        // for eventManager, 2 for crypto address, 3 for memo and 4 for pathSubject.
        viewModel.bindInput(argsSubject, app.transfer.AddBankFormInput(viewModel, 0))
        viewModel.bindInput(actions.paymentTypeClicks(), AddBankSubmitConsumer(viewModel, 1))
        viewModel.bindInput(actions.bankClicks(), BankFormConsumer(viewModel, 1))
        viewModel.bindInput(actions.accountNameChanges(), DepositInputConsumer(viewModel, 1))
        viewModel.bindInput(actions.accountNoChanges(), ViewModelConsumer(viewModel, 1))
        viewModel.bindInput(actions.cryptoCurrencyClicks(), CryptoFormConsumer(viewModel, 1))
        viewModel.bindInput(actions.cryptoAddressChanges(), app.transfer.AddBankFormInput(viewModel, 2))
        viewModel.bindInput(actions.cryptoMemoChanges(), app.transfer.AddBankFormInput(viewModel, 3))
        viewModel.bindInput(actions.cryptoAccountNameChanges(), DepositInputConsumer(viewModel, 2))
        viewModel.bindInput(actions.cryptoQrClicks(), ViewModelConsumer(viewModel, 2))
        viewModel.bindInput(pathSubject, app.transfer.AddBankFormInput(viewModel, 4))
        viewModel.bindInput(actions.previewRemoveClicks(), CryptoFormConsumer(viewModel, 0))
        viewModel.bindInput(actions.clearClicks(), BankFormConsumer(viewModel, 2))
        viewModel.bindInput(actions.confirmClicks(), ViewModelConsumer(viewModel, 0))
        // The view model's own eventManager subject is fed back into it as an input.
        viewModel.bindInput(viewModel.eventManager.subject, app.transfer.AddBankFormInput(viewModel, 1))

        // Each watch subscribes one consumer to one output. bankHolderName is watched three times,
        // by PaymentTypeConsumer, CallbackDispatcher and WithdrawDispatcher, so each change
        // reaches all three.
        watch(viewModel.selectedPaymentType, PaymentTypeConsumer(binding, 0))
        watch(viewModel.selectedBank, BankNameConsumer(binding, 0))
        watch(viewModel.bankAccountNoError, ValidateErrorConsumer(binding, this, 0))
        watch(viewModel.bankHolderName, PaymentTypeConsumer(binding, 1))
        watch(
            viewModel.bankAccountNoErrorState,
            ValidateVisibilityConsumer(binding, this, 0)
        )
        watch(viewModel.bankHolderName, CallbackDispatcher(11, binding))

        watch(viewModel.selectedCryptoConversion, BankNameConsumer(binding, 1))
        watch(viewModel.validateErrorEvent, ValidateErrorConsumer(binding, this, 1))
        watch(viewModel.callbackEvent, ViewCallback(binding, 5, this))
        watch(viewModel.bankFormEvent, ValidateVisibilityConsumer(binding, this, 1))

        watch(viewModel.bankHolderName, WithdrawDispatcher(2, binding))
        watch(viewModel.activityActionEvent, ActivityActionConsumer(binding, 10, this))

        watch(viewModel.addBankEvent, ActionDispatcher(12, this))
        watch(viewModel.retryEvent, WithdrawDispatcher(1, this))
        watch(viewModel.dismissEvent, CallbackDispatcher(10, this))
        watch(viewModel.resultEvent, ResultBinder(binding, 11, this))

        watch(viewModel.screenEvent, ScreenActionRouter(13, binding))
        // Emitted last, so anything listening on viewCreatedSubject runs only after every input
        // and output is wired.
        viewCreatedSubject.onNext(Unit)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1001 with RESULT_OK and non-null data is handled. Any other result
        // does nothing beyond the superclass call.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            data.data?.let { fileUri ->
                val contentResolver: ContentResolver = requireContext().contentResolver
                // Keeps read access to the picked URI beyond this callback.
                contentResolver.takePersistableUriPermission(
                    fileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )

                // The copy's path is used only to measure the file size. A null or blank path
                // skips all the handling below.
                val filePath: String? =
                    localeStore.copyToDownloads(fileUri)

                requireActivity().contentResolver?.getType(fileUri)

                if (!filePath.isNullOrBlank()) {
                    val file = File(filePath)
                    val fileSizeInBytes = file.length()

                    // Files over 2,048,000 bytes are rejected. For example, a 3,000,000-byte file
                    // emits the error message and returns before the preview layout is shown or
                    // any content is emitted.
                    if (fileSizeInBytes > 2048000) {
                        viewModel.errorMessage
                            .onNext(getString(com.evneren.vbnine.R.string.invalid_file_size_with_param, "2 MB"))
                        return
                    }
                    // The preview is revealed only once the size check has passed.
                    binding.receiptPreviewLayout.visibility = View.VISIBLE

                    // The MIME type chooses the preview: PDFs get a fixed icon, and everything
                    // else is decoded as a bitmap.
                    val mimeType = requireActivity().contentResolver?.getType(fileUri)
                    when (mimeType) {
                        "application/pdf" -> {
                            // The PDF's Base64 content is emitted, but no bitmap is decoded, so
                            // the preview shows the PDF drawable.
                            FileUtils.readFileAsBase64(requireActivity(), data.data)
                                ?.let { base64EncodedString -> pathSubject.onNext(base64EncodedString) }
                            binding.receiptPreviewImageView.setImageDrawable(
                                appSession.getDrawable(
                                    com.evneren.vbnine.R.drawable.ic_pdf_preview
                                )
                            )
                        }

                        else -> {
                            try {
                                // The Base64 content is emitted before the bitmap decode, so an
                                // IOException from decoding still leaves the content sent. The
                                // exception is only printed, and the preview image is left
                                // unchanged.
                                FileUtils.readFileAsBase64(requireActivity(), data.data)
                                    ?.let { base64EncodedString -> pathSubject.onNext(base64EncodedString) }
                                val bitmap =
                                    MediaStore.Images.Media.getBitmap(
                                        requireContext().contentResolver,
                                        data.data
                                    )
                                binding.receiptPreviewImageView.setImageBitmap(bitmap)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Runs for both MIME branches, showing the picked file's name in
                    // cryptoQrTextView.
                    val fileName = FileUtils.getFileName(requireActivity(), data.data)
                    binding.cryptoQrTextView.text = fileName
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
