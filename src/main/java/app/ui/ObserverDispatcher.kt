/*
 * Routes each value from an RxJava stream to one UI or view-model action, chosen by the integer
 * type fixed at construction, so one Consumer class serves many screens. In each branch the target
 * is cast to the class that type expects, so a type paired with the wrong target throws
 * ClassCastException at the first emitted value. Types 0 and 3 map ViewState values to the show
 * methods of an activity or fragment, and types 1 and 2 show toast codes. The remaining types set
 * views, open dialogs or screens, or call view-model methods. Any type above 28, and any negative
 * type, falls through to the product-list reload.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.LoginFormBinding
import app.binding.DetailFormBinding
import app.binding.IncludedRecyclerBinding
import app.binding.includedLayout
import com.evneren.vbnine.server.response.ProductListCover
import app.binding.RadioListBinding
import app.binding.ScrollFormBinding
import app.binding.SplashScreenBinding
import app.callbacks2.FavouriteGameViewModel
import app.callbacks2.GameNavigationViewModel
import app.callbacks2.ProductListViewModel
import app.callbacks2.GameListViewModel2
import app.game.ui.AllGameFragment
import app.game.ui.ChangePasswordFragment
import app.game.ui.GameDialogListener as FavouriteGameDialogClickListener
import app.game.ui.LaunchGameFragment
import app.login.DatePickedListener
import app.login.EmailSignUpFragment
import app.login.LoginFragment
import app.login.PhoneSignUpFragment
import app.login.VelviVioFragment
import app.login.ResetPasswordFragment
import app.model.CurrencySelection
import app.model3.GameTypeProviderModel
import app.auth.CurrencyViewModel
import app.auth.SecuritySettingsViewModel
import app.ui.common.addFragment
import app.ui.common.formatTimestamp
import app.ui.common.showDatePicker
import app.ui.common.showDialog
import app.ui.common.toSpanned
import app.ui.common.toVisibility
import com.evneren.vbnine.R
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity
import com.evneren.vbnine.module.game.ui.activity.GameActivity
import com.evneren.vbnine.module.game.ui.activity.GameBrowserActivity
import com.evneren.vbnine.module.game.ui.activity.GameFilterActivity
import com.evneren.vbnine.module.game.ui.activity.GameVendorActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.server.body.LogoutParams
import com.evneren.vbnine.server.response.Currency
import com.evneren.vbnine.server.response.FavoriteGame
import com.evneren.vbnine.server.response.Game
import game.binding.FavouriteClearListener
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

/**
 * Both fields are set once at construction, so each dispatcher keeps one branch and one target for
 * its whole lifetime.
 */
