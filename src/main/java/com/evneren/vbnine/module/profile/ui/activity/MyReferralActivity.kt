package com.evneren.vbnine.module.profile.ui.activity

import android.os.Bundle
import action.DialogActionDispatcher
import app.dialog2.ScreenActionRouter
import app.ui.BaseActivity
import app.quickaction.QuickActionHandler
import com.evneren.vbnine.R
import app.home2.EventConsumer
import app.home2.ObserverDispatcher
import app.binding.ProfileSummaryBinding
import app.callbacks2.CallbackDispatcher2
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.BindingActionDispatcher
import app.binding2.ReferralViewEvents
import viewmodel.ActionDispatcher
import app.account.ReferralViewModel
import app.account.ViewModelObserver

class MyReferralActivity : BaseActivity() {

    private lateinit var binding: ProfileSummaryBinding
    private val viewModel: ReferralViewModel by viewModel()

    override fun shouldShowHomeAsUp(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.my_referral)

    /**
     * Order matters: the binding must exist before initLayout, and every subscribe and observe
     * below is registered before createdEvent fires at the end, so the initial load is never
     * emitted with nothing listening.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileSummaryBinding.inflate(layoutInflater)
        initLayout(binding)

        bindViewModel(viewModel)

        val input = ReferralViewEvents(this, binding)

        // Hands the input's dispose bag to the view model, which then holds it alongside its own.
        viewModel.disposeBag.emit(input.disposeBag())

        // Actions
        //region ------------------------------------------- Observables -------------------------------------------
        viewModel.subscribe(createdEvent, ActionDispatcher(viewModel, 0))
        viewModel.subscribe(resumedEvent, ViewModelObserver(viewModel, 0))
        viewModel.subscribe(pausedEvent, BindingActionDispatcher(5, viewModel))
        //endregion

        //region ------------------------------------------- Events -------------------------------------------
        viewModel.subscribe(input.commissionTextClicks(), ScreenActionRouter(3, viewModel))
        viewModel.subscribe(input.copyImageClicks(), DialogActionDispatcher(3, viewModel))
        viewModel.subscribe(input.shareImageClicks(), ActionDispatcher(viewModel, 1))
        viewModel.subscribe(input.qrCodeImageClicks(), ViewModelObserver(viewModel, 1))
        //endregion

        // Controls
        with(binding) {
            // Inside with(binding), this is the binding; the next block passes the activity
            // instead through this@MyReferralActivity.
            observe(viewModel.referralInfo, EventConsumer(17, this))
            observe(viewModel.referralLinkQrCode, CallbackDispatcher2(22, this))
            observe(viewModel.copyAction, BindingActionDispatcher(0, this))
        }

        with(binding) {
            observe(viewModel.copyLinkAction, QuickActionHandler(27, this@MyReferralActivity))
            observe(viewModel.shareImageVisibility, ObserverDispatcher(24, this@MyReferralActivity))
            observe(viewModel.shareLinkToast, EventConsumer(18, this@MyReferralActivity))
            observe(viewModel.shareLink, CallbackDispatcher2(23, this@MyReferralActivity))
        }

        // Activate initial load
        createdEvent.emit(Unit)
    }
}
