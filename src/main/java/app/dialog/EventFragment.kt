/*
 * Shows event campaigns in a RecyclerView, wiring EventListViewModel's inputs and outputs the same
 * way as the blog list. Clicks from the adapter reach retrySignal through EventInput. New events
 * replace the adapter's data, and refreshEvent redraws the rows without new data. The reload is
 * fired only after everything is subscribed.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerBinding2
import app.drawer.EventListViewModel
import app.ui.BaseFragment2
import app.ui.common.SubjectFactory
import com.evneren.vbnine.R
import adapter.HomeEventCampaignAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventFragment : BaseFragment2() {

    private lateinit var binding: RecyclerBinding2

    private val viewModel: EventListViewModel by viewModel()

    /**
     * Internal so that EventInput can read the adapter's clickEvents from the same module.
     */
    internal val adapterSubject =
        SubjectFactory.behaviorOf(HomeEventCampaignAdapter())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding2.bind(layoutInflater.inflate(R.layout.fragment_event, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            recyclerView.adapter = adapterSubject.value
        }

        bindViewModel(viewModel)

        viewModel.apply {

            //input
            val input = EventInput(this@EventFragment)
            disposeBagSubject.onNext(input.disposeBag)
            subscribeInput(reloadSubject) { reload() }
            subscribeInput(actionSubject) { action() }
            subscribeInput(dismissSubject) { dismiss() }
            subscribeInput(refreshSubject) { refresh() }
            // Adapter click events become retrySignal inputs.
            subscribeInput(input.retrySignal) { retrySignal(it) }

            //output
            observe(events) {
                adapterSubject.value?.setData(it)
            }

            observe(refreshEvent) {
                // Rebinds every visible row from the adapter's existing data.
                adapterSubject.value?.notifyDataSetChanged()
            }

            observe(navigationEvent) {
                requireActivity().startActivity(it)
            }

        }

        // Fired last so the first load finds all observers attached.
        reloadSubject.onNext(Unit)
    }
}
