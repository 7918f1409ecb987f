/*
 * Shows game balances in a bottom-sheet list backed by PreTransferViewModel, with pull-to-refresh.
 * The adapter is held in adapterSubject, so the instance attached to the RecyclerView is the same
 * one later filled from gameBalances. onViewCreated turns view-model messages into info dialogs.
 * It then hands the sheet's dispose bag to the view model before wiring PopupActions and the
 * outputs, and finally emits viewCreatedEvent. A refresh stops the spinner and reloads through
 * loadPreTransfer, and closeEvent dismisses the sheet.
 */
package app.bankdialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter4.GameBalanceAdapter
import app.binding.ListRowBinding
import app.transfer.PreTransferViewModel
import app.ui.BaseBottomSheetFragment
import app.ui.RefreshListener
import app.ui.common.SubjectFactory
import com.evneren.vbnine.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class GameBalanceDialog : BaseBottomSheetFragment() {

    private lateinit var binding: ListRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to create a BottomSheetDialog. Any other Dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListRowBinding.inflate(layoutInflater)
        return binding.root
    }

    private val viewModel: PreTransferViewModel by viewModel<PreTransferViewModel>()

    /**
     * Starts with an adapter already in place, so value is non-null when onViewCreated attaches it
     * to the list.
     */
    private val adapterSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<GameBalanceAdapter> =
        SubjectFactory.createBehaviorDefault(GameBalanceAdapter())

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.itemList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.itemList.adapter =
            adapterSubject.value
        with(viewModel) {
            // Looked up in the inflated view, so it is null if the layout has no such id. The safe
            // calls then skip the refresh listener, and refresh() only reloads.
            swipeRefreshLayout = this@GameBalanceDialog.view?.findViewById(R.id.lottieSwipeRefreshLayout)
            swipeRefreshLayout?.setOnRefreshListener(RefreshListener(this@GameBalanceDialog))

            viewState
                .subscribeWithDispose {
                }

            errorMessage
                .subscribeWithDispose {
                    // errorMessage, errorMessageId and successMessage all open the same info
                    // dialog, using the emitted value as its title.
                    infoDialog(title = it)
                }

            errorMessageId
                .subscribeWithDispose {
                    infoDialog(title = it)
                }

            successMessage
                .subscribeWithDispose {
                    infoDialog(title = it)
                }

            toastId
                .subscribeWithDispose {
                }
        }

        // The sheet's inputs end with the sheet.
        viewModel.disposeBagSubject.onNext(getDisposeBag())
        with(viewModel) {
            events(
                PopupActions(this@GameBalanceDialog, binding),
            )

            output()
        }

        viewModel.closeEvent.subscribeWithDispose { dismissSheet() }

        // Signals the view model that the view is ready
        viewCreatedEvent.onNext(Unit)
    }

    /** Hides the pull-to-refresh spinner and loads the balances again. */
    fun refresh() {
        swipeRefreshLayout?.isRefreshing = false
        viewModel.loadPreTransfer()
    }

    private fun PreTransferViewModel.output() {
        totalTurnover
            .subscribeWithDispose {
                binding.labelText.text = it
            }

        gameBalances.subscribeWithDispose {
                // New balances replace the data in the adapter the list already holds, so no new
                // adapter is set.
                adapterSubject.value?.setData(it)
        }

        preTransferEvent.subscribeWithDispose {
            infoDialog(title = it.message)
        }
    }
}
