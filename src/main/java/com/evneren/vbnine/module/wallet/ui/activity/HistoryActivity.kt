package com.evneren.vbnine.module.wallet.ui.activity

import action.ActionDispatcher
import app.binding3.ResultBinder
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.BaseActivity
import app.account.CallbackDispatcher
import com.evneren.vbnine.R
import app.ui.common.SubjectFactory
import app.ui.common.ViewUtils
import app.binding.ActivityHistoryBinding
import app.dispatch.ActivityActionConsumer
import app.model2.DateModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.transfer.PopupConsumer
import subjects.StateSubject as BehaviorRelay
import transfer.EventHandler
import app.transfer.HistoryViewModel2
import app.wallet.binding.HistoryBindings

class HistoryActivity : BaseActivity() {
    lateinit var binding: ActivityHistoryBinding

    override fun shouldShowHomeAsUp() = true

    val viewModel: HistoryViewModel2 by viewModel()

    override fun onBackPressed() {
        // Back first closes an open detail drawer. Only a second press leaves the screen.
        if (binding.root.isDrawerOpen(binding.historyDetailDrawerView)) {
            binding.root.closeDrawer(binding.historyDetailDrawerView)
        } else {
            super.onBackPressed()
        }
    }

    val historyRelay: BehaviorRelay<DateModel> = SubjectFactory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHistoryBinding.inflate(layoutInflater).apply {
            val layoutParams = historyDetailDrawerView.layoutParams
            // Sets the drawer width before the layout is attached.
            layoutParams.width = ViewUtils.getDrawerWidth(this@HistoryActivity)
            historyDetailDrawerView.layoutParams = layoutParams
            // Locked closed so swiping cannot open or close the drawer. Only the open and close
            // detail outputs move it.
            root.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        initLayout(binding)
        // Assigned before setup and before any back press, because both read the `lateinit`
        // binding.
        this.binding = binding

        bindViewModel(viewModel)

        setupViewModel()
        setupViewModelOutput()
        setupHistoryOutput()

        // Emitted after all observers are wired, so the first outputs are not missed.
        onCreateEvent.onNext(Unit)
    }

    private fun setupViewModel() {
        viewModel.setupInput(HistoryBindings(this, binding))
    }

    private fun setupViewModelOutput() {
        val binding = binding
        observe(viewModel.historyTypeList, ActivityActionConsumer(5, binding))
        observe(viewModel.showDatePicker, EventHandler(9, this))
    }

    private fun setupHistoryOutput() {
        val binding = binding
        observe(viewModel.historyType, ActionDispatcher(8, binding))
        observe(viewModel.historyList, ResultBinder(8, this))
        observe(viewModel.historyDetail, CallbackDispatcher(binding, 10, this))
        observe(viewModel.dateRange, ActivityActionConsumer(6, this))
        observe(viewModel.openHistoryDetail, PopupConsumer(this, 8, binding))
        observe(viewModel.closeHistoryDetail, ActionDispatcher(9, this))
    }

    override fun getToolbarTitle(): String = getString(R.string.history)
}
