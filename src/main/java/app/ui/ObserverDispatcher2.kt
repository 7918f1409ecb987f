/*
 * Routes every value emitted to this RxJava Consumer to one of many UI or view-model handlers,
 * chosen by the integer kind fixed at construction. Both target and the emitted value t are cast
 * per branch, so kind, target type and emitted type must agree or accept throws a
 * ClassCastException. Handlers show messages, switch fragment view states, open activities or
 * dialogs, fill form bindings and push values into view-model subjects. Any kind outside 0 to 28
 * falls through to the game-launch handler.
 */
package app.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.os.bundleOf
import app.auth.SecuritySettingsViewModel
import app.auth.SplashViewModel
import app.binding.CaptchaFormBinding
import app.binding.IconListBinding
import app.binding.RadioListBinding
import app.binding.ScrollFormBinding
import app.binding.SpinnerCardBinding
import app.callbacks2.GameLaunchViewModel
import app.callbacks2.GameLobbyViewModel
import app.callbacks2.GameNavigationViewModel
import app.callbacks2.GameSearchViewModel as SearchViewModel
import app.game.ui.AllGameFragment
import app.game.ui.AuthenticateGameFragment
import app.game.ui.SingleGameFragment
import app.login.CurrencyChangeCallback
import app.login.EmailSignUpFragment
import app.login.VelviVioFragment
import app.login.ResetPasswordFragment
import app.model.CurrencySelection
import app.ui.MessageCodeCallback as CallbackTask
import app.ui.common.show
import app.ui.common.toVisibility
import com.evneren.vbnine.R
import com.evneren.vbnine.base.BaseWebViewActivity
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.vbnine.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.vbnine.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.vbnine.module.game.ui.activity.GameActivity
import com.evneren.vbnine.module.game.ui.activity.GameBrowserActivity
import com.evneren.vbnine.module.game.ui.activity.GameFilterActivity
import com.evneren.vbnine.module.game.ui.activity.GameVendorActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.server.response.ApiAccount
import com.evneren.vbnine.server.response.AuthLineCover
import com.evneren.vbnine.server.response.GameList
import com.evneren.vbnine.server.response.JsonGetKey

