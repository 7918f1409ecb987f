/*
 * Sets up a transfer screen. It reads an optional PromoArr from the launching intent, inflates the
 * layout and connects the view model in two directions. The observe calls pass subjects and view
 * event streams to handler objects, each built with the view model and an integer. The
 * bindObservable calls pass view-model state and error streams to binders that hold the layout
 * binding, the activity, or both. The intent value is pushed before any observer is registered,
 * and backPressedSubject fires once, only after all wiring is done.
 */
package com.evneren.vbnine.module.wallet.ui.activity

import android.os.Build
import android.os.Bundle
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.PromoArr
import app.ui.common.SubjectFactory
import app.ui.BaseActivity
import app.binding.ActivityTransferBinding
import app.login.ViewCallback
import app.model2.TransferModel
import app.wallet.binding.TransferBindings
import app.wallet.binding.TransferPromoConsumer
import app.wallet.binding.TransferSelectionConsumer
import app.wallet.binding.TransferValidationConsumer
import app.transfer.AmountObserver
import app.transfer.AutoTransferViewModel2
import app.transfer.TransferActionObserver
import app.transfer.TransferEventConsumer
import app.transfer.TransferHandler
import app.transfer.TransferObserver
import app.home2.EventConsumer
import app.binding3.ResultBinder
import dialog.ActionDispatcher
import app.dialog2.ScreenActionRouter
import app.account.CallbackDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Overrides BaseActivity's toolbar title and home-as-up flag; everything else happens in onCreate.
 */
class TransferActivity : BaseActivity() {

    companion object {
        /**
         * Integer given to the consumer of promoSubject; the other observers get literal integers.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned in onCreate before initLayout runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTransferBinding
    /**
     * Koin delegate: resolved lazily on first access, from the activity's ViewModelStore, so the
     * same instance survives configuration changes.
     */
    private val viewModel: AutoTransferViewModel2 by viewModel()

    /**
     * Private and fed only from the intent extra; with no extra it never emits.
     */
    private val promoSubject = SubjectFactory.create<PromoArr>()
    /**
     * Public so objects that hold the activity can push values into these subjects.
     */
    val promoCodeSubject = SubjectFactory.create<String>()
    val amountSubject = SubjectFactory.create<String>()
    /**
     * This subject and transferToSubject are observed in onCreate with TransferEventConsumer and
     * TransferObserver.
     */
    val transferFromSubject = SubjectFactory.create<TransferModel>()
    val transferToSubject = SubjectFactory.create<TransferModel>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // A null intent or a missing "OBJECT" extra yields null here, so the promo step below is
        // skipped.
        val getObject = intent?.let {
            // On API 33 and later the typed overload is used; older versions use the deprecated
            // untyped call with a safe cast, so a value of another type becomes null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("OBJECT", PromoArr::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializableExtra("OBJECT") as? PromoArr

            }
        }

        getObject?.let { promoSubject.onNext(it) }

        // Must come before initLayout and every binder below, since they all use binding.
        binding = ActivityTransferBinding.inflate(layoutInflater)

        initLayout(binding = binding)
        bindViewModel(viewModel)

        // TransferBindings is built from the activity and binding, and its disposeBag is handed to
        // the view model before any subscription is made.
        TransferBindings(this, binding).apply {

            viewModel.disposeBagSubject.onNext(disposeBag)

            with(viewModel) {

                // Inside with(viewModel), bare this is the view model, so each handler gets the
                // view model and an integer; the same handler class is reused with different
                // integers for different streams.
                observe(
                    promoSubject,
                    TransferEventConsumer(this, DEFAULT_CODE),
                )

                observe(
                    backPressedSubject,
                    AmountObserver(this, 1),
                )

                observe(
                    permissionResultSubject,
                    TransferHandler(this, 1),
                )

                observe(
                    settingsResultSubject,
                    TransferEventConsumer(this, 2),
                )

                observe(
                    submitButton(),
                    TransferObserver(this, 2),
                )

                observe(
                    moreInfoView(),
                    TransferActionObserver(this, 2),
                )

                observe(
                    balanceChanges(),
                    AmountObserver(this, 2),
                )

                observe(
                    gameClicks(),
                    TransferHandler(this, 2),
                )

                observe(
                    transferClicks(),
                    TransferEventConsumer(this, 3),
                )

                observe(
                    restoreClicks(),
                    TransferObserver(this, 3),
                )

                observe(
                    restoreChanges(),
                    TransferObserver(this, 0),
                )

                observe(
                    autoTransferCard(),
                    TransferActionObserver(this, 0),
                )

                observe(
                    gameBalanceView(),
                    AmountObserver(this, 0),
                )

                observe(
                    restoreCardView(),
                    TransferHandler(this, 0),
                )

                observe(
                    transferFromSubject,
                    TransferEventConsumer(this, 1),
                )

                observe(
                    transferToSubject,
                    TransferObserver(this, 1),
                )

                observe(
                    eventSubscribeManager.eventSubject,
                    TransferActionObserver(this, 1),
                )

            }

            // Here bare this is the view model, so the activity is passed as
            // this@TransferActivity; binders that take binding get the layout.
            with(viewModel) {

                bindObservable(
                    selectedItem,
                    TransferPromoConsumer(binding, this@TransferActivity, 0),
                )

                // Qualified dispatch.ActionDispatcher, unlike the imported ActionDispatcher used
                // for isSubmitting and reloadEvents.
                bindObservable(
                    bankName,
                    dispatch.ActionDispatcher(10, binding),
                )

                bindObservable(
                    bankError,
                    TransferValidationConsumer(binding, this@TransferActivity, 0),
                )

                bindObservable(
                    userBanksError,
                    ViewCallback(binding, 3, this@TransferActivity),
                )

                bindObservable(
                    amountError,
                    TransferPromoConsumer(binding, this@TransferActivity, 1),
                )

                bindObservable(
                    balanceError,
                    TransferSelectionConsumer(binding, this@TransferActivity, 1),
                )

                bindObservable(
                    dateError,
                    ResultBinder(binding, 9, this@TransferActivity),
                )

                bindObservable(
                    autoTransferEnabled,
                    TransferValidationConsumer(binding, this@TransferActivity, 1),
                )

                bindObservable(
                    isSubmitting,
                    ActionDispatcher(9, binding),
                )

                bindObservable(
                    autoTransferOn,
                    EventConsumer(28, binding),
                )

                bindObservable(
                    balanceState,
                    TransferSelectionConsumer(binding, this@TransferActivity, 0),
                )

                bindObservable(
                    pickedItem,
                    CallbackDispatcher(7, this@TransferActivity),
                )

                bindObservable(
                    pickResult,
                    dispatch.ActionDispatcher(11, this@TransferActivity),
                )

                bindObservable(
                    summaryEvents,
                    ScreenActionRouter(10, this@TransferActivity),
                )

                bindObservable(
                    reloadEvents,
                    ActionDispatcher(10, this@TransferActivity),
                )

                // Runs after every observer and binder is registered, so the AmountObserver
                // subscribed to backPressedSubject is already listening when this Unit is emitted.
                backPressedSubject.onNext(Unit)

            }

        }

    }

    /** The wallet picked in the wallet dialog: shown in the from or to field (transferType 0 or 1) and taken as it. */
    val pickedWallet get() = viewModel.balanceState

    /**
     * Title comes from the string resource, so it follows the device locale.
     */
    override fun getToolbarTitle(): String {
        return getString(R.string.transfer)
    }

    /**
     * Always true for this screen; BaseActivity reads it.
     */
    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

}
