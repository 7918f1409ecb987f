package app.auth

import app.ui.common.UiUtils
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Index 0 stores the username text. Any other index treats the value as a filled flag and posts the
 * confirmation-code-required error.
 */
class OtpErrorObserver(
    val viewModel: AccountSetupViewModel,
    val index: Int
) : Consumer<Any> {
    override fun accept(unit: Any) {
        when (index) {
            0 -> viewModel.usernameInput.onNext((unit as CharSequence).toString())
            else -> viewModel.passwordError.onNext(
                UiUtils.validationError(
                    unit as Boolean,
                    null,
                    R.string.confirmation_code_is_required
                )
            )
        }
    }
}
