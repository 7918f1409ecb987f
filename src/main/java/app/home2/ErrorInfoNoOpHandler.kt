package app.home2

import com.evneren.vbnine.server.response.ErrorInfo

/** Sibling for the `ErrorInfo` flavour: ignores the error. */
object ErrorInfoNoOpHandler : Function1<ErrorInfo, kotlin.Unit> {
    /**
     * Empty body: errors are dropped and never reach handleError.
     */
    override fun invoke(value: ErrorInfo) {}
}
