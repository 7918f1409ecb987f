/*
 * On a successful currency change response, shown with its message, this clears the session,
 * applies the stored selection and fires navigateEvent.
 */
package app.auth

import app.model.CurrencySelection
import com.evneren.vbnine.server.response.RootResponse
import kotlin.jvm.internal.Lambda

class CurrencySelectHandler(private val viewModel: CurrencyViewModel, private val currencySelection: CurrencySelection) : Lambda<Unit>(1), Function1<RootResponse, Unit> {
        override fun invoke(result: RootResponse) {
                if (viewModel.handleResponse(result, showMessage = true)) {
                        // Clearing comes first, so the values selectCurrency writes land after the
                        // clear.
                        viewModel.sessionManager.clearSession()
                        viewModel.selectCurrency(currencySelection)
                        viewModel.navigateEvent.onNext(Unit)
                }
        }
}
