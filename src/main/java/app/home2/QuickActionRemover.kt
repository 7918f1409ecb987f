package app.home2

class QuickActionRemover(private val viewModel: PaymentViewModel) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Add back to pending list
        viewModel.bannerState.value?.itemList?.get(position)?.let { action ->
            if (action.editable == false) return
            action.isAdded = false
            viewModel.pendingState.value?.itemList?.add(action)
            viewModel.pendingState.value?.notifyDataSetChanged()

            // Update loading state based on pending list size
            viewModel.isLoading.accept(viewModel.pendingState.value?.itemList?.isNotEmpty() ?: false)
        }
        // Remove from current display
        viewModel.bannerState.value?.itemList?.removeAt(position)
        viewModel.bannerState.value?.notifyDataSetChanged()
    }
}
