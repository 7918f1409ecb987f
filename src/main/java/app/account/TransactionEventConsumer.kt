/*
 * Reloads the profile by id. Id 0 reloads on each Unit. Any other id reloads only for an
 * ActionIntent whose action is REFRESH_PROFILE, and other actions are ignored.
 */
package app.account

import app.core.ActionIntent
import app.core.EventType
import io.reactivex.rxjava3.functions.Consumer

class TransactionEventConsumer(
    private val id: Int,
    private val viewModel: ProfileViewModel
) : Consumer<Any> {

    override fun accept(value: Any) {
        when(id) {
            0 -> {
                val unit = value as Unit
                viewModel.loadProfile()
            }
            else -> {
                // A value that is not an ActionIntent makes the cast throw.
                val intent = value as ActionIntent
                when (intent.action) {
                    EventType.REFRESH_PROFILE -> {
                        viewModel.loadProfile()
                    }

                    else -> {}
                }
            }
        }
    }
}
