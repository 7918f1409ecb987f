/*
 * Field 0 reloads the product download; otherwise it emits the stored download URL and does
 * nothing when none is stored.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer

class TextForwardCallback(private val vm: GameProviderViewModel, private val field: Int) : Consumer<Any?> {

    override fun accept(it: Any?) {
        when (field) {
            0 -> vm.loadProductDownload()
            else -> vm.downloadUrl.value?.let { vm.downloadUrlEvent.accept(it) }
        }
    }
}
