/*
 * Passes each claim-bonus ErrorInfo, unchanged, to the view model's handleError and does nothing
 * else.
 */
package app.home2

import com.evneren.vbnine.server.response.ErrorInfo

class ClaimBonusGiftErrorHandler(
    val viewModel: HomeViewModel2,
) : Function1<ErrorInfo, kotlin.Unit> {

    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
