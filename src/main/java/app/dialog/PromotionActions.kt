package app.dialog

import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.DialogFragmentPromotionContentBinding
import app.binding.FragmentPromotionBinding
import app.core.AppEvent
import app.core.EventType
import app.drawer.PromoViewModel
import app.drawer.PromotionViewModel
import app.ui.DropDownType
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.ui.spinnerOutput
import com.evneren.vbnine.R
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.common.view.CustomSpinnerEditText
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.server.response.PromoArr
import com.evneren.vbnine.server.response.PromoContentType

// What the promotion list and the promotion dialog do with their inputs (PromotionFragment,
// PromotionDialogFragment).

/** Input streams of [PromotionFragment]: its dispose bag and clicks on the content type field. */
class PromotionInput(private val fragment: PromotionFragment, private val binding: FragmentPromotionBinding) {
    val disposeBag get() = fragment.disposeBag
    val positionClicks get() = binding.promotionEditText.throttleClick
}

internal fun PromotionViewModel.onGetData() = loadPromotions()

/** The retry button of the failed or offline layout. */
internal fun PromotionViewModel.onSubmitToMessage(unit: Unit) = loadPromotions()

/** The other button of the failed or offline layout. */
internal fun PromotionViewModel.onRemoveMessage(unit: Unit) = loadPromotions()

/** The content type field was clicked: the picker opens with the types. */
internal fun PromotionViewModel.onSelectPromotion(unit: Unit) {
    val types = promoContentTypes.value.orEmpty()
    routeEvent.onNext(
        SpinnerModel(
            titleId = R.string.promotion,
            dropDownType = DropDownType.PROMOTION,
            spinnerList = ArrayList(types.map { SpinnerModelListData(it.label) }),
        )
    )
}

/** The details of the promotion at [position] open. */
internal fun PromotionViewModel.onUpdateAdapter(position: Int) {
    promoArrs.value?.getOrNull(position)?.let { promoArrEvent.onNext(it) }
}

/** Applying for the promotion at [position]: signed-in members go to the transfer form, others log in. */
internal fun PromotionViewModel.onSelectedPosition(position: Int) {
    val promotion = promoArrs.value?.getOrNull(position) ?: return
    if (sessionManager.userCover == null) refreshEvent.onNext(Unit) else applyEvent.onNext(promotion)
}

/** A content type picked in the picker narrows the list to that type. */
internal fun PromotionViewModel.onEvent(event: AppEvent) {
    if (event.action != EventType.SPINNER_SELECTION) return
    val intent = event.intent ?: return
    val output = intent.spinnerOutput() ?: return
    if (output.dropDownType != DropDownType.PROMOTION) return
    val type = promoContentTypes.value?.getOrNull(output.positionSelected) ?: return
    selectedPromoContentType.onNext(type)
    loadPromotions()
}

/** The content types arrived: the field can be used once there is at least one. */
internal fun CustomSpinnerEditText.setSpinnerItems(types: ArrayList<PromoContentType>) = setViewEnable(types.isNotEmpty())

/** Whether the field's button is shown pressed. */
internal var CustomSpinnerEditText.isButtonSelected: Boolean
    get() = isSelected
    set(value) {
        isSelected = value
    }

/** Shows the chosen content type. */
internal fun CustomSpinnerEditText.setCustomText(type: PromoContentType) = setEditTextText(type.label)

/** Opens the option picker for [model]. */
internal fun Fragment.startActivity(model: SpinnerModel) =
    startActivity(Intent(requireContext(), SpinnerPickerActivity::class.java).putExtra("OBJECT", model))

internal fun PromoViewModel.onGetPromo(promotion: PromoArr) = promotions.onNext(promotion)

internal fun PromoViewModel.onInit() = isLoggedIn.onNext(sessionManager.userCover != null)

/**
 * Signed-in members apply for the promotion (the stand-in records it), or go to the transfer form
 * when the site transfers with promotions; for others the dialog closes.
 */
internal fun PromoViewModel.onSelectApply() = app.callbacks2.CallbackDispatcher2(17, this).accept(Unit)

internal fun PromoViewModel.onSelectExit() = refreshEvent.onNext(Unit)

/** The promotion's name, shown as the dialog title. */
internal val PromoArr.title get() = name

/** Applies for [promotion]: the transfer form opens with its code filled in. */
internal fun Fragment.openWebViewActivity(promotion: PromoArr) =
    startActivity(Intent(requireContext(), TransferActivity::class.java).putExtra("OBJECT", promotion))

/** Shows the loading layout until the promotion page has loaded. */
class PromotionWebChromeClient(private val binding: DialogFragmentPromotionContentBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        binding.loadingLayout.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}
