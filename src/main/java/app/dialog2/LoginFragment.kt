package app.dialog2

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import base.LoadingState
import base.SpinnerPickerModel
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import com.evneren.vbnine.server.retrofit.RetrofitClient
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.j0_2
import core.ActionEvent
import core.ActionType
import core.CombinedCallback
import databinding.ActivityTransferBinding
import databinding.DialogFragmentVerifyMobileBinding
import extension.showDialog
import java.util.Collections
import java.util.concurrent.Callable
import repository.VerifyEmailRepository
import service.UserApi
import viewmodel.ClickEventViewModel
import viewmodel.RefreshViewModel
import viewmodel.ResendOtpErrorCallback
import viewmodel.ResendOtpSuccessCallback
import viewmodel.TextActionViewModel
import viewmodel.TextInputViewModel
import viewmodel.UserBankErrorCallback
import viewmodel.UserBankSuccessCallback
import viewmodel.UserBankViewModel
import viewmodel.VerifyEmailErrorCallback
import viewmodel.VerifyEmailSuccessCallback
import viewmodel.VerifyEmailViewModel
import viewmodel.VerifyMobileViewModel
import walletdialog.DatePickerDialogFragment
import walletdialog.MessageDialogFragment
import walletdialog.TransferDialogFragment
import walletdialog.WalletBalanceDialogFragment
import walletdialog.WalletSelectFragment
import walletlistener.HistoryDateSelectedListener
import app.model2.DateModel
import walletmodel.WalletBalanceItem
import walletviewmodel.TransferWalletViewModel
import walletviewmodel.WalletActionViewModel
import walletviewmodel.WalletEventViewModel
import walletviewmodel.WalletInputViewModel
import walletviewmodel.WalletRefreshViewModel

