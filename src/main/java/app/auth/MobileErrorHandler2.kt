/*
 * When handleError reports that field errors should be shown, this posts the server's mobile error
 * list to passwordValidationError on RegisterViewModel; a null error object posts nothing.
 */
package app.auth

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

class MobileErrorHandler2(private val viewModel: RegisterViewModel) : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
        override fun invoke(param1: ErrorInfo) {
                if (viewModel.handleError(param1)) {
                        param1.error?.let {
                                viewModel.postListError(viewModel.passwordValidationError, it.mobile)
                        }
                }
        }
}
