package app.transfer

import app.ui.common.createValidationError
import app.ui.common.hasNoErrors
import app.ui.common.ValidationError
import subjects.StateSubject
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

/** Turns the from date check into the from date's validation error. */
class TransferFormHandler2(private val kind: Int, private val viewModel: TransferFormViewModel) : Consumer<Boolean> {
    override fun accept(item: Boolean) {
        viewModel.fromDateValidation.accept(createValidationError(item, null, R.string.from_date_is_required))
    }
}

/** Turns the to date check into the to date's validation error. */
class TransferFormHandler3(private val kind: Int, private val viewModel: TransferFormViewModel) : Consumer<Boolean> {
    override fun accept(item: Boolean) {
        viewModel.toDateValidation.accept(createValidationError(item, null, R.string.to_date_is_required))
    }
}

/** True when every stream's current ValidationError passes (the form may be submitted). */
fun List<Any?>.hasNoErrors(): Boolean = hasNoErrors(this)

/** Sets the field's error from its check: passes when [valid], else shows [messageRes]. */
fun StateSubject<ValidationError>.noticeOptional(valid: Boolean, messageRes: Int) = onNext(createValidationError(valid, null, messageRes))

/** Clears the field's error (no status, no message). */
fun StateSubject<ValidationError>.clear() = onNext(ValidationError())
