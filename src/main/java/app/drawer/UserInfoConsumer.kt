package app.drawer

import io.reactivex.rxjava3.functions.Consumer

/** Index 0 reloads the session values, any other index selects the category at the given position. */
class UserInfoConsumer(private val viewModel2: MessageCenterViewModel, private val index: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (index) {
            0 -> {
                // Index 0 needs a Unit value and other indexes need an Int. Any other value throws
                // ClassCastException.
                value as Unit
                // Each session value is sent only if it is non-null. The loading flag and fetch
                // still run either way.
                viewModel2.sessionManager.selectedCurrency?.selectedLanguage?.let { viewModel2.selectedLanguage.onNext(it) }
                viewModel2.sessionManager.selectedCurrency?.currency?.let { viewModel2.currency.onNext(it) }
                viewModel2.sessionManager.userCover?.username?.let { viewModel2.username.onNext(it) }
                viewModel2.isLoading.onNext(true)
                viewModel2.fetchMessages()
            }

            else -> {
                value as Int
                viewModel2.selectedCategoryPosition.onNext(value)
                // If categories.value is null or the entry has no id, selectedCategoryId is not
                // sent. The position is still sent and messages are still fetched.
                viewModel2.categories.value?.get(value)?.id?.let { viewModel2.selectedCategoryId.onNext(it) }
                // The picked category's list starts again from its first page.
                viewModel2.isFirstPage.accept(true)
                viewModel2.isLoading.onNext(true)
                viewModel2.fetchMessages()
            }
        }
    }
}
