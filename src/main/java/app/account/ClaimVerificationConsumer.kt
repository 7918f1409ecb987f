/*
 * Routes each value from a stream to a ProfileViewModel action chosen by id. Id 0 reloads the
 * profile. Any other id starts a claim-verification request, and its result goes to the profile
 * response and error handlers.
 */
package app.account

import app.ui.ViewState
import com.evneren.vbnine.server.body.ClaimVerificationParam
import com.evneren.vbnine.server.retrofit.RetrofitClient
import app.api.ProfileApi
import io.reactivex.rxjava3.functions.Consumer

class ClaimVerificationConsumer(
    private val id: Int,
    private val viewModel: ProfileViewModel
) : Consumer<Any> {

    override fun accept(value: Any) {
        when(id) {
            0 -> {
                // The value must be Unit here, or the cast throws.
                val unit = value as Unit
                viewModel.loadProfile()
            }
            else -> {
                val unit = value as Unit
                // Loading state is set before the request is built. The user id sent is null when
                // the session holds no user cover.
                viewModel.viewState.accept(ViewState.DISPLAY_LOADING)
                val userCover = viewModel.sessionManager.userCover
                val param = ClaimVerificationParam(userId = userCover?.userEncryptedId)
                val api = RetrofitClient.retrofitProvider(ProfileApi::class.java)
                val response = api.claimVerification(param)
                viewModel.requestApi(response, ProfileResponseHandler2(viewModel), ProfileErrorHandler(viewModel))
            }
        }
    }
}
