/*
 * Runs one of twenty-one actions on a target object each time an RxJava stream emits, with the
 * integer kind choosing the action. The caller builds a router with a kind and a matching target,
 * then subscribes it. On each emission, accept casts the target, and for some kinds the value t,
 * to the types that branch expects. A kind paired with the wrong target or value type fails with a
 * ClassCastException at emission time, not at construction.
 */
package app.dialog2

import app.adapter3.ReferralBonusRecordsAdapter as RecordAdapter
import app.adapter3.ReferralUserListAdapter as UserAdapter
import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import app.ui.ViewState
import app.ui.loadingState
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import com.evneren.vbnine.server.response.UserBanks
import com.evneren.vbnine.server.response.VerifyReward
import app.binding.ActivityDepositBinding
import app.binding.ActivityHistoryBinding
import app.binding.ActivityWalletBinding
import databinding.DialogInputBinding
import app.ui.common.ViewUtils as ViewUtil
import app.account.ActionErrorHandler
import app.account.ActionViewModel
import app.account.CallbackDispatcher
import app.account.TransferSuccessHandler
import app.ui.common.UiUtils
import app.account.ReferralUserListViewModel
import app.account.ReferralViewModel
import app.account.VerifyRewardViewModel
import app.account.BankListViewModel
import app.adapter4.BankAdapter
import walletadapter.WalletOptionAdapter
import walletadapter.WalletRecordAdapter
import walletdialog.NoticeDialog
import app.bankdialog.WalletTransferDialog as TransferDialog
import walletdialog.WalletRecordFragment
import app.model2.TransferModel
import walletviewmodel.BankAccountViewModel
import app.transfer.TransferViewModel
import walletviewmodel.WalletListViewModel
import walletviewmodel.WalletRecordViewModel

/**
 * The target must be the exact type that the kind's branch casts to. Any kind outside 0 to 19,
 * negatives included, goes to the TransferViewModel branch.
 */
