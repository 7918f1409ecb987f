/*
 * Passes an ErrorInfo from a login request straight to LoginViewModel's handleError and ignores
 * the value it returns.
 */
package app.auth

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

class LoginErrorHandler(private val viewModel: LoginViewModel) : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
        override fun invoke(param1: ErrorInfo) {
                viewModel.handleError(param1)
        }
}
