/*
 * Builds the wallet screen: it inflates ActivityWalletBinding, sizes and locks the side drawer,
 * and attaches a history adapter to the list. Click and state streams from WalletViews, plus the
 * activity's result subjects, are bound into AutoTransferViewModel. The view model's state and
 * event streams are observed back onto the binding or this activity. All wiring happens once in
 * onCreate and ends with a back-pressed signal pushed into the view model, and back closes an open
 * drawer before leaving the screen.
 */
package com.evneren.vbnine.module.wallet.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import app.account.CallbackDispatcher
import app.actions.ActionDispatcher
import app.adapter4.HistoryDataAdapter
import app.binding.ActivityWalletBinding
import app.dialog.DialogActionConsumer
import app.dialog2.ScreenActionRouter
import app.home2.EventConsumer
import app.binding3.ResultBinder
import app.transfer.ActionConsumer
import app.transfer.AutoTransferViewModel
import app.transfer.HistoryConsumer
import app.transfer.HomeConsumer
import app.transfer.TransferAllConsumer
import app.transfer.WalletTransferConsumer
import app.ui.BaseActivity
import app.ui.common.SubjectFactory
import app.ui.common.ViewUtils
import app.wallet.binding.WalletClickListener
import app.wallet.binding.WalletHistoryConsumer
import app.wallet.binding.WalletNavigationConsumer
import app.wallet.binding.WalletToggleConsumer
import app.wallet.binding.WalletViews
import com.evneren.vbnine.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is scoped to this
     * activity and outlives configuration changes like any ViewModel.
     */
    private val viewModel: AutoTransferViewModel by viewModel()

    lateinit var binding: ActivityWalletBinding
    /**
     * The adapter's value is set on the list in onCreate, and history updates read it with a safe
     * call.
     */
    val adapter = SubjectFactory.create(HistoryDataAdapter())

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun shouldShowHomeAsUp(): Boolean = true

    /**
     * Activity.onBackPressed is deprecated on newer Android versions, so the warning is silenced
     * for this override.
     */
    @Suppress("Deprecation")
    override fun onBackPressed() {
        // Back first collapses an open navigation drawer, and the default back handling runs only
        // when the drawer is already closed.
        with(binding.drawerTwo) {
            if (isDrawerOpen(binding.navigationView))
                closeDrawer(binding.navigationView)

            else
                super.onBackPressed()
        }

    }

    /**
     * The inflation below passes no parent view, which the InflateParams lint check flags.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        // The width is changed on the existing params and then reassigned, because setting
        // layoutParams again is what makes the view lay out with the new width.
        val layoutParams = binding.navigationView.layoutParams
        layoutParams.width = ViewUtils.calculateDrawerWidth(this)
        binding.navigationView.layoutParams = layoutParams

        with(binding) {
            // Locked closed so swipes cannot open the drawer, while code can still close it, as
            // onBackPressed and showBalanceEvent do.
            drawerTwo.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            recyclerView.adapter = adapter.value
        }

        initLayout(binding)
        bindViewModel(viewModel)

        // WalletViews supplies the click and state streams bound below, and its dispose bag is
        // handed to the view model before any bind.
        val views = WalletViews(this, binding)

        with(viewModel) {
            disposeBag.onNext(views.disposeBag)
            bind(backPressedSubject, HomeConsumer(this, 0))
            bind(permissionResultSubject, HomeConsumer(this, 1))
            bind(settingsResultSubject, ActionConsumer(this, 1))
            bind(views.balanceClicks, HistoryConsumer(this, 1))
            bind(views.autoTransferClicks, WalletTransferConsumer(this, 1))
            bind(views.restoreClicks, TransferAllConsumer(this, 1))
            bind(views.gameBalanceClicks, HomeConsumer(this, 2))
            bind(views.depositClicks, ActionConsumer(this, 2))
            bind(views.transferClicks, HistoryConsumer(this, 2))
            bind(views.withdrawClicks, WalletTransferConsumer(this, 2))
            bind(views.historyClicks, ActionConsumer(this, 0))
            bind(views.stateSubject, HistoryConsumer(this, 0))
            bind(views.liveChatClicks, WalletTransferConsumer(this, 0))
            bind(views.closeClicks, TransferAllConsumer(this, 0))
        }

        with(viewModel) {
            autoTransferEnabled.observe(WalletToggleConsumer(binding, 0))
            balanceDisplay.observe(EventConsumer(29, binding))
            balanceVisible.observe(WalletHistoryConsumer(binding, this@WalletActivity, 1))
            // Each historyData emission replaces the adapter's items, and if the holder's value is
            // null the list is simply not updated.
            historyData.observe { adapter.value?.setItems(it) }
            postInProgress.observe(ScreenActionRouter(11, binding))
            getInProgress.observe(WalletToggleConsumer(binding, 1))
            loadEvent.observe(WalletNavigationConsumer(this@WalletActivity, 0))
            historyClickEvent.observe(WalletHistoryConsumer(binding, this@WalletActivity, 0))
            // Closes the navigation drawer whenever showBalanceEvent emits, ignoring the emitted
            // value.
            showBalanceEvent.observe { binding.drawerTwo.closeDrawer(binding.navigationView) }
            hideBalanceEvent.observe(WalletClickListener(this@WalletActivity, 0))
            enableEvent.observe(DialogActionConsumer(11, this@WalletActivity))
            disableEvent.observe(WalletNavigationConsumer(this@WalletActivity, 1))
            confirmEvent.observe(ActionDispatcher(8, this@WalletActivity))
            cancelEvent.observe(ResultBinder(this@WalletActivity, 10, binding))
            messageEvent.observe(WalletClickListener(this@WalletActivity, 1))

            // Emitted last, after every bind and observe above, so the subscriptions on
            // backPressedSubject and on the outputs already exist when this first signal goes
            // through.
            backPressedSubject.accept(Unit)
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.wallet)
    /**
     * Observes a view model output whose type admits null (the view model's own observe takes
     * non-null types only); disposed with this screen.
     */
    @JvmName("observeOn")
    private fun <T> io.reactivex.rxjava3.core.Observable<T>.observe(consumer: io.reactivex.rxjava3.functions.Consumer<in T>) =
        app.ui.common.SubjectFactory.addToBag(subscribe(consumer), disposeBag)
}
