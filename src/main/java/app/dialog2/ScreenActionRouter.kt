package app.dialog2

import adapter.RecordAdapter
import adapter.UserAdapter
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import base.FunctionAdapter
import base.ScreenState
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import com.evneren.vbnine.server.response.UserBanks
import com.evneren.vbnine.server.response.VerifyReward
import databinding.ActivityDepositBinding
import databinding.ActivityHistoryBinding
import databinding.ActivityWalletBinding
import databinding.DialogInputBinding
import extensions.ValidationUtil
import extensions.ViewUtil
import java.io.IOException
import o6.x_2
import sa.z_2
import viewmodel.EmailFormViewModel
import viewmodel.FormAction
import viewmodel.NotEmptyCheck
import app.account.ReferralUserListViewModel
import app.account.ReferralViewModel
import viewmodel.RequestErrorHandler
import viewmodel.RequestSuccessHandler
import viewmodel.RewardViewModel
import viewmodel.VerifyOTPViewModel
import app.adapter4.BankAdapter
import walletadapter.WalletOptionAdapter
import walletadapter.WalletRecordAdapter
import walletdialog.NoticeDialog
import walletdialog.TransferDialog
import walletdialog.WalletRecordFragment
import app.model2.TransferModel
import walletviewmodel.BankAccountViewModel
import app.transfer.TransferViewModel
import walletviewmodel.WalletListViewModel
import walletviewmodel.WalletRecordViewModel

/**
 * One router serves several callbacks; kind picks the branch in a() and g(), and target is cast
 * per branch, so a kind paired with the wrong target type throws ClassCastException.
 */