// Shared callback holder; lambdaId selects which callback runs on the captured object.
class LoginFragment(
    val lambdaId: Int,
    val captured: Any,
) : zg.b_2, o7.b_2.a_2, n7.q_2.a_2, ra.b_2, lb.a_2.a_3, z8.a_2, z8.f_2, z8.h_2, xc.c_2.a_2 {

    /**
     * Dispatches on lambdaId, and value's type depends on the branch. Any id outside 0 to 19 takes
     * the last branch, so captured must then be a TransferWalletViewModel.
     */
    override fun a(value: Any?) {
        val displayLoading = LoadingState.DISPLAY_LOADING
        when (lambdaId) {
            0 -> {
                val binding = captured as DialogFragmentVerifyMobileBinding
                binding.tacCodeEditText.setOtpPrefixLabel(value as String?)
            }
            1 -> {
                val viewModel = captured as TextInputViewModel
                viewModel.textInput.f((value as CharSequence).toString())
            }
            2 -> {
                val viewModel = captured as UserBankViewModel
                val index = value as Int?
                val userBanks = viewModel.userBankList.k()
                val lastIndex = if (userBanks != null) userBanks.size - 1 else null
                // Fetches banks only when the selected index is the last list position. With 5
                // banks, index 4 triggers the request. If the list is null, lastIndex is null and
                // only a null index matches.
                if (index == lastIndex) {
                    val sessionManager = viewModel.sessionManager
                    val currencyModel = sessionManager.getCurrency()
                    // Language and currency both come from the session currency model, and either
                    // is null when no model is stored.
                    val selectedLanguage = currencyModel?.selectedLanguage
                    val currencyModel2 = sessionManager.getCurrency()
                    val currency = currencyModel2?.currency
                    // The loading state is emitted before the request starts.
                    viewModel.loadingState.f(displayLoading)
                    viewModel.request(
                        RetrofitClient.retrofitProvider(UserApi::class.java).fetchUserBanks(selectedLanguage, currency),
                        UserBankSuccessCallback(viewModel),
                        UserBankErrorCallback(viewModel),
                    )
                }
            }
            3 -> {
                val viewModel = captured as TextActionViewModel
                val text = viewModel.currentText.k()
                // Without current text, no action is emitted.
                if (text != null) {
                    viewModel.textAction.f(text)
                }
            }
            4 -> {
                val viewModel = captured as VerifyEmailViewModel
                val verifyReward = viewModel.verifyReward.k()
                // Runs only when the reward says the email is unverified. A null reward, or one
                // already verified, does nothing.
                if (verifyReward?.isEmailVerified == false) {
                    val sessionManager = viewModel.sessionManager
                    val email = sessionManager.homeCover?.user?.email
                    // A missing or empty email signals the missing email and closes the dialog
                    // instead of sending a request.
                    if (email == null || email.length == 0) {
                        viewModel.emailMissing.f(Unit)
                        viewModel.dismissEvent.f(Unit)
                    } else {
                        val currencyModel = sessionManager.getCurrency()
                        val selectedLanguage = currencyModel?.selectedLanguage
                        val currencyModel2 = sessionManager.getCurrency()
                        val currency = currencyModel2?.currency
                        viewModel.loadingState.f(displayLoading)
                        viewModel.request(
                            VerifyEmailRepository.requestEmailVerification(selectedLanguage, currency),
                            VerifyEmailSuccessCallback(viewModel),
                            VerifyEmailErrorCallback(viewModel),
                        )
                    }
                }
            }
            5 -> {
                val viewModel = captured as RefreshViewModel
                // The refreshing flag is raised before the reload starts.
                viewModel.refreshing.f(true)
                viewModel.loadData()
            }
            6 -> {
                (captured as ClickEventViewModel).clickEvent.f(Unit)
            }
            7 -> {
                val viewModel = captured as VerifyMobileViewModel
                val sessionManager = viewModel.sessionManager
                val currencyModel = sessionManager.getCurrency()
                val selectedLanguage = currencyModel?.selectedLanguage
                val currencyModel2 = sessionManager.getCurrency()
                val currency = currencyModel2?.currency
                viewModel.loadingState.f(displayLoading)
                viewModel.request(
                    RetrofitClient.retrofitProvider(UserApi::class.java).resendMobileOtp(selectedLanguage, currency),
                    ResendOtpSuccessCallback(viewModel),
                    ResendOtpErrorCallback(viewModel),
                )
            }
            8 -> {
                val historyActivity = captured as HistoryActivity
                val dateModel = value as DateModel
                val datePickerDialog = DatePickerDialogFragment()
                val bundle = Bundle()
                // The date goes in under the "OBJECT" key. The picker model and balance item
                // extras below use the same key.
                bundle.putSerializable("OBJECT", dateModel)
                datePickerDialog.arguments = bundle
                // The listener set here is what branch 13 invokes once a date is picked.
                datePickerDialog.onDateSelected = HistoryDateSelectedListener(historyActivity)
                showDialog(datePickerDialog, historyActivity.supportFragmentManager)
            }
            9 -> {
                val binding = captured as ActivityTransferBinding
                // 8 is View.GONE and 0 is View.VISIBLE, so false hides the optional layout.
                binding.optionalLayout.visibility = if (!(value as Boolean)) 8 else 0
            }
            10 -> {
                val transferActivity = captured as TransferActivity
                val transferDialog = TransferDialogFragment()
                showDialog(transferDialog, transferActivity.supportFragmentManager)
            }
            11 -> {
                val walletActivity = captured as WalletActivity
                walletActivity.startActivity(Intent(walletActivity.activityContext(), TransferActivity::class.java))
            }
            12 -> {
                val fragment = captured as WalletSelectFragment
                val pickerModel = value as SpinnerPickerModel
                // An empty item list opens no picker.
                if (pickerModel.items.size > 0) {
                    val intent = Intent(fragment.requireContext(), SpinnerPickerActivity::class.java)
                    intent.putExtra("OBJECT", pickerModel)
                    fragment.startActivity(intent)
                }
            }
            13 -> {
                val datePickerDialog = captured as DatePickerDialogFragment
                val dateModel = value as DateModel
                val onDateSelected = datePickerDialog.onDateSelected
                // With no listener, the dialog still closes.
                if (onDateSelected != null) {
                    onDateSelected.invoke(dateModel)
                }
                datePickerDialog.b(false, false)
            }
            14 -> {
                val messageDialog = captured as MessageDialogFragment
                messageDialog.b(false, false)
            }
            15 -> {
                val balanceDialog = captured as WalletBalanceDialogFragment
                val balanceItem = value as WalletBalanceItem
                // The event is posted before the dialog is dismissed.
                balanceDialog.eventBus.post(
                    ActionEvent(
                        ActionType.TRANSFER_WALLET_BALANCE_ITEM_SELECTION,
                        Intent().putExtra("OBJECT", balanceItem),
                    )
                )
                balanceDialog.b(false, false)
            }
            16 -> {
                val viewModel = captured as WalletInputViewModel
                viewModel.textInput.f(value as String?)
            }
            17 -> {
                val viewModel = captured as WalletActionViewModel
                viewModel.actionEvent.f(Unit)
            }
            18 -> {
                val viewModel = captured as WalletRefreshViewModel
                viewModel.loadData()
            }
            19 -> {
                val viewModel = captured as WalletEventViewModel
                viewModel.actionEvent.f(Unit)
            }
            else -> {
                val viewModel = captured as TransferWalletViewModel
                val balanceItem = value as WalletBalanceItem
                viewModel.selectedWallet.f(balanceItem)
                val products = balanceItem.products
                // Null products leave the previous transferProducts value in place.
                if (products != null) {
                    viewModel.transferProducts.f(products)
                }
            }
        }
    }

    override fun apply(value: Any?): Any? {
        val eventStore = captured as n7.q_2
        val cursor = value as Cursor
        // Reads from the cursor's current position to its end. Column 0 is the id and column 1 the
        // string, and every row is marked MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val string = cursor.getString(1)
            eventStore.c(id, j7.c_2.a_2.MESSAGE_TOO_OLD, string)
        }
        return null
    }

    override fun b(token: zc.d_2): vc.c_2 {
        val client = captured as xc.c_2
        // These segments are appended to the client's base value, and the request carries no query
        // parameters.
        val paths = arrayOf("openchat/v1", "terms/agreement")
        val api = client.c
        val uri = fd.c_2.c(api.a, paths)
        val headers = ad.i_2.a(token)
        val params = Collections.emptyMap<Any, Any>()
        val parser = ad.i_2.e
        return api.b.a(uri, headers, params, parser)
    }

    override fun c(value: Any?) {
        val firebaseMessaging = captured as FirebaseMessaging
        val topicsSubscriber = value as j0_2
        val autoInit = firebaseMessaging.f
        // Reads the auto-init flag under the lock. An explicit flag wins, and a null one falls
        // back to h().
        val enabled = synchronized(autoInit) {
            autoInit.a()
            val flag = autoInit.c
            flag ?: autoInit.`this$0`.a.h()
        }
        // Continues only when enabled and h.a() is non-null. The syncing flag is read under the
        // subscriber's own lock, and f(0L) runs only when it is false.
        if (enabled && topicsSubscriber.h.a() != null) {
            val syncing = synchronized(topicsSubscriber) {
                topicsSubscriber.g
            }
            if (!syncing) {
                topicsSubscriber.f(0L)
            }
        }
    }

    override fun d(listener: ra.a_2) {
        val deferred = captured as oa.a_2
        synchronized(deferred) {
            // When b is an ra.c_2, the listener is also kept in c. It is always passed to b.d, all
            // inside the lock on deferred.
            if (deferred.b is ra.c_2) {
                deferred.c.add(listener)
            }
            deferred.b.d(listener)
        }
    }

    override fun e(): Any? {
        (captured as m7.i_2).i.d()
        return null
    }

    override fun f(provider: lb.b_2) {
        val component = captured as pa.c_2
        // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val nativeComponent = provider.get() as pa.a_2
        component.b.set(nativeComponent)
    }

    override fun g(task: z8.i_2): Any? {
        // The task argument is ignored, and the callable's result must itself be a z8.i_2.
        return (captured as Callable<*>).call() as z8.i_2
    }

    override fun i(value: Any?): z8.i_2 {
        val remoteConfig = captured as tb.d_2
        val firstTask = remoteConfig.c.b()
        val secondTask = remoteConfig.d.b()
        val tasks = arrayOf(firstTask, secondTask)
        // Both tasks are combined, and the callback gets id 2 with both tasks once they complete.
        val allTasks = z8.l_2.g(tasks)
        val callback = CombinedCallback(2, remoteConfig, firstTask, secondTask)
        return allTasks.h(remoteConfig.b, callback)
    }
}
