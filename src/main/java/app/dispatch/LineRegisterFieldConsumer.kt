/*
 * One consumer class serves two streams on the line register form: selector 0 puts an emitted
 * String into the phone field's hint, and any other value shows a ValidationError on the email
 * field.
 */
package app.dispatch

import app.binding.ScrollFormBinding
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import com.evneren.vbnine.R
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import io.reactivex.rxjava3.functions.Consumer

/** Updates the mobile hint and a field's validation error on the line register form. */
class LineRegisterFieldConsumer(val binding: ScrollFormBinding, val activity: LineRegisterActivity, val which: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (which) {
            0 -> {
                t as String
                // The value is a format argument of write_your_mobile, so the hint is that
                // resource with the string filled in.
                binding.phoneSpinner.setHint(activity.getString(R.string.write_your_mobile, t))
            }
            else -> {
                t as ValidationError
                binding.emailSpinner.setValidateError(toValidateLabel(activity, t))
            }
        }
    }
}
