/*
 * Wires the withdraw form once in onCreate: it limits the amount input, attaches a BankAdapter to
 * the list and creates WithdrawViews for the form's streams. Those streams and the activity's
 * result subjects are bound into WithdrawViewModel, and its outputs are observed back onto the
 * binding. Some outputs are applied by small lambdas that set text or visibility directly. A view
 * state forwarded into selectedTimeRank comes back out through that same stream, and a
 * back-pressed signal is pushed only after all wiring is done.
 */
package com.evneren.vbnine.module.wallet.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.account.CallbackDispatcher
import app.adapter4.BankAdapter
import app.binding.WithdrawBinding
import app.dialog2.ScreenActionRouter
import app.ui.BaseActivity
import app.ui.listeners.DecimalInputFilter
import app.transfer.BankErrorHandler2
import app.transfer.TransferAllWalletHandler
import app.transfer.WithdrawEventConsumer
import app.transfer.WithdrawHandler
import app.transfer.WithdrawViewModel
import app.ui.common.SubjectFactory
import app.wallet.binding.WithdrawBankConsumer
import app.wallet.binding.WithdrawDispatcher
import app.wallet.binding.WithdrawErrorConsumer
import app.wallet.binding.WithdrawHintConsumer
import app.wallet.binding.WithdrawViews
import com.evneren.vbnine.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Withdraw form screen. Bank list, clicks and event subjects feed WithdrawViewModel, and its
 * texts, limits and events are observed onto WithdrawBinding.
 */
class WithdrawActivity : BaseActivity() {

    private val viewModel: WithdrawViewModel by viewModel()

    private lateinit var binding: WithdrawBinding
    /**
     * The adapter's value is set as the item list's adapter in onCreate.
     */
    val adapter = SubjectFactory.create(BankAdapter(true))

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun shouldShowHomeAsUp(): Boolean = true

    /**
     * WithdrawBinding.inflate below is called without a parent view, which the InflateParams
     * lint check flags.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawBinding.inflate(layoutInflater)

        with(binding) {
            // This assignment replaces the input's whole filter array, so any filter set on it
            // earlier is dropped.
            amountSpinner.binding.input.filters = arrayOf(DecimalInputFilter(2))
            itemList.adapter = adapter.value
        }

        initLayout(binding)
        bindViewModel(viewModel)

        val views = WithdrawViews(this, binding)

        with(viewModel) {
            disposeBag.onNext(views.disposeBag)
            bind(backPressedSubject, WithdrawHandler(0, this))
            bind(permissionResultSubject, TransferAllWalletHandler(0, this))
            bind(settingsResultSubject, BankErrorHandler2(0, this))
            bind(views.dataSource, WithdrawEventConsumer(0, this))
            bind(views.gameBalanceClicks, CallbackDispatcher(23, this))
            bind(views.submitClicks, WithdrawHandler(1, this))
            bind(views.restoreClicks, TransferAllWalletHandler(1, this))
            // The views' state is pushed into selectedTimeRank, which is observed below, so each
            // selection also reaches WithdrawBankConsumer.
            bind(views.stateSubject) { selectedTimeRank.onNext(it) }
            bind(eventSubscribeManager.eventSubject, WithdrawEventConsumer(1, this))
        }

        with(viewModel) {
            balanceText.observe(WithdrawDispatcher(0, binding))
            // The rate text is written straight into the note field on each emission.
            rateText.observe { binding.noteText.text = it }
            selectedTimeRank.observe(WithdrawBankConsumer(this@WithdrawActivity, 0))
            rankLimits.observe(WithdrawHintConsumer(binding, this@WithdrawActivity, 0))
            withdrawCountText.observe(WithdrawErrorConsumer(binding, this@WithdrawActivity, 0))
            banks.observe(ScreenActionRouter(12, this@WithdrawActivity))
            withdrawnLimitText.observe { binding.totalText.text = it }
            bankListEvent.observe(WithdrawBankConsumer(this@WithdrawActivity, 1))
            // GONE is used rather than INVISIBLE, so the text takes no space while loading is
            // false.
            loading.observe { binding.gameBalanceTextView.visibility = if (it) View.VISIBLE else View.GONE }
            amountError.observe(WithdrawErrorConsumer(binding, this@WithdrawActivity, 1))
            // The restore card is shown only while buttonEnabled is true and is otherwise removed
            // from layout.
            buttonEnabled.observe { binding.restoreCardView.visibility = if (it) View.VISIBLE else View.GONE }

            // Pushed after all binds and observers, so their subscriptions already exist when this
            // signal fires.
            backPressedSubject.accept(Unit)
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.withdraw)
}
