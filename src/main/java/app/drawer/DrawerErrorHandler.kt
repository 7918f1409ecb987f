package app.drawer

import com.evneren.vbnine.server.response.ErrorInfo
import di.j_2
import kotlin.jvm.functions.Function1

class DrawerErrorHandler(private val viewModel: DrawerViewModel) : j_2(1),
    Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        // Passes every ErrorInfo on to handleError unchanged, with no filtering.
        viewModel.handleError(errorInfo)
    }
}
