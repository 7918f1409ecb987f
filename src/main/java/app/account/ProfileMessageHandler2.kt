/*
 * When handleRootResponse returns true and the response has a message, emits that message through
 * the profile's successMessage.
 */
package app.account

import com.evneren.vbnine.server.response.RootResponse

class ProfileMessageHandler2(
    private val profile: ProfileViewModel2
) : (RootResponse) -> Unit {

    override fun invoke(response: RootResponse) {
        if (!profile.handleRootResponse(response)) return
        response.message?.let { msg -> profile.successMessage.accept(msg) }
    }
}
