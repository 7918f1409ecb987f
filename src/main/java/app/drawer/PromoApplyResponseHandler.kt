/*
 * Wraps the view model's checkResponse, with hasSuccessMsg = true, as a function that takes a
 * RootResponse.
 */
package app.drawer

import com.evneren.vbnine.server.response.RootResponse

class PromoApplyResponseHandler(private val viewModel: PromoViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        viewModel.checkResponse(response, hasSuccessMsg = true)
    }
}
