package app.account

import app.binding.ActivityHistoryBinding
import app.bankdialog.HistoryFragment
import app.dialog.PromotionFragment
import app.transfer.WithdrawViewModel
import io.reactivex.rxjava3.functions.Consumer

// Names the dispatcher in this package uses for members held under other names.

/** History screen: the history type filter at the top. */
val ActivityHistoryBinding.innerDrawer get() = filterView

/** The history list's adapter. */
val HistoryFragment.historyAdapterItems get() = childAdapter

/** The promotion list's adapter. */
val PromotionFragment.itemsRelay get() = adapterSubject

/** Asks for the withdraw details (which carry the user's banks) again. */
val WithdrawViewModel.resendEvent: Consumer<Unit> get() = Consumer { loadWithdrawInfo() }
