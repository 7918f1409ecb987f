/*
 * Field 0 copies the API account's username, or an empty string, into username; otherwise it emits
 * the stored download URL on usernameEvent.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer

class UsernameCallback(private val vm: GameProviderViewModel, private val field: Int) : Consumer<Any?> {

    override fun accept(it: Any?) {
        when (field) {
            0 -> vm.username.accept(vm.apiAccount.value?.apiUsername ?: "")
            else -> vm.downloadUrl.value?.let { vm.usernameEvent.accept(it) }
        }
    }
}
