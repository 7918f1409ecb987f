/*
 * Lets the user arrange quick actions across two lists and save them. Each list's adapter sits in
 * a relay that the view model binds to. Back presses and save clicks become load and send calls.
 * The view model's lists, button state and refresh event flow back to the adapters, the save
 * button and a handler.
 */
package com.evneren.vbnine.module.home.ui.activity

import app.adapter.QuickActionsAdapter
import android.os.Bundle
import app.ui.BaseActivity
import com.evneren.vbnine.R
import app.binding.TwoListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quickaction.ManageQuickActionBinder
import app.quickaction.QuickActionHandler
import app.ui.common.SubjectFactory
import app.home2.PaymentViewModel

class ManageQuickActionActivity : BaseActivity() {

    private val viewModel by viewModel<PaymentViewModel>()
    private val manageItemsRelay = SubjectFactory.createBehaviorRelay<QuickActionsAdapter>()
    private val quickActionItemsRelay = SubjectFactory.createBehaviorRelay<QuickActionsAdapter>()

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.manage_quick_actions)

    private val binding: TwoListBinding by lazy {
        TwoListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initLayout(binding)

        // Both adapters must be accepted before the next lines read value, or the lists would get
        // a null adapter.
        manageItemsRelay.accept(QuickActionsAdapter(true))
        quickActionItemsRelay.accept(QuickActionsAdapter(true))

        // The lists cross over here: the manage adapter fills secondList and the quick-action
        // adapter fills firstList.
        binding.secondList.adapter = manageItemsRelay.value
        binding.firstList.adapter = quickActionItemsRelay.value

        bindViewModel(viewModel)

        with(ManageQuickActionBinder(this, binding)) {

            // Set up disposables using relay
            viewModel.disposeBagRelay.accept(disposeBag)

            viewModel.subscribeWithConsumer(manageItemsRelay) { viewModel.bindManageAdapter(it) }
            viewModel.subscribeWithConsumer(quickActionItemsRelay) { viewModel.bindQuickActionAdapter(it) }
            viewModel.subscribeWithConsumer(backPressedSubject) { viewModel.loadQuickActions() }
            viewModel.subscribeWithConsumer(saveButtonClicks()) { viewModel.sendToServer() }
        }

        // Bind ViewModel observables
        observe(viewModel.saveButtonEnabled) { binding.saveButton.isEnabled = it }
        observe(viewModel.manageList) { manageItemsRelay.value?.setData(it) }
        observe(viewModel.quickActionList) { quickActionItemsRelay.value?.setData(it) }
        // Saved: the screen closes.
        observe(viewModel.refreshEvent, QuickActionHandler(0, this))

        // Emitted last so the first loadQuickActions runs only after every observer above is
        // registered.
        backPressedSubject.accept(Unit)
    }

}
