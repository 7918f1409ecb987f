/*
 * Shows a paged record list with two date fields, a date picker and a detail dialog, driven by
 * ReferralBonusViewModel. Clicks from SearchBarBindings and the reload, retry and picked-date
 * subjects reach the view model through consumer objects, and its outputs are observed back into
 * the binding, the adapter and the two dialogs. The picker only emits into datePicked, so a chosen
 * date reaches the fields through the view model.
 */
package app.dialog2

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.DateFieldConsumer
import app.account.DateFilterConsumer
import app.account.PaymentSettingsAction
import app.account.ReferralBonusConsumer
import app.account.ReferralBonusViewModel
import app.account.ToDateConsumer
import app.ui.common.toValidateLabel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.adapter3.ReferralBonusRecordsAdapter
import app.binding.SpinnerFormBinding
import app.home2.ObserverDispatcher
import app.ui.BaseFragment2
import app.ui.ItemListAdapter
import app.ui.common.SubjectFactory
import app.ui.listeners.LoadMoreScrollListener
import com.evneren.vbnine.server.response.ReferralBonusRecordsData
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferralBonusFragment : BaseFragment2() {

    private lateinit var binding: SpinnerFormBinding
    private val viewModel: ReferralBonusViewModel by viewModel()
    /**
     * Built once per fragment and held in a behavior subject, so value returns this same adapter
     * to the list, the scroll listener and the observers below.
     */
    private val adapter = SubjectFactory.behaviorOf(ReferralBonusRecordsAdapter())
    val message = SubjectFactory.publish<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SpinnerFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.adapter = adapter.value
        // The listener gets the same adapter and retrySubject, which is subscribed below so its
        // emissions reach the view model.
        binding.itemList.addOnScrollListener(
            LoadMoreScrollListener(
                adapter.value as ItemListAdapter<ReferralBonusRecordsData?>,
                retrySubject
            )
        )

        bindViewModel(viewModel)
        val events = SearchBarBindings(this, binding)
        viewModel.disposeBag.accept(events.disposeBag())
        viewModel.run {
            // Every subscription here is made before reloadSubject.accept at the end of the
            // method, so the initial reload already has a consumer.
            reloadSubject.subscribeWithConsumer(DateFilterConsumer(0, this))
            retrySubject.subscribeWithConsumer(PaymentSettingsAction(this, 0))
            events.fromDateClicks().subscribeWithConsumer(DateFilterConsumer(1, this))
            events.toDateClicks().subscribeWithConsumer(DateFieldConsumer(1, this))
            events.searchClicks().subscribeWithConsumer(ReferralBonusConsumer(0, this))
            events.clearClicks().subscribeWithConsumer(ToDateConsumer(0, this))
            events.itemClicks().subscribeWithConsumer(ReferralBonusConsumer(1, this))
            // datePicked is a publish subject, so a date emitted before this subscription would be
            // lost; it is subscribed here before any picker can open.
            datePicked.subscribeWithConsumer(ToDateConsumer(1, this))
        }

        observe(viewModel.fromDate, ObserverDispatcher(27, binding))
        observe(viewModel.toDate) { binding.secondSpinner.setEditTextText(it) }
        observe(viewModel.fromDateError) { binding.firstSpinner.setValidateError(requireContext().toValidateLabel(it)) }
        observe(viewModel.toDateError) { binding.secondSpinner.setValidateError(requireContext().toValidateLabel(it)) }
        // The first page replaces all rows; a later page is appended to the existing ones.
        observe(viewModel.displayList, ObserverDispatcher(28, this))
        observe(viewModel.pagingList) { adapter.value?.addItems(it) }
        // The load-more row is shown while more pages remain.
        observe(viewModel.isRefreshing, ScreenActionRouter(0, this))
        observe(viewModel.selectedReferralBonus) { showRecord(it) }

        // Both date fields share one picker; it opens on the date the view model passes.
        observe(viewModel.datePickerDate) { showDatePickerDialog(it) }

        // Trigger the initial load
        reloadSubject.accept(Unit)
    }

    /** The adapter under the name ObserverDispatcher reads. */
    val recordsAdapter get() = adapter

    /** A picked date, as yyyy-MM-dd. */
    private val datePicked = SubjectFactory.publish<String>()

    /** Opens a date picker on date (yyyy-MM-dd, or today when empty) and emits the picked date. */
    private fun showDatePickerDialog(date: String) {
        // The calendar starts at the current date and keeps it when date is empty or unparsable,
        // since a parse exception or the !! on a null result is caught by runCatching.
        val calendar = Calendar.getInstance()
        runCatching { calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!! }
        // DatePickerDialog months are zero-based, so month + 1 is formatted: day 7 of month index
        // 2 gives a year padded to four digits, then -03-07.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            datePicked.accept(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Shows one record's details in ReferralBonusDialog. */
    private fun showRecord(record: ReferralBonusRecordsData) {
        // The record goes in under the key OBJECT with putSerializable, so
        // ReferralBonusRecordsData must be Serializable; the class's simple name is the fragment
        // tag.
        ReferralBonusDialog().apply {
            arguments = Bundle().apply { putSerializable("OBJECT", record) }
        }.show(childFragmentManager, ReferralBonusDialog::class.java.simpleName)
    }
}
