/*
 * Passes each error info to the profile view model's handleError and ignores the result.
 */
package app.account

import com.evneren.vbnine.server.response.ErrorInfo

class ProfileErrorHandler2(private val profile: ProfileViewModel2) : (ErrorInfo) -> Unit {

    override fun invoke(e: ErrorInfo) {
        profile.handleError(e)
    }
}
