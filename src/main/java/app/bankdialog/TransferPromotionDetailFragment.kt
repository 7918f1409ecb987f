/*
 * Shows one promotion as a dialog. onCreate reads a PromotionModel argument into requestModel.
 * onViewCreated binds it, the initial trigger and close clicks to TransferViewModel, then sends
 * its image URL, title, HTML content and close event to the views. Firing initTrigger comes last,
 * after every output is observed.
 */
package app.bankdialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogFragmentTransferPromotionDetailBinding
import app.model2.PromotionModel
import app.transfer.TransferViewModel
import app.ui.BaseFragment
import app.ui.common.SubjectFactory
import app.ui.common.setDialogWidthPercent
import com.evneren.vbnine.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferPromotionDetailFragment : BaseFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var binding: DialogFragmentTransferPromotionDetailBinding? = null

    val viewModel: TransferViewModel by viewModel()
    val requestModel = SubjectFactory.create<PromotionModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and later the typed getSerializable overload is used, and older versions use a
        // safe cast. A missing or mistyped "OBJECT" entry returns early and leaves requestModel
        // empty.
        arguments?.let { args ->
            val obj = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("OBJECT", PromotionModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("OBJECT") as? PromotionModel
            } ?: return
            requestModel.accept(obj)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        setupDialogWindow()

        val v = layoutInflater.inflate(R.layout.dialog_fragment_transfer_promotion_detail, null, false)

        val binding = DialogFragmentTransferPromotionDetailBinding.bind(v)

        this.binding = binding
        return v
    }

    override fun onResume() {
        super.onResume()
        // The dialog is resized to 90 percent on every resume, not only the first.
        this.setDialogWidthPercent(90)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModel
        bindViewModel(viewModel)

        // Input
        val input = PromotionDetailInput(this)
        // The dispose bag goes to the view model before the inputs below are bound.
        viewModel.disposeBagSubject.accept(input.disposeBag)
        viewModel.bindInput(requestModel) { viewModel.setPromotionModel(it) }
        viewModel.bindInput(initTrigger) { viewModel.loadPromotion() }
        viewModel.bindInput(input.closeClicks()) { viewModel.onCloseClick() }

        // Throws if onCreateView did not assign binding first.
        val binding2 = binding ?: throw UninitializedPropertyAccessException("binding")

        // Output
        observe(viewModel.promotionImageUrl) { binding2.promotionImage.setImageURI(it) }

        observe(viewModel.promotionTitle) { binding2.promotionLabelText.text = it }

        // The content is loaded as UTF-8 HTML with no base URL and no history URL.
        observe(viewModel.promotionContent) { binding2.promotionWebView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }

        // The close-button click goes through onCloseClick in the view model and comes back here
        // as closeEvent before the dialog is dismissed.
        observe(viewModel.closeEvent) { dismiss() }

        // Trigger the initial load
        initTrigger.onNext(Unit)
    }

}
