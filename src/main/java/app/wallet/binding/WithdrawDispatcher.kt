package app.wallet.binding

import analytics.EventReceiver
import analyticsbridge.EventForwarder
import android.database.Cursor
import android.os.Bundle
import app.bankdialog.AddBankDialogFragment
import app.bankdialog.HistoryFragment
import app.bankdialog.WalletTransferDialog
import app.binding.ButtonsBinding
import app.binding.FormLayoutBinding
import app.binding.WebPageBinding
import app.binding.WithdrawBinding
import app.model2.TransferWalletModel
import app.transfer.PreTransferViewModel
import app.transfer.TransferProductViewModel
import com.evneren.vbnine.server.response.TransferWalletBalance
import eventstore.EventStore
import lineauth.TokenCaller
import lineclient.LineApiClient
import lineresponse.ApiResponse
import linetoken.AccessToken
import lineutil.UriUtils
import io.reactivex.rxjava3.functions.Consumer
import scheduling.StartupScheduler
import sync.SyncGuard
import tasks.Task
import tasks.TaskContinuation
import tasks.TaskResults

// Shared callback object; [type] selects what accept does with [target].
class WithdrawDispatcher(
    private val type: Int,
    private val target: Any,
) : Consumer<Any?>,
    SyncGuard.CriticalSection,
    EventStore.Function,
    EventReceiver,
    TaskContinuation,
    TokenCaller.Request {
    /**
     * Types 0 to 7 each cast target differently, and any other value falls to the last branch,
     * which needs a TransferProductViewModel.
     */
    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                (target as WithdrawBinding).currencySpinner.setEditTextText(value as String?)
            }

            1 -> {
                val dialog = target as AddBankDialogFragment
                dialog.b(false, false)
            }

            2 -> {
                (target as FormLayoutBinding).ninthInput.setEditTextText(value as String?)
            }

            3 -> {
                (target as WebPageBinding).firstInput.setEditTextText(value as String?)
            }

            // With no current item list, the assignment is skipped, but the value is still cast to
            // Boolean first.
            4 -> {
                (target as HistoryFragment).historyAdapterItems
                    .current()
                    ?.selectable = value as Boolean
            }

            5 -> {
                (target as ButtonsBinding).imageView.setImageURI(value as String?)
            }

            6 -> {
                val dialog = target as WalletTransferDialog
                dialog.b(false, false)
            }

            7 -> {
                val viewModel = target as PreTransferViewModel
                viewModel.loadPreTransfer()
            }

            else -> {
                val viewModel = target as TransferProductViewModel
                val gameProductInput = viewModel.gameProducts.current()

                viewModel.productCount.run {
                    // Emits only when a category index is selected; otherwise productCount keeps
                    // its previous value.
                    if (gameProductInput?.selectedCategoryIndex != null) {
                        emit(gameProductInput.selectedCategoryIndex)
                    }
                }

                // Read back after the emit, so id is the new index or, failing that, the earlier
                // one.
                val id = viewModel.productCount.current()
                val transferProducts = viewModel.transferProducts.current()
                val wallets: java.util.ArrayList<TransferWalletBalance>?
                wallets = if (id != null && transferProducts != null) {
                    // Null when the index is missing, there are no products, or nothing is stored
                    // under that index.
                    transferProducts[id]?.list
                } else {
                    null
                }

                val model = TransferWalletModel(
                    productId = if (viewModel.productCount.current() != null) {
                        viewModel.gameProducts.current()?.selectedWalletId
                    } else {
                        null
                    },
                    list = wallets,
                )
                viewModel.productState.emit(model)
            }
        }
    }

    // Groups the rows by the id in column 0, collecting the two string columns of each row.
    override fun apply(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val categoryToProductIds = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
        val cursor = value as Cursor
        // Iteration starts from the cursor's current position. The rows go into a HashSet, so
        // Metadata equality decides duplicates.
        while (cursor.moveToNext()) {
            val categoryId = cursor.getLong(0)
            categoryToProductIds
                .getOrPut(categoryId) { HashSet() }
                .add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        // The result is left in the target map; the return value carries nothing.
        return null
    }

    /**
     * A GET to the "friendship/v1" and "status" segments under baseUri, with auth headers and no
     * extra parameters.
     */
    override fun call(token: AccessToken): ApiResponse {
        val dataManager = target as LineApiClient
        val uri = UriUtils.buildUri(dataManager.baseUri, arrayOf("friendship/v1", "status"))

        return dataManager.httpClient.get(
            uri,
            LineApiClient.authHeaders(token),
            emptyMap(),
            LineApiClient.statusParser,
        )
    }

    /**
     * Every pending entry is rescheduled with the same second argument, 1.
     */
    override fun execute(): Any? {
        (target as StartupScheduler).run {
            store.loadPending().forEach { context ->
                scheduler.schedule(context, 1)
            }
        }
        return null
    }

    override fun onEvent(bundle: Bundle?) {
        (target as EventForwarder).receiver.onEvent(bundle)
    }

    /**
     * Runs the target on the calling thread, then always reports completion with a null result. An
     * exception from run propagates instead.
     */
    override fun then(task: Task): Any? {
        (target as Runnable).run()
        return TaskResults.completed(null)
    }
}
