package app.transfer

import app.ui.common.UiUtils
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Validation of the PayNow form: takes whether the phone number is filled and sets the phone
 * number error. [kind] is the caller's case number and does not change the behaviour.
 */
class PhoneNumberFormConsumer(private val viewModel: PaymentViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        viewModel.phoneNumberError.onNext(UiUtils.createValidationError(o as Boolean, null, R.string.phone_number_is_required))
    }
}
