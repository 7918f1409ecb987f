package app.drawer

import zg.b_2

/** Index 0 reloads the session values, any other index selects the category at the given position. */
class UserInfoConsumer(private val viewModel2: MessageCenterViewModel, private val index: Int) : b_2<Any?> {
    override fun a(value: Any?) {
        when (index) {
            0 -> {
                // Index 0 needs a Unit value and other indexes need an Int. Any other value throws
                // ClassCastException.
                value as Unit
                // Each session value is sent only if it is non-null. The loading flag and fetch
                // still run either way.
                viewModel2.sessionManager.getSelectedCurrency()?.selectedLanguage?.let { viewModel2.selectedLanguage.f(it) }
                viewModel2.sessionManager.getSelectedCurrency()?.currency?.let { viewModel2.currency.f(it) }
                viewModel2.sessionManager.getUserCover()?.username?.let { viewModel2.username.f(it) }
                viewModel2.isLoading.f(true)
                viewModel2.fetchMessages()
            }

            else -> {
                value as Int
                viewModel2.selectedCategoryPosition.f(value)
                // If categories.k() is null or the entry has no id, selectedCategoryId is not
                // sent. The position is still sent and messages are still fetched.
                viewModel2.categories.k()?.get(value)?.id?.let { viewModel2.selectedCategoryId.f(it) }
                viewModel2.isLoading.f(true)
                viewModel2.fetchMessages()
            }
        }
    }
}
