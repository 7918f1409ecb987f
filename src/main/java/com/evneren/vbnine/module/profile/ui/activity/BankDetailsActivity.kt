/*
 * Shows the user's saved banks in a recycler list and lets them open an add-bank dialog. onCreate
 * inflates the layout with the BankAdapter held in stateSubject. It then wires clicks, back
 * presses and app events into BankListViewModel, and binds the view model's userBanks and
 * bankListEvent streams back to the screen. The closing emission on backPressedSubject comes only
 * after all of these subscriptions are in place.
 */
package com.evneren.vbnine.module.profile.ui.activity

import app.account.BankListViewModel
import app.adapter4.BankAdapter
import android.os.Bundle
import app.binding.SingleRootBinding
import com.evneren.vbnine.R
import app.ui.common.SubjectFactory
import app.bankdialog.AddBankDialogFragment
import app.core.EventType
import subjects.StateSubject
import app.home2.ObserverDispatcher
import app.binding2.BankDetailsBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog2.ScreenActionRouter
import app.ui.BaseActivity

class BankDetailsActivity : BaseActivity() {

    private lateinit var binding: SingleRootBinding
    private val viewModel: BankListViewModel by viewModel()
    /**
     * Starts with a BankAdapter built with false. Its itemCount decides which clicked position
     * counts as the add-bank row: with 4 items only position 3 calls loadBankList, and with no
     * adapter the target is -1, which no click matches.
     */
    val stateSubject: StateSubject<BankAdapter> = SubjectFactory.createDefault(BankAdapter(false))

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
        // The last row is the add-bank row: it asks for the banks that can be added.
        viewModel.observe(input.bankAction()) { position ->
            if (position == (stateSubject.value?.itemCount ?: 0) - 1) viewModel.loadBankList()
        }
        // A profile reload publishes REFRESH_BANK, and the list is read again from the profile.
        viewModel.observe(viewModel.eventSubscribeManager.eventSubject) { event ->
            if (event.action == EventType.REFRESH_BANK) viewModel.loadUserBanks()
        }

        bind(viewModel.userBanks, ObserverDispatcher(20, this))
        // Every bankListEvent opens a new AddBankDialogFragment carrying the payload as a
        // Serializable under the OBJECT key, tagged with the fragment's class name.
        bind(viewModel.bankListEvent) { cover ->
            AddBankDialogFragment().apply {
                arguments = Bundle().apply { putSerializable("OBJECT", cover) }
            }.show(supportFragmentManager, AddBankDialogFragment::class.java.simpleName)
        }

        backPressedSubject.accept(Unit)
    }

}
