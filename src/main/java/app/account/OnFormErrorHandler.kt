/*
 * Adapts ResendCodeViewModel.handleError into a Function1, passing each ErrorInfo through
 * unchanged.
 */
package app.account

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.jvm.functions.Function1

class OnFormErrorHandler(
    val owner: ResendCodeViewModel
) : Function1<ErrorInfo, Unit>
{
    override operator fun invoke(error: ErrorInfo) {
        owner.handleError(error)
    }
}
