package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ReferralBonusViewModel
import app.adapter3.ReferralBonusRecordsAdapter
import app.binding.SpinnerFormBinding
import app.ui.BaseFragment2
import app.ui.ItemListAdapter
import app.ui.common.SubjectFactory
import app.ui.listeners.LoadMoreScrollListener
import com.evneren.vbnine.server.response.ReferralBonusRecordsData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Date-range form over a paged list of referral bonus records, loaded one page at a time as the
 * list scrolls.
 */
class ReferralBonusFragment : BaseFragment2() {

    private lateinit var binding: SpinnerFormBinding
    private val viewModel: ReferralBonusViewModel by viewModel()
    /**
     * The adapter is created once with the fragment and reused by each new view, so rows already
     * loaded stay in it across view recreation.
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
        // Scrolling near the end of the adapter's rows emits on retrySubject to request the next
        // page.
        binding.itemList.addOnScrollListener(
            LoadMoreScrollListener(
                adapter.value as ItemListAdapter<ReferralBonusRecordsData?>,
                retrySubject
            )
        )

        bindViewModel(viewModel)
        // The events object gets the binding so the view model can read the date fields and picker
        // clicks directly.
        viewModel.inputFrom(ReferralBonusEvents(this, binding))

        // Observers are registered before the initial reload below, so the first page reaches
        // them.
        val output = viewModel.getOutput()
        observe(output.fromDate) { binding.fromDateEditText.setEditTextText(it) }
        observe(output.toDate) { binding.toDateEditText.setEditTextText(it) }
        observe(output.fromDateError) { binding.fromDateEditText.setValidateError(requireContext(), it) }
        observe(output.toDateError) { binding.toDateEditText.setValidateError(requireContext(), it) }
        // listData replaces all rows; loadMoreData appends a page to the existing ones.
        observe(output.listData) { adapter.value?.setData(it) }
        observe(output.loadMoreData) { adapter.value?.addData(it) }
        observe(output.isLastPage) { adapter.value?.setLastPage(it) }

        val effect = viewModel.getEffect()
        // Both date fields share one picker helper; each effect's value is passed through as
        // emitted.
        observe(effect.showFromDatePicker) { showDatePickerDialog(it) }
        observe(effect.showToDatePicker) { showDatePickerDialog(it) }

        // Trigger the initial load
        reloadSubject.accept(Unit)
    }
}
