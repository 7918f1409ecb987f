package app.dialog2

import app.bankdialog.DateRangePickerDialog
import app.binding.PromptRowBinding
import app.model2.DateModel
import app.model2.TransferModel
import app.ui.SpinnerPickerModel
import com.evneren.vbnine.common.view.CustomSpinnerEditText
import com.evneren.vbnine.server.response.TransferProduct
import io.reactivex.rxjava3.subjects.PublishSubject

// Names the shared callbacks of this package (LoginFragment, ScreenActionRouter) use for members
// that other classes hold under their own names.

/** The verify-mobile dialog's code field. */
val PromptRowBinding.tacCodeEditText: CustomSpinnerEditText get() = inputSpinner

/** What the date picker calls with the picked range. */
var DateRangePickerDialog.onDateSelected: ((DateModel) -> Unit)?
    get() = onDateRangeSelected
    set(value) {
        onDateRangeSelected = value
    }

/** The game products the picked wallet can transfer to. */
val TransferModel.products: ArrayList<TransferProduct>? get() = transferProductList

/** The options of a spinner picker. */
val SpinnerPickerModel.items get() = spinnerList

/** Sends [value] to the subject's observers; a null value is dropped. */
fun <T : Any> PublishSubject<T>.accept(value: T?) {
    value?.let(::onNext)
}
