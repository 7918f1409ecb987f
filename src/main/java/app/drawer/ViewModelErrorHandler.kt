package app.drawer

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

class ViewModelErrorHandler(private val viewModel: MainViewModel) : Lambda<Unit>(1),
    Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        // Passes every ErrorInfo on to handleError unchanged, with no filtering.
        viewModel.handleError(errorInfo)
    }
}

/** The app version check's error handler: every error goes to handleError, as above. */
typealias AppConfigErrorHandler = ViewModelErrorHandler
