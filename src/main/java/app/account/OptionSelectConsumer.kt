/*
 * Handles profile-screen values by id. Id 0 reloads the profile. Any other id takes a list
 * position and fires the event matching that row's viewType.
 */
package app.account

import app.menu.MenuKey
import io.reactivex.rxjava3.functions.Consumer

class OptionSelectConsumer(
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
                // The value must be an Int position, or the cast throws.
                val position = value as Int
                // A null bankList, a null row, or a viewType outside these four keys fires
                // nothing.
                when (viewModel.bankList.value?.get(position)?.viewType) {
                    MenuKey.EMAIL -> {
                        viewModel.verifyEmailEvent.accept(Unit)
                    }

                    MenuKey.PHONE -> {
                        viewModel.verifyMobileEvent.accept(Unit)
                    }

                    MenuKey.CLAIMED -> {
                        viewModel.claimedEvent.accept(Unit)
                    }

                    MenuKey.ADD_OR_CHANGE -> {
                        viewModel.bankDetailEvent.accept(Unit)
                    }

                    else -> {}
                }
            }
        }
    }
}
