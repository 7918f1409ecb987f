/*
 * Forwards an ErrorInfo from a currency change request to CurrencyViewModel's handleError and
 * ignores its result.
 */
package app.auth

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

class CurrencyErrorHandler(private val viewModel: CurrencyViewModel) : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
        override fun invoke(error: ErrorInfo) {
                viewModel.handleError(error)
        }
}
