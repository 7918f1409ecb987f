package app.drawer

import com.evneren.vbnine.server.response.ErrorInfo
import di.j_2
import kotlin.jvm.functions.Function1

class ViewModelErrorHandler(private val viewModel: MainViewModel) : j_2(1),
    Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        // Passes every ErrorInfo on to handleError unchanged, with no filtering.
        viewModel.handleError(errorInfo)
    }
}
