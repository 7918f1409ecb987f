/*
 * Lets the profile view model's handleError run first and stops if it returns false. Otherwise,
 * when the error carries date-of-birth messages, it accepts the first one into dobError.
 */
package app.account

import app.ui.common.UiUtils
import com.evneren.vbnine.server.response.ErrorInfo

class ProfileErrorDobHandler(
    private val profile: ProfileViewModel2
) : (ErrorInfo) -> Unit {

    override fun invoke(e: ErrorInfo) {
        if (!profile.handleError(e)) return
        if (e.error?.dob.isNullOrEmpty()) return
        val msg = e.error?.dob?.let { it.firstOrNull() }
        profile.dobError.accept(UiUtils.validationError(false, msg))
    }
}
