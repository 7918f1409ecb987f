/*
 * Shows the user's referral link, invited count and QR code, and turns icon taps into link
 * actions. onCreate inflates the layout, binds the view model and hands the input's disposables to
 * the view model's disposeBag. Copy and QR taps read the current referralLink value and push it
 * into copyLinkEvent or shareTextEvent. View-model outputs fill the title and subtitle and drive
 * the handlers for shareTextEvent, copyLinkEvent and shareLinkEvent. createdEvent is emitted only
 * after every subscription is in place, so the observers above receive the results of the initial
 * load.
 */
package com.evneren.vbnine.module.profile.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.dialog2.ScreenActionRouter
import app.ui.BaseActivity
import app.quickaction.QuickActionHandler
import com.evneren.vbnine.R
import app.home2.ObserverDispatcher
import app.binding.ProfileSummaryBinding
import app.callbacks2.CallbackDispatcher2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding2.ReferralViewEvents
import app.account.ReferralViewModel
import app.account.ViewModelObserver

class MyReferralActivity : BaseActivity() {

    private lateinit var binding: ProfileSummaryBinding
    private val viewModel: ReferralViewModel by viewModel()

    override fun shouldShowHomeAsUp(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.my_referral)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileSummaryBinding.inflate(layoutInflater)
        initLayout(binding)

        bindViewModel(viewModel)

        val input = ReferralViewEvents(this, binding)

        // Tying the input's disposables to the view model's bag lets the click subscriptions be
        // released together with the view model's own.
        viewModel.disposeBag.emit(input.disposeBag())

        // Actions
        //region ------------------------------------------- Observables -------------------------------------------
        viewModel.subscribe(createdEvent, ViewModelObserver(viewModel, 0))
        viewModel.subscribe(refreshEvent, ScreenActionRouter(3, viewModel))
        //endregion

        //region ------------------------------------------- Events -------------------------------------------
        observe(input.commissionTextClicks(), CallbackDispatcher2(23, this))
        // The tap reads referralLink at that moment; while it has no value, the null-safe let
        // drops the tap instead of sending null.
        viewModel.subscribe(input.copyImageClicks()) { viewModel.referralLink.value?.let { viewModel.copyLinkEvent.accept(it) } }
        viewModel.subscribe(input.shareImageClicks(), ViewModelObserver(viewModel, 1))
        viewModel.subscribe(input.qrCodeImageClicks()) { viewModel.referralLink.value?.let { viewModel.shareTextEvent.accept(it) } }
        //endregion

        // Controls
        with(binding) {
            // The title shows the same referralLink value that the copy and QR taps send.
            observe(viewModel.referralLink) { titleText.text = it }
            observe(viewModel.invitedCount) { subtitleText.text = it }
            observe(viewModel.qrCode, CallbackDispatcher2(22, this))
        }

        with(binding) {
            // The QR code dialog shows the link; copy puts it on the clipboard; share hands it to
            // the system share sheet.
            observe(viewModel.shareTextEvent, QuickActionHandler(27, this@MyReferralActivity))
            observe(viewModel.copyLinkEvent, ObserverDispatcher(24, this@MyReferralActivity))
            observe(viewModel.shareLinkEvent) { shareLink(it) }
        }

        // Activate initial load
        createdEvent.emit(Unit)
    }

    /** Puts text on the clipboard under label; ObserverDispatcher calls it for the copy icon. */
    fun copyToClipboard(label: String?, text: String?) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /** Offers the link to the apps that take shared text. */
    private fun shareLink(link: String) {
        // ACTION_SEND with text/plain and the link in EXTRA_TEXT reaches apps that accept shared
        // text; createChooser with a null title shows the system picker instead of a default app.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        startActivity(Intent.createChooser(intent, null))
    }
}
