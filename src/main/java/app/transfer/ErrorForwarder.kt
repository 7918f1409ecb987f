package app.transfer

import com.evneren.vbnine.server.response.ErrorInfo

/**
 * Function object, so an error callback can route straight to handleError on the owner.
 */
class ErrorForwarder(private val owner: AutoTransferViewModel2) : (ErrorInfo) -> Unit {

    override fun invoke(info: ErrorInfo) {
        owner.handleError(info)
    }

}
