/*
 * Shows a non-cancelable dialog of game type tabs and wallets for the transfer passed in its
 * arguments, wired to TransferProductViewModel through subjects. Arguments, tab indexes, picked
 * results and the init signal flow into the view model in setupInput. setupOutput and setupEvent
 * carry its state and events back to the adapter, to view visibility, to the hosting
 * TransferActivity and to dismissal. setupInput must subscribe before initSubject fires at the end
 * of onViewCreated.
 */
package app.bankdialog

import app.adapter4.TransferWalletAdapterItem
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.common.SubjectFactory
import app.binding.RecyclerSectionBinding as DialogFragmentWalletTransferBinding
import app.model2.TransferModel
import subjects.StateSubject as a_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.transfer.TransferProductViewModel
import app.ui.BaseFragment

class WalletTransferDialog : BaseFragment() {

    private val viewModel: TransferProductViewModel by viewModel()

    private val itemsRelay: a_2<TransferWalletAdapterItem> =
        SubjectFactory.create()
    private val indexRelay: a_2<Int> = SubjectFactory.create()

    private val resultRelay: a_2<TransferModel> = SubjectFactory.create()
    private val argumentRelay: a_2<TransferModel> = SubjectFactory.create()

    lateinit var binding: DialogFragmentWalletTransferBinding

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Publishes the argument into argumentRelay here, before setupInput subscribes to it in
     * onViewCreated. A missing or wrongly typed "OBJECT" extra publishes nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transferModel: TransferModel?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            transferModel = arguments?.getSerializable("OBJECT", TransferModel::class.java)
            if (transferModel != null) {
                argumentRelay.onNext(transferModel)
            }
        } else {
            transferModel = arguments?.getSerializable("OBJECT") as? TransferModel
            if (transferModel != null) {
                argumentRelay.onNext(transferModel)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        return DialogFragmentWalletTransferBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        // Size the dialog window to 90% of the screen in both directions
        val ratio = 90f / 100
        // System metrics give the full display size, so a 1080 by 2400 screen yields a 972 by 2160
        // window.
        val displayMetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val width = rect.width() * ratio
        val height = rect.height() * ratio

        dialog?.window?.setLayout(width.toInt(), height.toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer dismiss the dialog, so closing goes through
        // closeEvent.
        isCancelable = false
        val adapter = TransferWalletAdapterItem(WalletItemListener(this@WalletTransferDialog))
        itemsRelay.onNext(adapter)
        // The game types run in one row.
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext(), androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
        // Reads the adapter back from itemsRelay, so the onNext above must come first.
        binding.recyclerView.adapter = itemsRelay.value

        bindViewModel(viewModel)
        setupInput()
        setupOutput()
        setupEvent()

        // Fired last so that the initProducts subscription from setupInput already exists.
        initSubject.onNext(Unit)
    }

    private fun setupInput() {
        val input = WalletPopupInput(this@WalletTransferDialog, binding)
        viewModel.run {
            argumentRelay.subscribeWithConsumer(::transferModel)
            initSubject.subscribeWithConsumer(::initProducts)
            input.closeClicks().subscribeWithConsumer(::closePopup)
            indexRelay.subscribeWithConsumer(::selectProduct)
            resultRelay.subscribeWithConsumer(::transferSelected)
        }
    }

    private fun setupOutput() {
        viewModel.run {
            transferProducts.observe {
                // Skipped silently if itemsRelay holds no adapter.
                itemsRelay.value?.setData(it)
            }
            productState.observe {
                // A null state counts as true, which hides the list while keeping its space in the
                // layout.
                binding.recyclerView.isInvisible = it ?: true
            }
            productCount.observe {
                // A count of zero hides the balance row.
                binding.providerWalletBalanceLinearLayout.isVisible = it > 0
            }
        }
    }

    private fun setupEvent() {
        viewModel.run {
            productSelectedEvent.observe {
                // Feeds the event back into resultRelay, which setupInput routes to
                // transferSelected.
                resultRelay.onNext(it)
            }
            productRefreshEvent.observe {
                itemsRelay.value?.notifyDataSetChanged()
            }
            walletState.observe(app.binding3.AppEvent(binding, 14, this@WalletTransferDialog))
            walletPickedEvent.observe {
                // The transfer screen shows the picked wallet in its from or to field and takes it.
                (activity as? com.evneren.vbnine.module.wallet.ui.activity.TransferActivity)?.pickedWallet?.onNext(it)
            }
            closeEvent.observe { dismiss() }
        }
    }

    // Names the wallet rows and dispatchers use
    /** The transfer the dialog was opened for. */
    val transferModel get() = argumentRelay
    /** The game type tabs. */
    val walletAdapter get() = itemsRelay
    /** Takes the wallet picked in the list. */
    val walletSelected get() = resultRelay

    /** Marks the game type tab at [position] and shows its wallets. */
    fun selectCategory(position: Int) {
        // Highlights the tab in the adapter, then hands the index to selectProduct through
        // indexRelay.
        itemsRelay.value?.setSelectedPosition(position)
        indexRelay.onNext(position)
    }
}
