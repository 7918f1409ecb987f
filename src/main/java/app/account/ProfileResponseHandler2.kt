/*
 * Success callback that reloads the profile after checkResponse, with reloadOnSuccess set, accepts
 * the reply.
 */
package app.account

import com.evneren.vbnine.server.response.RootResponse

class ProfileResponseHandler2(
    private val viewModel: ProfileViewModel
) : (RootResponse) -> Unit {

    override fun invoke(p1: RootResponse) {
        if (viewModel.checkResponse(p1, reloadOnSuccess = true)) {
            viewModel.loadProfile()
        }
    }

}
