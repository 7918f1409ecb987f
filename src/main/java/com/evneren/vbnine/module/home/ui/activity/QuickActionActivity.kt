/*
 * Lists every quick action with one adapter and turns a tap into navigation. The adapter sits in a
 * relay. QuickActionBindings, built on this activity, supplies streams that the view model turns
 * into load, click and refresh calls. The view model answers with the action list and with one
 * observable per destination, each giving the activity class to start. Game types go to the vendor
 * screen with the chosen item as an extra.
 */
package com.evneren.vbnine.module.home.ui.activity

import app.adapter.QuickActionsAdapter
import android.content.Intent
import android.os.Bundle
import app.ui.BaseActivity
import com.evneren.vbnine.R
import app.binding.ListContainerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quickaction.QuickActionBindings
import app.ui.common.SubjectFactory
import app.drawer.MainViewModel
import com.evneren.vbnine.module.game.ui.activity.GameVendorActivity

class QuickActionActivity : BaseActivity() {

    private val viewModel by viewModel<MainViewModel>()
    /**
     * Public, so code holding the activity can reach the adapter through value.
     */
    val itemsRelay = SubjectFactory.createBehaviorRelay<QuickActionsAdapter>()
    val refreshRelay = SubjectFactory.createEventChannel<Unit>()
    /** A confirmed logout (the logout quick action's dialog). */
    val logoutRelay = SubjectFactory.createEventChannel<Unit>()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.all_quick_actions)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ListContainerBinding.inflate(layoutInflater)
        initLayout(binding)

        // Built with false, where the manage screen passes true; it must be set before value is
        // read on the next line.
        itemsRelay.accept(QuickActionsAdapter(false))
        binding.recyclerView.adapter = itemsRelay.value

        bindViewModel(viewModel)

        with(QuickActionBindings(this)) {

            // Set up disposables using relay
            viewModel.disposeBagRelay.accept(disposeBag)

            viewModel.subscribeWithConsumer(backPressedSubject) { viewModel.loadQuickActions() }
            // Each item from disposables is handed to onQuickActionClick.
            viewModel.subscribeWithConsumer(disposables) { viewModel.onQuickActionClick(it) }
            // Anything pushed into the public refreshRelay makes the view model refresh.
            viewModel.subscribeWithConsumer(refreshRelay) { viewModel.refresh() }
        }

        // Bind ViewModel observables
        observe(viewModel.quickActionList) { itemsRelay.value?.setData(it) }
        // Each open stream carries an Activity class, and Intent(this, it) starts that class on
        // top of this screen.
        observe(viewModel.openDeposit) { startActivity(Intent(this, it)) }
        observe(viewModel.openWithdraw) { startActivity(Intent(this, it)) }
        observe(viewModel.openTransfer) { startActivity(Intent(this, it)) }
        observe(viewModel.openHistory) { startActivity(Intent(this, it)) }
        observe(viewModel.openProfile) { startActivity(Intent(this, it)) }
        observe(viewModel.openReferral) { startActivity(Intent(this, it)) }
        observe(viewModel.openPromotion) { startActivity(Intent(this, it)) }
        observe(viewModel.openRebate) { startActivity(Intent(this, it)) }
        observe(viewModel.openVip) { startActivity(Intent(this, it)) }
        observe(viewModel.openInbox) { startActivity(Intent(this, it)) }
        observe(viewModel.openLiveChat) { startActivity(Intent(this, it)) }
        observe(viewModel.openChangePassword) { startActivity(Intent(this, it)) }
        observe(viewModel.openBankAccount) { startActivity(Intent(this, it)) }
        observe(viewModel.openContactUs) { startActivity(Intent(this, it)) }
        observe(viewModel.openAnnouncement) { startActivity(Intent(this, it)) }
        observe(viewModel.openDailyCheckIn) { startActivity(Intent(this, it)) }
        observe(viewModel.openLanguage) { startActivity(Intent(this, it)) }
        observe(viewModel.openDownload) { startActivity(Intent(this, it)) }
        observe(viewModel.openSettings) { startActivity(Intent(this, it)) }
        // A game type opens its vendors, as the same action on the home does.
        observe(viewModel.openGameType) { startActivity(Intent(this, GameVendorActivity::class.java).putExtra("OBJECT", it)) }

        // Fired after all observers exist, so the first load's results reach the adapter and the
        // navigation handlers.
        backPressedSubject.accept(Unit)

    }
}
