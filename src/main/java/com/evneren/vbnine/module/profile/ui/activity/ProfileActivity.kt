package com.evneren.vbnine.module.profile.ui.activity

import android.os.Bundle
import android.widget.ImageView
import app.adapter3.ProfileAdapter
import app.adapter3.VerificationMilestoneAdapter
import app.ui.BaseActivity
import app.quickaction.QuickActionHandler
import com.evneren.vbnine.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.home2.ObserverDispatcher
import app.binding.DashboardGridBinding
import app.dispatch.ActivityActionConsumer
import app.dispatch.UiDispatcher
import extension.toValueSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactive.ValueSubject
import screen.BindingActionDispatcher
import app.binding2.ProfileBankConsumer
import screen.ProfileEventConsumer
import screen.ProfileEventHandler
import app.binding2.ProfileInput
import app.binding2.ProfileLabelConsumer
import app.binding2.ProfileListConsumer
import app.account.CallbackDispatcher
import app.account.ClaimVerificationConsumer
import app.account.OptionSelectConsumer
import app.account.ProfileMenuObserver
import app.account.ProfileViewModel
import app.account.TransactionEventConsumer

class ProfileActivity : BaseActivity() {

    private lateinit var binding: DashboardGridBinding
    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Each adapter is created once per activity and held in a ValueSubject; currentValue() hands
     * that same instance to its RecyclerView.
     */
    private val accountRewardAdapter: ValueSubject<VerificationMilestoneAdapter> =
        VerificationMilestoneAdapter().toValueSubject()
    private val profileAdapter: ValueSubject<ProfileAdapter> = ProfileAdapter().toValueSubject()

    override fun shouldShowHomeAsUp(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.profile)

    /**
     * Every subscribe and observe is registered before createdEvent fires at the end, so the
     * initial load reaches all handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adapters are attached during inflation, before initLayout, so both lists are wired
        // before any observer below pushes data into them.
        binding = DashboardGridBinding.inflate(layoutInflater).apply {
            accountRewardProgressRecyclerView.adapter = accountRewardAdapter.currentValue()
            profileRecyclerView.adapter = profileAdapter.currentValue()
        }
        initLayout(binding)
        bindViewModel(viewModel)

        val input = ProfileInput(this, binding)

        viewModel.disposeBag.emit(input.disposeBag())

        // Actions
        //region ------------------------------------------- Observables -------------------------------------------
        viewModel.subscribe(createdEvent, ProfileMenuObserver(viewModel, 0))
        viewModel.subscribe(resumedEvent, ClaimVerificationConsumer(viewModel, 0))
        viewModel.subscribe(pausedEvent, OptionSelectConsumer(viewModel, 0))
        viewModel.subscribe(refreshEvent, TransactionEventConsumer(viewModel, 0))
        //endregion

        //region ------------------------------------------- Events -------------------------------------------
        viewModel.subscribe(input.commissionTextClicks(), CallbackDispatcher(0, viewModel))
        viewModel.subscribe(input.qrCodeImageClicks(), ProfileMenuObserver(viewModel, 1))
        viewModel.subscribe(input.shareImageClicks(), ClaimVerificationConsumer(viewModel, 1))
        viewModel.subscribe(input.copyImageClicks(), OptionSelectConsumer(viewModel, 1))
        // Besides view clicks, events from the view model's eventSubscribeManager are fed back
        // into the view model through the same subscribe path.
        viewModel.subscribe(viewModel.eventSubscribeManager.events, TransactionEventConsumer(viewModel, 1))
        //endregion

        // Controls
        with(binding) {
            observe(viewModel.profile, BindingActionDispatcher(1, this))
            observe(viewModel.referral, ProfileLabelConsumer(this, 0))
            observe(viewModel.profileList, ObserverDispatcher(25, this))
            observe(viewModel.profileAction, UiDispatcher(this@ProfileActivity, 8, this))
            observe(viewModel.profilePageAction, ActivityActionConsumer(this@ProfileActivity, 6, this))
            observe(viewModel.profileMenuList, ProfileListConsumer(this@ProfileActivity, 0))
            observe(viewModel.accountReward, ProfileLabelConsumer(this, 1))
            observe(viewModel.bankArguments, ProfileBankConsumer(this@ProfileActivity, 0))
        }

        // Here this is still the binding, but every handler is given the activity.
        with(binding) {
            observe(viewModel.requestOtp, ProfileEventConsumer(this@ProfileActivity, 0))
            observe(viewModel.otpResult, ProfileEventHandler(this@ProfileActivity, 0))
            observe(viewModel.gameMenuList, ProfileListConsumer(this@ProfileActivity, 1))
            observe(viewModel.gameTypeList, QuickActionHandler(28, this@ProfileActivity))
            observe(viewModel.bankSelectArguments, ProfileBankConsumer(this@ProfileActivity, 1))
            observe(viewModel.requestOtpForUpdate, ProfileEventConsumer(this@ProfileActivity, 1))
            observe(viewModel.otpResultForUpdate, ProfileEventHandler(this@ProfileActivity, 1))
        }

        // Activate initial load
        createdEvent.emit(Unit)
    }

    /**
     * Restyles a verification card. A verified card is disabled so it stops taking clicks, and an
     * unverified one stays enabled. Each color is picked by isVerified from its pair of resources.
     */
    fun MaterialCardView.updateVerificationStyle(
        title: MaterialTextView,
        icon: ImageView,
        isVerified: Boolean,
    ) {
        setCardBackgroundColor(
            colorProvider().colorFor(
                R.color.color_green_03,
                isVerified,
                R.color.color_accent
            )
        )
        isEnabled = !isVerified

        // Icon and title use the same color pair, so they stay matched in either state.
        icon.setColorFilter(
            colorProvider().colorFor(
                R.color.color_secondary_text,
                isVerified,
                R.color.color_tertiary_text
            )
        )

        title.setTextColor(
            colorProvider().colorFor(
                R.color.color_secondary_text,
                isVerified,
                R.color.color_tertiary_text
            )
        )
    }
}