class ScreenActionRouter(val kind: Int, val target: Any) :
    io.reactivex.rxjava3.functions.Consumer<Any?>,
    o7.b_2.a_2,
    n7.q_2.a_2,
    lb.a_2.a_3,
    z8.a_2 {

    /**
     * Kinds 0 to 19 are matched explicitly; any other kind falls to the else branch, which casts
     * target to TransferViewModel.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> (target as BaseActivity).let {
                val selectable = t as Boolean
                (it.recordsAdapter.value as RecordAdapter?)?.apply {
                    selectableBalance = selectable
                }
            }
            1 -> (target as UserListScreen).let {
                val selectable = t as Boolean
                (it.userAdapter.value as UserAdapter?)?.apply {
                    selectableBalance = selectable
                }
            }
            2 -> (target as VerifyOTPViewModel).loadUserBanks()
            3 -> (target as ReferralViewModel).refreshEvent.accept(Unit)
            4 -> (target as RewardViewModel).let {
                val rs = t as VerifyReward?
                it.rewardData.accept(rs)
            }
            5 -> (target as ReferralUserListViewModel).let {
                it.isRefreshing.accept(true)
                it.fetchReferralUserList()
            }
            6 -> (target as EmailFormViewModel).let {
                // Emits whether the entered email is non-empty
                val emailFilled = fh.j_2(it.email, FunctionAdapter(11, NotEmptyCheck.INSTANCE))
                it.bindObservable(emailFilled, FormAction(2, it))
                // The request is sent only when every listed validation passes; otherwise only the
                // binding above is set up.
                if (ValidationUtil.allValid(qh.o_2.b(arrayOf<nh.a_2<*>>(it.emailValidation)))) {
                    val session = it.sessionManager
                    val currency = session.currentCurrency()
                    // Language and currency code are null when currentCurrency() returns null, and
                    // are passed on as null.
                    val language = currency?.selectedLanguage
                    val currency1 = session.currentCurrency()
                    val currencyCode = currency1?.currency
                    // The loading state is set before the call, so it shows while the request is
                    // in flight.
                    it.loadingState.accept(ScreenState.DISPLAY_LOADING)
                    it.callApi(
                        it.repository.request(language, currencyCode),
                        RequestSuccessHandler(it),
                        RequestErrorHandler(it)
                    )
                }
            }
            7 -> (target as ActivityDepositBinding).let {
                val show = t as Boolean
                it.statusView.visibility = ViewUtil.visibleOrGone(show)
            }
            8 -> (target as ActivityHistoryBinding).let {
                val view = it.drawerLayout.e(GravityCompat.END)
                // With no drawer at the END edge, it counts as closed and the else branch runs.
                val isOpen = if (view != null) DrawerLayout.m(view) else false
                val drawer = it.drawerLayout
                if (isOpen) {
                    drawer.c()
                } else {
                    drawer.q()
                }
            }
            9 -> (target as HistoryActivity).let {
                val url = t as String
                // This is an implicit ACTION_VIEW intent; if no app can handle the URL,
                // startActivity throws ActivityNotFoundException.
                it.startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(url)
                })
            }
            10 -> (target as TransferActivity).let {
                val data = t as TransferModel
                val fragment = TransferDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("OBJECT", data)
                    }
                }

                ViewUtil.showDialog(fragment, it.supportFragmentManager)
            }
            11 -> (target as ActivityWalletBinding).let {
                val isShow = t as Boolean
                it.contentLayout.visibility = ViewUtil.visibleOrGone(isShow)
                it.actionLayout.visibility = ViewUtil.visibleOrGone(isShow)
            }
            12 -> (target as WithdrawActivity).let { activity ->
                val list = t as ArrayList<UserBanks>
                // This changes the caller's list in place, adding one default UserBanks after the
                // received entries.
                list.add(UserBanks())
                (activity.bankAdapter.value as BankAdapter?)?.addItems(list)
            }
            13 -> (target as DialogInputBinding).let {
                it.errorLayout.visibility = View.GONE
                it.inputEditText.text = ""
            }
            14 -> (target as WalletRecordFragment).let { it ->
                val list = t as ArrayList<*>

                (it.recordAdapter.value as WalletRecordAdapter?)?.addItems(list)
            }
            15 -> (target as NoticeDialog).let {
                it.b(false, false)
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
                // Each field is copied only when non-null; a null field leaves its input as it
                // was.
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

    override fun apply(c: Any?): Any? {
        val cursor = c as Cursor
        val store = target as n7.q_2
        // Every row is read, with column 0 as an int id and column 1 as a string, so the query
        // must select them in that order.
        while (cursor.moveToNext()) {
            val oauthId = cursor.getInt(0)
            val token = cursor.getString(1)
            store.c(oauthId, j7.c_2.a_2.MAX_RETRIES_REACHED, token)
        }
        return null
    }

    override fun e(): Any? {
        return (target as n7.d_2).g()
    }

    override fun f(provider: lb.b_2) {
        val subscriber = provider.get() as wb.a_2
        subscriber.a(target as pa.d_2)
        // Logs only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    @Throws(IOException::class)
    override fun g(task: z8.i_2): Any {
        // Only kind 26 takes the Crashlytics path; every other kind is treated as a messaging
        // result.
        return when (kind) {
            26 -> {
            (target as sa.i0_2).let {
                if (task.n()) {
                    val w = task.j() as z_2
                    val j2 = w.c()
                    x_2.i.accept("Crashlytics report successfully enqueued to DataTransport: $j2")
                    val b = w.b()
                    // A failed delete is only logged; the result stays true because the report was
                    // already enqueued.
                    if (b.delete()) {
                        x_2.i.accept("Deleted report file: ${b.path}")
                    } else {
                        x_2.i.x("Crashlytics could not delete report file: ${b.path}", null)
                    }
                    true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i())
                    false
                }
            }
        }
        else -> {
            (target as com.google.firebase.messaging.p_2).let {
                // A null result bundle is reported as SERVICE_NOT_AVAILABLE.
                val data = task.value as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in order: registration_id, then unregistered, then error; the
                // first present value is returned.
                data.getString("registration_id") ?: data.getString("unregistered")
                ?: data.getString("error")?.let { err ->
                    if ("RST" == err) {
                        throw IOException("INSTANCE_ID_RESET")
                    } else {
                        throw IOException(err)
                    }
                }
                ?: run {
                    // A bundle with none of the three keys is logged and treated as
                    // SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: $data", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
        }
    }
}
