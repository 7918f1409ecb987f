package app.account

import com.evneren.vbnine.server.response.RootResponse

/**
 * The verification email was sent: its message is shown and successEvent closes the email dialog.
 * A rejected response does neither.
 */
class EmailVerificationSuccessHandler(
    private val viewModel: AccountViewModel
) : (RootResponse) -> Unit {

    override fun invoke(response: RootResponse) {
        if (!viewModel.handleRootResponse(response)) return
        response.message?.let { viewModel.successMessage.accept(it) }
        viewModel.successEvent.accept(Unit)
    }
}
