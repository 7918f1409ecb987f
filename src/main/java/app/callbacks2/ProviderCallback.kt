/*
 * Rx consumer: with field 0 it stores the item as the game cover and copies the provider icon if
 * one is present; otherwise it stores the text as apiUsername.
 */
package app.callbacks2

import app.model3.GameTypeProviderModel
import io.reactivex.rxjava3.functions.Consumer

class ProviderCallback(private val vm: GameProviderViewModel, private val field: Int) : Consumer<Any?> {

    override fun accept(it: Any?) {
        when (field) {
            0 -> {
                val v = it as GameTypeProviderModel
                vm.gameCover.accept(v)
                v.gameProvider?.icon?.let { vm.iconUrl.accept(it) }
            }
            else -> vm.apiUsername.accept((it as CharSequence).toString())
        }
    }
}
