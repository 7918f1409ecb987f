/*
 * Field 0 reloads the product download; any other value copies apiUsername into displayName, using
 * an empty string when it is unset.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer

class RefreshCallback(private val vm: GameProviderViewModel, private val field: Int) : Consumer<Any?> {

    override fun accept(it: Any?) {
        when (field) {
            0 -> vm.loadProductDownload()
            else -> vm.displayName.accept(vm.apiUsername.value ?: "")
        }
    }
}