/** Subscriber callback that runs the handler selected by [kind] against [target]. */
class ObserverDispatcher2(
    val kind: Int,
    val target: Any,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    /**
     * Runs on whatever thread delivers the emission. Branches 0 to 3 post their view work through
     * runOnUiThread, while others such as 4, 8, 17 and 24 write to views directly, so those rely
     * on delivery on the main thread.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val activity = target as BaseActivity
                // A null or empty message is dropped. Otherwise it is posted to the UI thread, so
                // showMessage runs after accept has returned.
                val message = t as String?
                if (!message.isNullOrEmpty()) {
                    activity.runOnUiThread({ activity.showMessage(message) })
                }
            }
            1 -> {
                val fragment = target as BaseBottomSheetFragment
                // This payload is a string resource id rather than text. It is skipped when null
                // or once the host activity is finishing. requireActivity throws when the fragment
                // is not attached, and no catch surrounds it here.
                val message = t as Int?
                if (message != null && !fragment.requireActivity().isFinishing) {
                    fragment.requireActivity().runOnUiThread {
                        fragment.showToastMessage(message)
                    }
                }
            }
            // Kind 2 maps a ViewState onto the fragment's placeholder views. Every state checks
            // fragment.activity first and catches any exception, so a detached fragment only
            // prints a stack trace instead of letting the exception leave accept.
            2 -> {
                val fragment = target as BaseFragment
                val state = t as ViewState?
                when (state) {
                    ViewState.EMPTY,
                        -> try {
                        if (fragment.activity != null) {
                            fragment.requireActivity().runOnUiThread { fragment.setEmptyState() }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // LOADING, like EMPTY, leaves any swipe-refresh spinner running; only the
                    // states below stop it.
                    ViewState.LOADING,
                        -> try {
                        if (fragment.activity != null) {
                            fragment.requireActivity().runOnUiThread { fragment.setLoadingState() }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    ViewState.RETRY,
                        -> {
                        // From RETRY on, each state first stops the swipe-refresh spinner. The
                        // layout is nullable, so fragments without one skip that step.
                        fragment.swipeRefreshLayout?.setRefreshing(false)
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread { fragment.setRetryState() }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // NORECORD shows the same empty view as EMPTY, and differs only in also
                    // stopping the spinner.
                    ViewState.NORECORD,
                        -> {
                        fragment.swipeRefreshLayout?.setRefreshing(false)
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread { fragment.setEmptyState() }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // REFRESHING shows the retry view, not a loading view, after the spinner
                    // stops.
                    ViewState.REFRESHING,
                        -> {
                        fragment.swipeRefreshLayout?.setRefreshing(false)
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread { fragment.setRetryState() }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // RELOADING shows the loading view after stopping the spinner. Any other
                    // state, including a null payload, is ignored.
                    ViewState.RELOADING,
                        -> {
                        fragment.swipeRefreshLayout?.setRefreshing(false)
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread { fragment.setLoadingState() }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {}
                }
            }
            // Kind 3 forwards a non-empty error code on the UI thread. The fragment is cast to
            // MessageCodeCallback only inside the posted block, so a fragment that does not
            // implement it fails when that block runs, not here.
            3 -> {
                val fragment = target as BaseFragment2
                val errorCode = t as String?
                if (!errorCode.isNullOrEmpty() && !fragment.requireActivity().isFinishing) {
                    fragment.requireActivity().runOnUiThread {
                        (fragment as CallbackTask).error(errorCode)
                    }
                }
            }
            4 -> {
                val activity = target as SpinnerPickerActivity
                // A null title is passed through as is, and a missing action bar turns this into a
                // no-op. Kinds 18 and 21 do the same for other activities.
                val title = t as String?
                activity.supportActionBar?.title = title
            }
            // Kind 5 stores the key first. On Android 13 and later, if notification permission is
            // not yet granted, it requests it and returns before navigating. On older versions, or
            // once the permission is granted, the stored key is read back and pushed to the
            // navigation subject.
            5 -> {
                val activity = target as CustomSplashScreenActivity
                val it = t as JsonGetKey?
                activity.keySubject.onNext(it!!)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    when {
                        androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> {}
                        else -> {
                            activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                            return
                        }
                    }
                }
                val keyGet = activity.keySubject.value
                if (keyGet != null) {
                    activity.navigationSubject.onNext(keyGet)
                }
            }
            // Kind 6 ignores its payload. NEW_TASK with CLEAR_TASK starts MainActivity as the root
            // of a fresh task and removes every activity of the old one, and finish then closes
            // this activity as well.
            6 -> {
                val activity = target as FingerprintActivity
                val it = t as Unit?
                val intent = Intent(activity.packageContext, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                activity.startActivity(intent)
                activity.finish()
            }
            7 -> {
                val activity = target as LineRegisterActivity
                // Kind 7 opens the web view activity with the URL under key URL and titleId under
                // key INT. Kind 10 does the same from a fragment, while kind 25 opens
                // GameBrowserActivity with a plain title under key STRING.
                val it = t as WebViewParams
                val intent = Intent(activity.packageContext, BaseWebViewActivity::class.java)
                intent.putExtra("URL", it.url)
                intent.putExtra("INT", it.titleId)
                activity.startActivity(intent)
            }
            8 -> {
                val binding = target as ScrollFormBinding
                // Kind 8 prefills three fields from the returned account. The email field stays
                // editable only when no email came back, so a supplied email is locked.
                val it = t as AuthLineCover
                binding.countrySpinner.setEditTextText(it.username)
                binding.passwordSpinner.setEditTextText(it.password)
                binding.nameSpinner.setEditTextText(it.lineEmail)
                binding.nameSpinner.setViewEnable(it.lineEmail.isNullOrEmpty())
            }
            9 -> {
                val activity = target as SplashScreenActivity
                // Kind 9 ignores its payload and shows a fresh VelviVioFragment on every emission.
                val it = t as Unit?
                VelviVioFragment().show(activity.supportFragmentManager)
            }
            10 -> {
                val fragment = target as EmailSignUpFragment
                val it = t as WebViewParams
                val intent = Intent(fragment.requireContext(), BaseWebViewActivity::class.java)
                intent.putExtra("URL", it.url)
                intent.putExtra("INT", it.titleId)
                fragment.startActivity(intent)
            }
            11 -> {
                val binding = target as CaptchaFormBinding
                val it = t as String?
                binding.otpInput.setOtpPrefixLabel(it)
            }
            // Kind 12 asks for confirmation before a currency change, which the message says logs
            // the user out. The four strings go in under keys STRING to STRING4. The callback is
            // built from the fragment and the chosen selection. The dialog is shown through
            // childFragmentManager, so it belongs to this fragment.
            12 -> {
                val fragment = target as VelviVioFragment
                val it = t as CurrencySelection
                val title = fragment.getString(R.string.logout)
                val message = fragment.getString(R.string.changing_to_another_country_will_proceed_to_logout_user_need_to_relogin_again)
                val buttonName = fragment.getString(R.string.change)
                val buttonNo = fragment.getString(R.string.cancel)
                val changeCallback = CurrencyChangeCallback(fragment, it)
                CommonDialogFragment().apply {
                    callback = changeCallback
                    arguments = bundleOf(
                        "STRING" to title,
                        "STRING2" to message,
                        "STRING3" to buttonName,
                        "STRING4" to buttonNo,
                    )
                }.show(fragment.childFragmentManager)
            }
            // Kind 13 opens the emitted string as a URI with ACTION_VIEW, so another app handles
            // it. startActivity throws ActivityNotFoundException when no app can.
            13 -> {
                val fragment = target as ResetPasswordFragment
                val it = t as String?
                val i = Intent().apply {
                    this.action = Intent.ACTION_VIEW
                    this.data = Uri.parse(it)
                }
                fragment.startActivity(i)
            }
            // Kind 14 checks biometric availability. A result of 11 emits the no-biometric
            // message, and any other result emits the reset event.
            14 -> {
                val viewModel = target as SecuritySettingsViewModel
                val it = t as Unit?
                if (viewModel.customBiometricManager.canAuthenticate() == 11) {
                    viewModel.messageSubject.onNext(R.string.no_biometric_unlock)
                } else {
                    viewModel.resetEvent.onNext(Unit)
                }
            }
            // Kind 15 turns any emission into a retry event on the view model.
            15 -> {
                val baseAuthenticatedViewModel = target as BaseViewModel
                val it = t as Unit?
                baseAuthenticatedViewModel.retryEvent.onNext(Unit)
            }
            // Kind 16 returns early on a null key, so fetchMasterData runs only after a key has
            // been stored in the session manager.
            16 -> {
                val viewModel = target as SplashViewModel
                val it = t as JsonGetKey?
                viewModel.sessionManager.keySubject.onNext(it ?: return)
                viewModel.fetchMasterData()
            }
            17 -> {
                val binding = target as IconListBinding
                val it = t as Boolean?
                binding.iconView.visibility = it.toVisibility()
            }
            18 -> {
                val activity = target as GameActivity
                val title = t as String?
                activity.supportActionBar?.title = title
            }
            19 -> {
                val radioBinding = target as RadioListBinding
                val it = t as Unit?
                radioBinding.radioGroup.check(0)
            }
            // The position, which may be null, reaches the provider adapter only when one has been
            // set.
            20 -> {
                val activity = target as GameFilterActivity
                val it = t as Int?
                activity.providerAdapter.value?.setSelectedPosition(it)
            }
            21 -> {
                val activity = target as GameVendorActivity
                val title = t as String?
                activity.supportActionBar?.title = title
            }
            // Replaces the adapter's items with the emitted list. Nothing happens while no adapter
            // is stored.
            22 -> {
                val fragment = target as AllGameFragment
                @Suppress("UNCHECKED_CAST")
                val it = t as ArrayList<com.evneren.vbnine.server.response.Game>?
                fragment.adapterSubject.value?.setItems(it)
            }
            // Kind 23 copies a non-empty username with an empty clip label. Otherwise it posts the
            // username-is-empty message instead.
            23 -> {
                val fragment = target as AuthenticateGameFragment
                val content = t as String?
                if (!content.isNullOrEmpty()) {
                    fragment.copyToClipboard("", content)
                } else {
                    fragment.postToMainThread(fragment.getString(R.string.username_is_empty))
                }
            }
            24 -> {
                val binding = target as SpinnerCardBinding
                // Kind 24 fills the second field with the API username and the first with the API
                // password.
                val it = t as ApiAccount
                binding.secondSpinner.setEditTextText(it.apiUsername)
                binding.firstSpinner.setEditTextText(it.apiPassword)
            }
            25 -> {
                val fragment = target as SingleGameFragment
                val it = t as WebViewParams
                val intent = Intent(fragment.requireContext(), GameBrowserActivity::class.java)
                intent.putExtra("URL", it.url)
                intent.putExtra("STRING", it.title)
                fragment.startActivity(intent)
            }
            // Kind 26 receives text as a CharSequence and relays it as a String.
            26 -> {
                val viewModel = target as SearchViewModel
                val it = t as CharSequence
                viewModel.searchTextRelay.accept(it.toString())
            }
            // Kind 27 example: with gameList [A, B, C] and index 1, selectedPosition gets 1 and
            // selectedProvider gets B. When gameList holds no value, the position is still emitted
            // but no provider is. The login check runs in both cases.
            27 -> {
                val viewModel = target as GameLobbyViewModel
                val index = t as Int?
                // The emitted value is the position of the provider in the current list
                val provider = viewModel.gameList.value?.get(index!!)
                viewModel.selectedPosition.onNext(index)
                if (provider != null) viewModel.selectedProvider.onNext(provider)
                viewModel.checkLoginRequirement()
            }
            // Kind 28 ignores its payload. It copies the type and provider of the current game
            // model into their own subjects, skipping each null part, then navigates whether or
            // not a model was present.
            28 -> {
                val vm = target as GameNavigationViewModel
                vm.gameModel.value?.let { model ->
                    model.gameType?.let { type ->
                        vm.gameType.onNext(type)
                        type.typeName?.let { vm.gameTypeName.onNext(it) }
                    }
                    model.gameProvider?.let { provider ->
                        vm.gameProvider.onNext(provider)
                        provider.icon?.let { vm.gameIcon.onNext(it) }
                    }
                }
                vm.navigateToGame()
            }
            else -> {
                // Every other kind refreshes the game launch screen. isRestricted is true when the
                // user has a non-empty access token, the type name becomes the search text, and
                // the game list is looked up in sessionManager.gameTypes by the current type.
                val binding = target as GameLaunchViewModel
                binding.isRestricted.onNext(binding.sessionManager.userCover?.accessToken.isNullOrEmpty().not())

                binding.gameType.value?.typeName?.let {
                    binding.searchText.onNext(it)
                }
                val productListGame = binding.sessionManager.gameTypes[binding.gameType.value?.type]?.product?.gameList

                // A missing or empty list emits EMPTY. Otherwise the lookup is repeated to get a
                // non-null list to emit, and the returns only guard nulls.
                if (productListGame.isNullOrEmpty()) {
                    binding.emptyStateEvent.onNext(ViewState.EMPTY)
                } else {
                    val stateList = binding.sessionManager.gameTypes[binding.gameType.value?.type]?.product ?: return
                    binding.gameProviders.onNext(stateList.gameList ?: return)
                }
            }
        }
    }
}
