package app.auth

import app.ui.common.UiUtils
import app.model.AuthLineUserModel
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer
import types.OpenType

/**
 * Inputs of the LINE sign-up screen. Index 0 stores how the screen was opened, 1 the LINE user the
 * login returned, 2 the mobile text, and any other index posts the password-required error.
 */
class LoginFormObserver(
    val viewModel: LineLoginViewModel,
    val index: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> viewModel.intState.accept((value as OpenType).ordinal)
            1 -> viewModel.tokenState.accept(value as AuthLineUserModel)
            2 -> viewModel.mobile.onNext((value as CharSequence).toString())
            else -> viewModel.passwordErrors.onNext(
                UiUtils.validationError(
                    value as Boolean,
                    null,
                    R.string.password_is_required
                )
            )
        }
    }
}
