/*
 * Shows one promotion, passed in as a serialized PromoArr argument, as HTML in a WebView under its
 * title. onCreate pushes the argument into a BehaviorSubject, which replays it once the view model
 * subscribes in onViewCreated. Init, apply and close clicks are forwarded the same way. View model
 * outputs drive the loading overlay, the page content, opening the selected promotion, dismissal
 * on refresh and reloading the WebView on retry.
 */
package app.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.binding.DialogFragmentPromotionContentBinding
import app.drawer.PromoViewModel
import app.ui.BaseFragment
import app.ui.common.createBehaviorSubject
import com.evneren.vbnine.server.response.PromoArr
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionDialogFragment : BaseFragment() {

    val viewModel: PromoViewModel by viewModel()

    private lateinit var binding: DialogFragmentPromotionContentBinding

    private val promoSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<PromoArr> = createBehaviorSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the OBJECT value are missing or of the wrong type, the subject stays
        // empty and onGetPromo is never called.
        arguments?.let { arg ->
            val arr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arg.getSerializable(OBJECT, PromoArr::class.java)
            } else {
                arg.getSerializable(OBJECT) as? PromoArr
            } ?: return@let

            promoSubject.onNext(arr)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()

        binding = DialogFragmentPromotionContentBinding.inflate(layoutInflater)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promotionWebView.apply {
            settings.apply {
                loadsImagesAutomatically = true
                domStorageEnabled = true
                databaseEnabled = true
                builtInZoomControls = false
                displayZoomControls = false
                useWideViewPort = false
                setSupportZoom(false)
                loadWithOverviewMode = true
            }
            webChromeClient = PromotionWebChromeClient(binding)
        }

        bindViewModel(viewModel)

        val input = PromotionDialogInput(this, binding)
        // The fragment's dispose bag is handed over before any of the subscribe calls below.
        viewModel.disposeBag.onNext(input.disposeBag)
        viewModel.subscribe(promoSubject) { viewModel.onGetPromo(it) }
        viewModel.subscribe(initSubject) { viewModel.onInit() }
        viewModel.subscribe(input.applyClicks) { viewModel.onSelectApply() }
        viewModel.subscribe(input.closeClicks) { viewModel.onSelectExit() }

        observe(viewModel.isLoading) {
            binding.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
        }

        observe(viewModel.promotions) { binding.promotionWebView.promotionContent(it) }

        observe(viewModel.selectedPromoEvent) {
            openWebViewActivity(it)
        }

        observe(viewModel.refreshEvent) {
            dismiss()
        }

        observe(viewModel.retryEvent) {
            binding.promotionWebView.reload()
        }

        // Emitted last, after every subscription and observer is in place, so onInit's outputs
        // reach the observers above.
        initSubject.onNext(Unit)
    }

    private fun WebView.promotionContent(promotion: PromoArr) {

        // Base URL and history URL are null; a null content loads as an empty page.
        this.loadDataWithBaseURL(
            null, promotion.content.orEmpty(), "text/html", "UTF-8", null
        )

        binding.promotionTitleTextView.text = promotion.title

    }

    companion object {
        const val OBJECT = "OBJECT"
    }
}
