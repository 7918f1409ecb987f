/*
 * Runs the view model's handleError on a failed promotion request and, when that returns true,
 * shows the first message in the error's promotionId list through errorMessage.
 */
package app.drawer

import com.evneren.vbnine.server.response.ErrorInfo

class PromoErrorHandler(private val viewModel: PromoViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(info: ErrorInfo) {
        if (viewModel.handleError(info)) {
            info.error?.let { error ->
                if (!error.promotionId.isNullOrEmpty()) {
                    error.promotionId?.let { list ->
                        list.firstOrNull()?.let { firstItem ->
                            viewModel.errorMessage.accept(firstItem)
                        }
                    }
                }
            }
        }
    }
}
