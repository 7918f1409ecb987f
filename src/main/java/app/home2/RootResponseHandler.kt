/*
 * Passes a root response to HomeViewModel, with messages shown; when that call returns true, the
 * session is cleared and then a showSupport event is emitted.
 */
package app.home2

import com.evneren.vbnine.server.response.RootResponse

class RootResponseHandler(
    private val viewModel: HomeViewModel
) : Function1<RootResponse, Unit> {

    override fun invoke(response: RootResponse) {
        if (viewModel.handleRootResponse(response, showMessage = true)) {
            viewModel.sessionManager.clearSession()
            viewModel.showSupport.onNext(Unit)
        }
    }
}
