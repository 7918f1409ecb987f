package com.evneren.vbnine.module.profile.ui.activity

import app.account.BankListViewModel
import app.adapter4.BankAdapter
import android.os.Bundle
import app.binding.SingleRootBinding
import com.evneren.vbnine.R
import app.ui.common.SubjectFactory
import app.home2.EventConsumer
import app.home2.ObserverDispatcher
import app.binding2.BankDetailsBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog2.ActionDispatcher
import app.dialog2.ScreenActionRouter
import app.ui.BaseActivity

class BankDetailsActivity : BaseActivity() {

    private lateinit var binding: SingleRootBinding
    private val viewModel: BankListViewModel by viewModel()
    /**
     * Created with a default BankAdapter(false) when the activity is constructed, so an adapter
     * already exists when the layout is inflated below.
     */
    private val stateSubject: nh.a_2<BankAdapter> = SubjectFactory.createDefault(BankAdapter(false))

    override fun shouldShowHomeAsUp(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.bank_details)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = SingleRootBinding.inflate(layoutInflater).apply {
            recyclerView.adapter = stateSubject.value
        }
        setLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)

        val input = BankDetailsBindings(this)
        viewModel.disposeBag.accept(input.disposeBag())
        viewModel.observe(backPressedSubject, ScreenActionRouter(2, viewModel))
        viewModel.observe(input.bankAction(), ActionDispatcher(2, viewModel))
        viewModel.observe(viewModel.eventManager.events, EventConsumer(23, viewModel))

        bind(viewModel.bankList, ObserverDispatcher(20, this))
        bind(viewModel.bankEvent, EventConsumer(14, this))

        // Runs last, after every observe and bind call above, so whatever this triggers already
        // has its observers in place. Moving it earlier could lose the first result.
        backPressedSubject.accept(Unit)
    }

}