class ObserverDispatcher(@JvmField val type: Int, @JvmField val target: Any) : Consumer<Any> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                val m = target as BaseActivity
                // A null state, and any state not listed below, reaches the else branch and does
                // nothing.
                val s = value as ViewState?
                when (s) {
                    // runOnUiThread runs the block at once when accept is already on the main
                    // thread, and only then can the try catch exceptions from it; from other
                    // threads the block is posted and the try only covers the posting.
                    ViewState.DISPLAY_LOADING           -> { try { m.runOnUiThread { m.showLoading() } } catch (e: Exception) { e.printStackTrace() } }
                    ViewState.DISPLAY_CONTENT           -> { try { m.runOnUiThread { m.showContent() } } catch (e: Exception) { e.printStackTrace() } }
                    // Every state except loading and content first stops the pull-to-refresh
                    // indicator; this assignment runs on the calling thread, outside the try.
                    ViewState.DISPLAY_RETRY             -> { m.swipeRefreshLayout?.isRefreshing = false; try { m.runOnUiThread { m.showRetry() } } catch (e: Exception) { e.printStackTrace() } }
                    ViewState.DISPLAY_SUCCESS           -> { m.swipeRefreshLayout?.isRefreshing = false; try { m.runOnUiThread { m.showSuccess() } } catch (e: Exception) { e.printStackTrace() } }
                    ViewState.DISPLAY_MAINTENANCE         -> { m.swipeRefreshLayout?.isRefreshing = false; try { m.runOnUiThread { m.showMaintenance() } } catch (e: Exception) { e.printStackTrace() } }
                    ViewState.RETRY_TOKEN               -> { m.swipeRefreshLayout?.isRefreshing = false; try { m.runOnUiThread { m.retryTokenSuccess() } } catch (e: Exception) { e.printStackTrace() } }
                    else                                -> {}
                }
            }
            1 -> {
                val fr = target as BaseBottomSheetFragment
                // A null code is ignored, and nothing is shown once the activity is finishing;
                // requireActivity throws if the sheet is no longer attached.
                val code = value as Int?
                if (code != null && !fr.requireActivity().isFinishing)
                    fr.requireActivity().runOnUiThread { fr.showToastMessage(code) }
            }
            // Same handling as type 1, for a BaseFragment target.
            2 -> {
                val fr = target as BaseFragment
                val code = value as Int?
                if (code != null && !fr.requireActivity().isFinishing)
                    fr.requireActivity().runOnUiThread { fr.showToastMessage(code) }
            }
            3 -> {
                val f = target as BaseFragment2
                val vs = value as ViewState?
                when (vs) {
                    // The return leaves accept entirely when the fragment has no activity, so the
                    // state is dropped; in the later branches the refresh indicator has already
                    // been stopped before this check.
                    ViewState.DISPLAY_LOADING           -> { try { f.activity ?: return; f.requireActivity().runOnUiThread { f.showLoading() } } catch (e: Exception) { e.printStackTrace() } }
                    ViewState.DISPLAY_CONTENT           -> { try { f.activity ?: return; f.requireActivity().runOnUiThread { f.showContent() } } catch (e: Exception) { e.printStackTrace() } }
                    ViewState.DISPLAY_RETRY             -> { f.swipeRefreshLayout?.isRefreshing = false; try { f.activity ?: return; f.requireActivity().runOnUiThread { f.showRetry() } } catch (e: Exception) { e.printStackTrace() } }
                    ViewState.DISPLAY_SUCCESS           -> { f.swipeRefreshLayout?.isRefreshing = false; try { f.activity ?: return; f.requireActivity().runOnUiThread { f.showSuccess() } } catch (e: Exception) { e.printStackTrace() } }
                    ViewState.DISPLAY_MAINTENANCE         -> { f.swipeRefreshLayout?.isRefreshing = false; try { f.activity ?: return; f.requireActivity().runOnUiThread { f.showMaintenance() } } catch (e: Exception) { e.printStackTrace() } }
                    ViewState.RETRY_TOKEN               -> { f.swipeRefreshLayout?.isRefreshing = false; try { f.activity ?: return; f.requireActivity().runOnUiThread { f.retryTokenSuccess() } } catch (e: Exception) { e.printStackTrace() } }
                    else                                -> {}
                }
            }
            4 -> {
                // A null list is passed on to setItems unchanged, and nothing happens while the
                // relay holds no adapter.
                val m = target as SpinnerPickerActivity
                @Suppress("UNCHECKED_CAST")
                val items = value as ArrayList<SpinnerModelListData>?
                m.adapterRelay.value?.setItems(items)
            }
            // The emitted value is ignored; any emission opens the dialog.
            5 -> { val m = target as CustomSplashScreenActivity; VelviVioFragment().showDialog(m.supportFragmentManager) }
            // The value must be a non-null Currency; a null fails the cast.
            6 -> { val c = value as Currency; (target as ScrollFormBinding).phoneSpinner.setCountry(c.mobileCode, c.flag) }
            7 -> (target as SplashScreenBinding).versionNumberText.text = value as String?
            8 -> {
                // The form layout's visibility follows whether the version is non-empty, and a
                // null version sets an empty title.
                val version = value as String?
                (target as LoginFormBinding).formLayout.visibility = (!version.isNullOrEmpty()).toVisibility()
                (target as LoginFormBinding).titleText.text = version.orEmpty().toSpanned()
            }
            // The picker starts at the stored birth date formatted as yyyy-MM-dd, or at an empty
            // string when no date is stored; DatePickedListener receives the picked date.
            9 -> { val f = target as EmailSignUpFragment; showDatePicker(f.activity, f.birthDate.value?.let { formatTimestamp(it, "yyyy-MM-dd") } ?: "", DatePickedListener(f), true) }
            // The reset dialog is shown through the parent fragment manager before this dialog is
            // dismissed.
            10 -> { val f = target as LoginFragment; ResetPasswordFragment().showDialog(f.parentFragmentManager); f.dismiss() }
            // The new activity's flags are set as one raw value, replacing any earlier flags; the
            // hosting activity is finished after the start call.
            11 -> { val f = target as PhoneSignUpFragment; Intent(f.requireContext(), MainActivity::class.java).apply { this.flags = 0x10008000 }.also { f.startActivity(it) }; f.requireActivity().finish() }
            12 -> {
                val b = target as IncludedRecyclerBinding
                // A null value is also passed to toVisibility, and the title and content views
                // always get the same visibility.
                val visible = value as Boolean?
                b.includedLayout.titleView.visibility = visible.toVisibility()
                b.includedLayout.contentView.visibility = visible.toVisibility()
            }
            // The emitted value is ignored; any emission closes the dialog.
            13 -> (target as ResetPasswordFragment).dismiss()
            14 -> (target as DetailFormBinding).bottomCard.visibility = (value as Boolean?).toVisibility()
            // Both saved fingerprint keys are overwritten with empty strings before submitEvent is
            // emitted, so anything reacting to submitEvent runs after the writes.
            15 -> { val vm = target as SecuritySettingsViewModel; vm.securityPreference.putString("SAVED_FINGERPRINT_USERNAME", ""); vm.securityPreference.putString("SAVED_FINGERPRINT_PASSWORD", ""); vm.submitEvent.accept(Unit) }
            16 -> {
                val vm = target as CurrencyViewModel
                val selection = value as CurrencySelection
                // Language and currency come from the current selection and are null when no
                // currency is selected.
                val params = LogoutParams().also { it.language = vm.sessionManager.selectedCurrency?.selectedLanguage; it.cur = vm.sessionManager.selectedCurrency?.currency }
                // The loading state is emitted before the request starts.
                vm.viewState.accept(ViewState.DISPLAY_LOADING)
                // The success handler gets the response together with the new selection, while the
                // error handler gets only the error.
                vm.requestApi(vm.repository.logout(params), { res -> vm.handleCurrencyAfterLogout(res, selection) }, { e -> vm.handleCurrencyOnError(e) })
            }
            // The emitted value is ignored.
            17 -> (target as app.auth.SplashViewModel).fetchAppVersion()
            18 -> {
                val m = target as FavouriteGameActivity
                CommonDialogFragment().apply {
                    callback = FavouriteClearListener(m)
                    arguments = Bundle().apply {
                        putString("STRING", m.getString(R.string.my_favourite_games))
                        putString("STRING2", m.getString(R.string.confirm_to_remove_all_game_from_favourite_list))
                        // STRING2 first holds the remove-all text and is replaced only when the
                        // value is a single FavoriteGame; null or any other value keeps the
                        // remove-all wording.
                        if (value is FavoriteGame) putString("STRING2", m.getString(R.string.confirm_to_remove_game_from_favourite_list))
                        putString("STRING3", m.getString(R.string.confirm))
                        putString("STRING4", m.getString(R.string.cancel))
                    }
                }.showDialog(m.supportFragmentManager)
            }
            // The value must be a non-null Fragment.
            19 -> (target as GameActivity).supportFragmentManager.addFragment(value as Fragment)
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as ArrayList<com.evneren.vbnine.server.response.GameType>?
                (target as GameFilterActivity).gameTypeAdapter.value?.setItems(items)
            }
            21 -> (target as RadioListBinding).secondListView.visibility = (value as Boolean?).toVisibility()
            // The emitted value is ignored; each emission shows a new login dialog over the vendor
            // screen.
            22 -> (target as GameVendorActivity).let { m -> LoginFragment().showDialog(m.supportFragmentManager) }
            23 -> {
                val f = target as AllGameFragment
                // A null game is still handed to the listener, and the dialog always uses the
                // single-game removal text.
                val g = value as Game?
                CommonDialogFragment().apply {
                    callback = FavouriteGameDialogClickListener(f, g)
                    arguments = Bundle().apply {
                        putString("STRING", f.getString(R.string.my_favourite_games))
                        putString("STRING2", f.getString(R.string.confirm_to_remove_game_from_favourite_list))
                        putString("STRING3", f.getString(R.string.confirm))
                        putString("STRING4", f.getString(R.string.cancel))
                    }
                }.showDialog(f.childFragmentManager)
            }
            // The string, which may be null, reaches the navigator only if one is set, and the
            // dialog is dismissed either way.
            24 -> { val f = target as ChangePasswordFragment; f.navigator?.accept(value as String?); f.dismiss() }
            // The browser activity receives the URL and title from the params as URL and STRING
            // extras; a null value fails the cast.
            25 -> { val f = target as LaunchGameFragment; val p = value as WebViewParams; Intent(f.requireContext(), GameBrowserActivity::class.java).apply { putExtra("URL", p.url); putExtra("STRING", p.title) }.also { f.startActivity(it) } }
            // The view model launches the favourite game (loading state, then the game session);
            // a null game launches nothing.
            26 -> { val vm = target as FavouriteGameViewModel; (value as FavoriteGame?)?.let { vm.openGame(it) } }
            // The value must be a non-null GameTypeProviderModel.
            27 -> (target as GameNavigationViewModel).onGameSelected(value as GameTypeProviderModel)
            // The new cover is stored in productCover before loadGameList is called.
            28 -> { val vm = target as GameListViewModel2; vm.productCover.accept(value as ProductListCover); vm.loadGameList() }
            else -> (target as ProductListViewModel).loadProductCover()
        }
    }
}
