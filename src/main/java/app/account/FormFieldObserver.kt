package app.account

import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class FormFieldObserver(
    val owner: ResendCodeViewModel,
    val kind: Int,
) : Consumer<Any?> {
    override fun accept(arg: Any?) {
        when (kind) {
            // Kind 0 expects a CharSequence argument and any other kind a Boolean; a different
            // type makes the cast throw.
            0 -> owner.otpInput.accept((arg as CharSequence).toString())
            // Applies the "TAC code is required" validation to the OTP field state
            else -> owner.otpState.accept(app.ui.common.createValidationError(arg as Boolean, null, R.string.tac_code_is_required))
        }
    }
}
