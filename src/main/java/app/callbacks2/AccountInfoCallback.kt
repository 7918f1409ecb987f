/*
 * Rx consumer whose field picks the action: 0 reloads the product download, and any other value
 * ignores the item and emits a GameLaunchInput built from the view model's current relay values.
 */
package app.callbacks2

import app.game.model.GameLaunchInput
import io.reactivex.rxjava3.functions.Consumer

class AccountInfoCallback(private val vm: GameProviderViewModel, private val field: Int) : Consumer<Any?> {

    override fun accept(it: Any?) {
        when (field) {
            0 -> vm.loadProductDownload()
            else -> vm.accountInfoEvent.accept(
                GameLaunchInput(
                    apiUsername = vm.apiAccount.value?.apiUsername,
                    username = vm.apiUsername.value,
                    product = vm.productCover.value?.info?.product,
                ),
            )
        }
    }
}
