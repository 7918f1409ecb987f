/*
 * Shows a non-cancelable dialog with a recycler, wired to CurrencyViewModel. onCreateView inflates
 * the layout and keeps the binding. onViewCreated builds the adapter, hands the fragment's
 * subjects to the view model as inputs, and subscribes to its outputs. It then sends initSubject
 * to start loading. Lists go to DialogCallback id 1, currency changes to CallbackDispatcher, and
 * selections to ObserverDispatcher2. navigateEvent closes the dialog and restarts the main screen.
 */
package app.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.CurrencyViewModel
import app.binding.IncludedRecyclerBinding
import app.model.CurrencySelection
import app.velvivio.VelviVioAdapter
import app.ui.BaseFragment
import app.ui.common.SubjectFactory
import app.ui.common.addToBag
import com.evneren.vbnine.R
import app.callback.CallbackDispatcher
import app.ui.ObserverDispatcher2
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.server.response.Currency
import org.koin.androidx.viewmodel.ext.android.viewModel

class VelviVioFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }



    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: IncludedRecyclerBinding
    private val viewModel: CurrencyViewModel by viewModel()

    /**
     * Holds the latest adapter, so its value can be read back right after accept.
     */
    val adapterSubject = SubjectFactory.behaviorSubject<VelviVioAdapter>()
    val languageSubject = SubjectFactory.publishSubject<CurrencySelection>()
    val regionSubject = SubjectFactory.publishSubject<CurrencySelection>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupDialogWindow()
        // The view is inflated without a parent. The binding must be set here because
        // onViewCreated reads it.
        return layoutInflater.inflate(R.layout.dialog_fragment_region_and_language, null, false)
            .also {
                binding = IncludedRecyclerBinding.bind(it)

            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prevent dialog from being canceled
        isCancelable = false

        // A new adapter is made for each view, pushed through adapterSubject, then read back and
        // attached to the recycler.
        val adapter = VelviVioAdapter(VelviVioListener(this))
        adapterSubject.accept(adapter)
        val currencyAdapter = adapterSubject.value
        binding.recyclerView.adapter = currencyAdapter

        this.bindViewModel(viewModel)

        // Hand the fragment's subjects to the view model as its inputs
        viewModel.setupInput(VelviVioInput(this))

        viewModel.apply {

            //observe
            observe(isProcessing, ::processing)
            observe(currencyList, ::setCurrencyList)
            observe(retryEvent, ::retry)
            observe(currencyChangedEvent, ::updateCurrencyChanged)
            observe(currencySelectionEvent, ::updateCurrency)

            observe(navigateEvent, ::updateNavigationTile)
            // Close clicks go to DialogCallback id 0. The subscription joins disposeBag so it ends
            // with the fragment's bag.
            PopupCloseClicks(this@VelviVioFragment).closeClicks.subscribe(DialogCallback(this@VelviVioFragment, 0)).addToBag(this@VelviVioFragment.disposeBag)

            // This is sent after every observer is registered, so outputs of the load it starts
            // are observed.
            initSubject.onNext(Unit)


        }
    }

    /** With a currency already chosen the dialog may be closed. */
    private fun processing(hasCurrency: Boolean) {
        binding.includedBinding.closeImageView.visibility = if (hasCurrency) View.VISIBLE else View.GONE
    }

    private fun setCurrencyList(list: ArrayList<Currency>) = DialogCallback(this, 1).accept(list)

    /**
     * Sending initSubject again repeats the first load.
     */
    private fun retry(unit: Unit) = initSubject.onNext(Unit)

    /** The app's language follows the chosen currency's language. */
    private fun updateCurrencyChanged(currency: Currency) = CallbackDispatcher(12, this).accept(currency)

    /** A logged-in member confirms the change first, since it logs out. */
    private fun updateCurrency(selection: CurrencySelection) = ObserverDispatcher2(12, this).accept(selection)

    /** The choice is made: the app starts again on the main screen in the new currency and language. */
    private fun updateNavigationTile(unit: Unit) {
        // CLEAR_TASK with NEW_TASK empties the current task, so the main screen starts as its only
        // activity.
        dismiss()
        startActivity(
            Intent(requireContext(), MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
