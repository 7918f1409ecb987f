package app.account

import com.evneren.vbnine.R
import zg.b_2

class FormFieldObserver(
    val owner: ResendCodeViewModel,
    val kind: Int,
) : b_2<Any?> {
    override fun a(arg: Any?) {
        when (kind) {
            // Kind 0 expects a CharSequence argument and any other kind a Boolean; a different
            // type makes the cast throw.
            0 -> owner.otpInput.f((arg as CharSequence).toString())
            // Applies the "TAC code is required" validation to the OTP field state
            else -> androidx.activity.l_2.s(R.string.tac_code_is_required, arg as Boolean, null, 2, owner.otpState)
        }
    }
}
