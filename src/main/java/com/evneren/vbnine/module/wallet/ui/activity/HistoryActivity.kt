/*
 * Shows transaction history filtered by type and date range, with a side drawer that holds one
 * record's details, all driven by HistoryViewModel2. onCreate sizes the drawer and locks it
 * closed, so only code opens or closes it, then binds input and output before it emits
 * onCreateEvent. A date range picked in DateRangePickerDialog travels through historyRelay into
 * ReloadConsumer, and a history click fills the drawer through UiDispatcher and then opens it.
 * Back closes an open drawer before it leaves the screen.
 */
package com.evneren.vbnine.module.wallet.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.DrawerBinding2
import app.dispatch.UiDispatcher
import binding.HistoryItemBinding
import app.bankdialog.DateRangePickerDialog
import app.transfer.ReloadConsumer
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.main.ui.activity.LiveChatActivity
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.BaseActivity
import com.evneren.vbnine.R
import app.ui.common.SubjectFactory
import app.ui.common.ViewUtils
import app.binding.ActivityHistoryBinding
import app.model2.DateModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.transfer.PopupConsumer
import subjects.StateSubject as BehaviorRelay
import app.transfer.HistoryViewModel2
import app.wallet.binding.HistoryBindings

class HistoryActivity : BaseActivity() {
    lateinit var binding: ActivityHistoryBinding

    override fun shouldShowHomeAsUp() = true

    val viewModel: HistoryViewModel2 by viewModel()

    /**
     * Only when the detail drawer is already closed does back fall through to the default
     * behaviour.
     */
    override fun onBackPressed() {
        if (binding.root.isDrawerOpen(binding.historyDetailDrawerView)) {
            binding.root.closeDrawer(binding.historyDetailDrawerView)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Filled only by the date range dialog's callback; setupViewModel forwards it to
     * ReloadConsumer(viewModel, 1).
     */
    val historyRelay: BehaviorRelay<DateModel> = SubjectFactory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHistoryBinding.inflate(layoutInflater).apply {
            val layoutParams = historyDetailDrawerView.layoutParams
            // The drawer's width comes from ViewUtils.getDrawerWidth and is applied by reassigning
            // the layout params.
            layoutParams.width = ViewUtils.getDrawerWidth(this@HistoryActivity)
            historyDetailDrawerView.layoutParams = layoutParams
            // The lock blocks swipe gestures only; openDrawer and closeDrawer still work, which is
            // how this screen shows and hides details.
            root.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        initLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)

        setupViewModel()
        setupViewModelOutput()
        setupHistoryOutput()

        onCreateEvent.onNext(Unit)
    }

    private fun setupViewModel() {
        val input = HistoryBindings(this, binding)
        viewModel.setupInput(input)
        // The close control inside the drawer hides it through the same call that back uses.
        viewModel.bind(input.closeClicks()) { binding.root.closeDrawer(binding.historyDetailDrawerView) }
        // Creation loads the history types; a picked date range becomes the filter.
        viewModel.bind(onCreateEvent, PopupConsumer(viewModel, 0))
        viewModel.bind(historyRelay, ReloadConsumer(viewModel, 1))
    }

    private fun setupViewModelOutput() {
        val binding = binding
        // The filter field shows the selected type's name.
        viewModel.bind(viewModel.selectedHistoryType) { binding.filterView.setEditTextText(it.name) }
        viewModel.bind(viewModel.navigationEvent) {
            startActivity(Intent(packageContext, SpinnerPickerActivity::class.java).putExtra("OBJECT", it))
        }
        viewModel.bind(viewModel.loadEvent) {
            val dialog = DateRangePickerDialog()
            // The dialog starts from the current filter value, which is null if selectedFilter has
            // none yet.
            dialog.arguments = Bundle().apply { putSerializable("OBJECT", viewModel.selectedFilter.value) }
            dialog.onDateRangeSelected = { historyRelay.onNext(it) }
            dialog.show(supportFragmentManager, DateRangePickerDialog::class.java.simpleName)
        }
    }

    private fun setupHistoryOutput() {
        val binding = binding
        viewModel.bind(viewModel.fragmentState) {
            // Each fragmentState emission replaces whatever fragment fragmentContainer currently
            // shows.
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, it).commit()
        }
        // The drawer's header (live chat, close and the record's rows) as the detail dispatcher fills it.
        val detail = DrawerBinding2(binding.root, binding.dateImageView, HistoryItemBinding.bind(binding.historyDetailLayout.root.parent as View),
            binding.historyDetailDrawerView, binding.root, binding.filterView)
        // A new UiDispatcher fills the drawer for each clicked record before it opens, so the
        // drawer never shows the previous record.
        viewModel.bind(viewModel.historyClickEvent) {
            UiDispatcher(detail, 10, this).accept(it)
            binding.root.openDrawer(binding.historyDetailDrawerView)
        }
        // A null message becomes an empty string before it is parsed as a URI for ACTION_VIEW.
        viewModel.bind(viewModel.messageEvent) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.orEmpty()))) }
        viewModel.bind(viewModel.refreshEvent) { startActivity(Intent(packageContext, LiveChatActivity::class.java)) }
    }

    override fun getToolbarTitle(): String = getString(R.string.history)
}
