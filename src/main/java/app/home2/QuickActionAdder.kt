package app.home2

/**
 * The manage screen's tap on an action left to add: it moves to the user's actions. The
 * counterpart of [QuickActionRemover].
 */
class QuickActionAdder(private val viewModel: PaymentViewModel) : (Int) -> Unit {
    override fun invoke(position: Int) {
        viewModel.pendingState.value?.itemList?.getOrNull(position)?.let { action ->
            action.isAdded = true
            viewModel.bannerState.value?.itemList?.add(action)
            viewModel.bannerState.value?.notifyDataSetChanged()
        } ?: return
        viewModel.pendingState.value?.itemList?.removeAt(position)
        viewModel.pendingState.value?.notifyDataSetChanged()
        // As after a removal (whose list of actions left to add is never empty), Save is enabled,
        // also when no action is left to add.
        viewModel.isLoading.accept(true)
    }
}