class ScreenActionRouter(val kind: Int, val target: Any) :
    Consumer<Any?> {

    /**
     * Kinds 0, 1, 7 and 11 take a non-null Boolean, 4 a VerifyReward, 9 a String, 10 a
     * TransferModel, 12 and 14 a list, and 16 and the final branch a nullable value. The other
     * kinds ignore t.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> (target as ReferralBonusFragment).let {
                // The non-null cast throws if the stream emits null.
                val selectable = t as Boolean
                (it.recordsAdapter.value as RecordAdapter?)?.apply {
                    this.selectable = selectable
                }
            }
            1 -> (target as ReferralListFragment).let {
                val selectable = t as Boolean
                (it.userAdapter.value as UserAdapter?)?.apply {
                    this.selectable = selectable
                }
            }
            2 -> (target as BankListViewModel).loadUserBanks()
            // The emitted value is dropped, and only Unit is forwarded as a refresh signal.
            3 -> (target as ReferralViewModel).refreshEvent.accept(Unit)
            4 -> (target as VerifyRewardViewModel).let {
                val rs = t as VerifyReward
                it.rewardData.accept(rs)
            }
            5 -> (target as ReferralUserListViewModel).let {
                // The refreshing flag is raised before the fetch starts, so observers see it
                // before any result arrives.
                it.isRefreshing.accept(true)
                it.fetchReferralUserList()
            }
            6 -> (target as ActionViewModel).let {
                // Emits whether the entered email is non-empty
                val emailFilled = it.email.map { email -> email.isNotEmpty() }
                // This branch adds one more observation to the view model each time it runs.
                it.observe(emailFilled, CallbackDispatcher(2, it))
                // observe delivers on the main thread later; the check runs now, before the request.
                CallbackDispatcher(2, it).accept(it.email.value.orEmpty().isNotEmpty())
                // The request is sent only when emailValidation passes hasNoErrors. Otherwise this
                // branch does nothing more.
                if (UiUtils.hasNoErrors(listOf(it.emailValidation))) {
                    val session = it.sessionManager
                    // Language and currency code both come from selectedCurrency. With no currency
                    // selected, both are null and are passed to request as null.
                    val currency = session.selectedCurrency
                    val language = currency?.selectedLanguage
                    val currency1 = session.selectedCurrency
                    val currencyCode = currency1?.currency
                    // Loading is shown before the call. Both handlers receive the same view model
                    // to report the outcome.
                    it.loadingState.accept(ViewState.DISPLAY_LOADING)
                    it.callApi(
                        it.repository.request(language, currencyCode),
                        TransferSuccessHandler(it),
                        ActionErrorHandler(it)
                    )
                }
            }
            7 -> (target as ActivityDepositBinding).let {
                val show = t as Boolean
                it.statusView.visibility = ViewUtil.visibleOrGone(show)
            }
            8 -> (target as ActivityHistoryBinding).let {
                // Toggles the end-side drawer, closing it if open and opening it if closed.
                val isOpen = it.root.isDrawerOpen(GravityCompat.END)
                val drawer = it.root
                if (isOpen) {
                    drawer.closeDrawer(GravityCompat.END)
                } else {
                    drawer.openDrawer(GravityCompat.END)
                }
            }
            9 -> (target as HistoryActivity).let {
                val url = t as String
                it.startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    // Uri.parse does not validate the string. If no app can handle the intent,
                    // startActivity throws ActivityNotFoundException.
                    data = Uri.parse(url)
                })
            }
            10 -> (target as TransferActivity).let {
                val data = t as TransferModel
                val fragment = TransferDialog().apply {
                    arguments = Bundle().apply {
                        // The model travels in the arguments Bundle under the key OBJECT, so
                        // TransferModel must be Serializable.
                        putSerializable("OBJECT", data)
                    }
                }

                ViewUtil.showDialog(fragment, it.supportFragmentManager)
            }
            11 -> (target as ActivityWalletBinding).let {
                val isShow = t as Boolean
                // Both layouts always share one visibility.
                it.contentLayout.visibility = ViewUtil.visibleOrGone(isShow)
                it.actionLayout.visibility = ViewUtil.visibleOrGone(isShow)
            }
            12 -> (target as WithdrawActivity).let { activity ->
                val list = t as ArrayList<UserBanks>
                // Changes the emitted list itself by appending one empty UserBanks, so two fetched
                // banks reach the adapter as three items.
                list.add(UserBanks())
                (activity.adapter.value as BankAdapter?)?.addItems(list)
            }
            13 -> (target as DialogInputBinding).let {
                // Resets the error display and clears the entered text. Ignores t.
                it.errorLayout.visibility = View.GONE
                it.inputEditText.text = ""
            }
            14 -> (target as WalletRecordFragment).let { it ->
                val list = t as ArrayList<*>

                (it.recordAdapter.value as WalletRecordAdapter?)?.addItems(list)
            }
            15 -> (target as NoticeDialog).let {
                it.dismiss()
            }
            16 -> (target as TransferDialog).let {
                (it.walletAdapter.value as WalletOptionAdapter?)?.setSelectedPosition(t as Int?)
            }
            17 -> (target as WalletListViewModel).loadData()
            18 -> (target as WalletRecordViewModel).let {
                it.isRefreshing.accept(true)
                it.loadRecords()
            }
            19 -> (target as BankAccountViewModel).apply {
                // Each non-null field of the current account is pushed into its matching input.
                // Null fields leave their input untouched, and with no account nothing is emitted.
                bankAccount.value?.apply {
                    bankName?.let { bankNameInput.accept(it) }
                }
                bankAccount.value?.apply {
                    accountName?.let { accountNameInput.accept(it) }
                }
                bankAccount.value?.apply {
                    accountNumber?.let { accountNumberInput.accept(it) }
                }
            }
            else -> (target as TransferViewModel).transferEvent.accept(t as TransferModel?)
        }
    }
}
