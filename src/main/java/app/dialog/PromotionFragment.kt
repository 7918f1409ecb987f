/*
 * Lists promotions in a RecyclerView and wires the screen to PromotionViewModel. The adapter sits
 * in adapterSubject so that PromotionCallback can fill it from promoArrs. A promoArr event opens
 * PromotionDialogFragment with the item as its OBJECT argument. A refresh event shows the login
 * dialog, and reloadSubject starts the first load.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.PromotionAdapter
import app.binding.FragmentPromotionBinding
import app.drawer.PromotionViewModel
import app.ui.BaseFragment2
import app.ui.common.createBehaviorSubject
import app.ui.common.createPublishSubject
import app.ui.common.showDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionFragment : BaseFragment2() {

    private val viewModel: PromotionViewModel by viewModel()

    private lateinit var binding: FragmentPromotionBinding

    /**
     * Public so that PromotionCallback can reach the adapter; as a BehaviorSubject, its value
     * holds the latest adapter.
     */
    val adapterSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<PromotionAdapter> = createBehaviorSubject()
    val positionSubject: io.reactivex.rxjava3.subjects.PublishSubject<Int> = createPublishSubject()
    val clickPositionSubject: io.reactivex.rxjava3.subjects.PublishSubject<Int> = createPublishSubject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View? {
        binding = FragmentPromotionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?,) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = PromotionAdapter(listener = PromotionListener(this))
        adapterSubject.onNext(adapter)
        // The RecyclerView takes its adapter back out of the subject, so it is the same instance
        // that PromotionCallback updates.
        binding.recyclerView.adapter = adapterSubject.value

        bindViewModel(viewModel)

        val input = PromotionInput(this, binding)

        viewModel.disposeBag.onNext(input.disposeBag)
        viewModel.subscribe(reloadSubject) { viewModel.onGetData() }
        viewModel.subscribe(actionSubject) { viewModel.onSubmitToMessage(it) }
        viewModel.subscribe(dismissSubject) { viewModel.onRemoveMessage(it) }
        viewModel.subscribe(input.positionClicks) { viewModel.onSelectPromotion(it) }
        viewModel.subscribe(positionSubject) { viewModel.onUpdateAdapter(it) }
        viewModel.subscribe(clickPositionSubject) { viewModel.onSelectedPosition(it) }
        viewModel.subscribe(viewModel.eventSubscribeManager.events) { viewModel.onEvent(it) }

        observe(viewModel.promoContentTypes) {
            binding.promotionEditText.setSpinnerItems(it)
        }

        observe(viewModel.selectedPromoContentType) {
            binding.promotionEditText.isButtonSelected = false
            binding.promotionEditText.setCustomText(it)
        }

        // Kind 1 casts each emitted value to ArrayList<PromoArr> and sets it on the adapter.
        observe(viewModel.promoArrs, PromotionCallback(this, 1))

        observe(viewModel.promoArrEvent) { promoArr ->
            val dialog = PromotionDialogFragment()
            dialog.arguments = Bundle().apply { putSerializable(PromotionDialogFragment.OBJECT, promoArr) }
            showDialog(dialog, childFragmentManager)
        }

        // Kind 0 ignores the value and shows LoginFragment as a child dialog.
        observe(viewModel.refreshEvent, PromotionCallback(this, 0))

        observe(viewModel.routeEvent) {
            startActivity(it)
        }

        observe(viewModel.applyEvent) { openWebViewActivity(it) }

        // Only the pair's second element goes back, through clickPositionSubject, to
        // onSelectedPosition.
        observe(viewModel.promoArrSelectEvent) { onEmit ->
            clickPositionSubject.onNext(onEmit.second)
        }


        // Sent after every subscription is in place, so onGetData's results reach the observers
        // above.
        reloadSubject.onNext(Unit)
    }




}
