/*
 * Presents the profile screen: the username, email and mobile verification state, a
 * reward-milestone list and a menu list, and routes taps to dialogs, other activities and the
 * clipboard. Both list adapters live in StateSubjects created with default instances.
 * currentValue() gives the RecyclerViews their adapters at inflation and later receives new data
 * through setItems. Taps mostly go into view-model streams first, and the second binding block
 * reacts to the view model's events by showing dialogs or starting activities. All subscriptions
 * are made before createdEvent is emitted at the end of onCreate, so the initial load reaches
 * registered observers.
 */
package com.evneren.vbnine.module.profile.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.adapter3.ProfileAdapter
import app.adapter3.VerificationMilestoneAdapter
import app.ui.BaseActivity
import com.evneren.vbnine.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.home2.ObserverDispatcher
import app.binding.DashboardGridBinding
import app.dialog2.VerifyEmailDialogFragment
import app.dialog2.VerifyMobileDialogFragment
import app.dialog2.VerifyRewardDialog
import app.dispatch.ActivityActionConsumer
import app.dispatch.UiDispatcher
import app.menu.MenuItem2
import app.menu.MenuKey
import app.ui.common.SubjectFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import subjects.StateSubject
import app.binding2.ProfileInput
import app.account.ClaimVerificationConsumer
import app.account.ProfileMenuObserver
import app.account.ProfileViewModel
import app.account.TransactionEventConsumer

class ProfileActivity : BaseActivity() {

    private lateinit var binding: DashboardGridBinding
    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Created with a default adapter so that currentValue() already returns it during onCreate;
     * later list updates call setItems on this same instance instead of swapping adapters.
     */
    private val accountRewardAdapter: StateSubject<VerificationMilestoneAdapter> =
        SubjectFactory.createDefault(VerificationMilestoneAdapter())
    val profileAdapter: StateSubject<ProfileAdapter> = SubjectFactory.createDefault(ProfileAdapter())

    override fun shouldShowHomeAsUp(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.profile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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
        viewModel.subscribe(refreshEvent, TransactionEventConsumer(0, viewModel))
        //endregion

        //region ------------------------------------------- Events -------------------------------------------
        viewModel.subscribe(input.emailVerificationClicks()) { viewModel.verifyEmailEvent.accept(Unit) }
        viewModel.subscribe(input.mobileVerificationClicks()) { viewModel.verifyMobileEvent.accept(Unit) }
        viewModel.subscribe(input.claimClicks(), ProfileMenuObserver(viewModel, 1))
        viewModel.subscribe(viewModel.claimTrigger, ClaimVerificationConsumer(1, viewModel))
        viewModel.subscribe(viewModel.eventSubscribeManager.eventSubject, TransactionEventConsumer(1, viewModel))
        //endregion

        // Controls
        with(binding) {
            observe(viewModel.username) { titleText.text = it }
            observe(viewModel.emailVerified, UiDispatcher(this@ProfileActivity, 8, this))
            observe(viewModel.mobileVerified, ActivityActionConsumer(this@ProfileActivity, 6, this))
            observe(viewModel.mobileVerifyRequired, ObserverDispatcher(25, this))
            // If the subject holds no adapter, the ?. call drops the update silently.
            observe(viewModel.verificationMilestones) { accountRewardAdapter.currentValue()?.setItems(it) }
            observe(viewModel.bankList) { profileAdapter.currentValue()?.setItems(it) }
        }

        with(binding) {
            // menuClicks emits a row position that is looked up in profileAdapter; a missing
            // adapter or item leaves openMenu with null.
            observe(input.menuClicks()) { position -> openMenu(profileAdapter.currentValue()?.getItem(position)) }
            observe(viewModel.verifyEmailEvent) { showDialog(VerifyEmailDialogFragment()) }
            observe(viewModel.verifyMobileEvent) { showDialog(VerifyMobileDialogFragment()) }
            observe(viewModel.claimedEvent) { showDialog(VerifyRewardDialog()) }
            // Opens the same screen as the BANK_DETAILS menu row.
            observe(viewModel.bankDetailEvent) { startActivity(Intent(this@ProfileActivity, BankDetailsActivity::class.java)) }
            observe(viewModel.copyTextEvent) { copyToClipboard(it) }
        }

        // Activate initial load
        createdEvent.emit(Unit)
    }

    /**
     * Styles a verification card from isVerified: getColorIf picks each color from a pair by that
     * flag for the card background, the icon tint and the title text. A verified card is disabled
     * so it stops responding to taps, while an unverified one is enabled again.
     */
    fun MaterialCardView.updateVerificationStyle(
        title: MaterialTextView,
        icon: ImageView,
        isVerified: Boolean,
    ) {
        setCardBackgroundColor(
            getResourceManager().getColorIf(
                R.color.color_green_03,
                isVerified,
                R.color.color_accent
            )
        )
        isEnabled = !isVerified

        icon.setColorFilter(
            getResourceManager().getColorIf(
                R.color.color_secondary_text,
                isVerified,
                R.color.color_tertiary_text
            )
        )

        title.setTextColor(
            getResourceManager().getColorIf(
                R.color.color_secondary_text,
                isVerified,
                R.color.color_tertiary_text
            )
        )
    }

    /** Opens the screen behind a profile menu row. */
    private fun openMenu(item: MenuItem2?) {
        // A null item or a viewType not listed here falls to the empty branch, so the tap does
        // nothing.
        when (item?.viewType) {
            MenuKey.MY_PROFILE -> startActivity(Intent(this, MyProfileActivity::class.java))
            MenuKey.BANK_DETAILS -> startActivity(Intent(this, BankDetailsActivity::class.java))
            MenuKey.CHANGE_PASSWORD -> startActivity(Intent(this, ChangePasswordActivity::class.java))
            MenuKey.REFERRAL -> startActivity(Intent(this, MyReferralActivity::class.java))
            else -> {}
        }
    }

    /**
     * The dialog's simple class name serves as the fragment tag.
     */
    private fun showDialog(dialog: DialogFragment) = dialog.show(supportFragmentManager, dialog::class.java.simpleName)

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is also used as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
