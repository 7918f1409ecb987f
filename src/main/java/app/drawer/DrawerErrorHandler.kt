/*
 * Passes every ErrorInfo it receives to the drawer view model's handleError without filtering.
 */
package app.drawer

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

class DrawerErrorHandler(private val viewModel: DrawerViewModel) : Lambda<Unit>(1),
    Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo)
    }
}
