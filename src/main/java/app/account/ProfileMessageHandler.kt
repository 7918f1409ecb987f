/*
 * Success callback: if checkResponse accepts the reply, its message is emitted on successMessage,
 * and a null message emits nothing.
 */
package app.account

import com.evneren.vbnine.server.response.RootResponse

class ProfileMessageHandler(
    private val viewModel: ProfileViewModel
) : (RootResponse) -> Unit {

    override fun invoke(p1: RootResponse) {
        if (viewModel.checkResponse(p1)) {
            p1.message?.let {
                viewModel.successMessage.accept(it)
            }
        }
    }

}
