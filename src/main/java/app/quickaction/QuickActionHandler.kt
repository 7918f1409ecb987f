/*
 * Routes each value pushed through an Rx stream to one UI action, chosen by an integer code fixed
 * at construction, and performs it on a target object cast to the class that code expects. The
 * accept method is one large dispatch, and the longer branches are handed to private helpers: home
 * quick actions, balance visibility, language and contact selection, promotion lookup and password
 * validation. The type code and the target never change after construction, and no other state is
 * kept, so each call depends only on the incoming value and the target's own current state. The
 * class also acts as a swipe-refresh listener, but its refresh callback does nothing.
 */
package app.quickaction

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.QuickActionsAdapter
import app.binding.CheckoutFormBinding2
import app.binding.LottieBinding
import app.binding.SettingsSwitchBinding
import app.binding.WebContentBinding2
import app.core.ActionIntent
import app.core.EventType
import app.dialog.BlogFragment
import app.dialog.EventFragment
import app.dialog.PromotionDialogFragment
import app.dialog.PromotionFragment
import app.dialog.VerifyPasswordFragment
import app.dialog2.QrCodeDialog
import app.dialog2.VerifyEmailDialogFragment
import app.dialog2.VerifyRewardDialog
import app.drawer.BlogCategoryViewModel
import app.drawer.ContactUsViewModel
import app.drawer.DrawerViewModel
import app.drawer.EventListViewModel
import app.drawer.LanguageSettingsViewModel
import app.drawer.MessageDetailViewModel
import app.ui.BaseFragment2 as OtpFragment
import app.drawer.PromotionViewModel
import app.drawer.SecurityViewModel
import app.home.AnnouncementDialogFragment
import app.home2.AnnouncementsViewModel
import app.home2.HomeViewModel
import app.drawer.MainViewModel
import app.home2.PaymentViewModel
import app.login.LoginFragment
import app.model.ContactMethod
import app.model.MainPage
import app.ui.WebViewParams
import app.ui.common.attachFragment
import app.ui.common.isValidUsername
import app.ui.common.showDialog
import app.ui.common.toVisibility
import app.ui.common.validationState
import com.evneren.vbnine.R
import com.evneren.vbnine.base.BaseWebViewActivity
import com.evneren.vbnine.module.home.ui.activity.ManageQuickActionActivity
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.module.profile.ui.activity.MyReferralActivity
import com.evneren.vbnine.module.profile.ui.activity.ProfileActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.server.response.PromoArr
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each consumed value to the action selected by [type], performed on [target].
 */
class QuickActionHandler(@JvmField val type: Int, @JvmField val target: Any) :
    Consumer<Any?>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The casts are unchecked, so pairing a type code with the wrong kind of target or value fails
     * with a cast exception only when a value arrives, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        // Codes 0, 1, 10, 15 to 18, 20 to 22, 28 and the else branch ignore t entirely and only
        // act on the target.
        when (type) {
            0 -> (target as ManageQuickActionActivity).finish()
            1 -> {
                val fragment = target as AnnouncementDialogFragment
                // The optional dismiss listener runs first and is skipped when null; the dialog is
                // dismissed after it either way.
                fragment.onDismissListener?.invoke()
                fragment.dismiss()
            }
            // The cast to the non-null Int throws if t is null, and the same holds for the other
            // casts to Int and Boolean below.
            2 -> (target as AnnouncementsViewModel).selectedTabEvent.onNext(t as Int)
            3 -> (target as PaymentViewModel).bannerState.onNext(t as QuickActionsAdapter)
            4 -> (target as HomeViewModel).isRefreshing2.onNext(t as Boolean)
            5 -> handleQuickAction(target as HomeViewModel, t as Int)
            6 -> {
                val activity = target as BlogActivity
                val fragment = BlogFragment()
                // Because t is cast to a nullable String, a null value is still stored under the
                // "STRING" key instead of failing.
                fragment.arguments = Bundle().apply { putString("STRING", t as String?) }
                attachFragment(activity.supportFragmentManager, fragment)
            }
            7 -> (target as SettingsSwitchBinding).secondSwitch.isChecked = t as Boolean
            // The flag is passed as it is here and negated inside the helper.
            8 -> handleBalanceVisibility(target as LottieBinding, t as Boolean)
            9 -> {
                val fragment = target as BlogFragment
                val it = t as WebViewParams
                val intent = Intent(fragment.requireContext(), BaseWebViewActivity::class.java)
                intent.putExtra("URL", it.url)
                intent.putExtra("STRING", it.title)
                fragment.startActivity(intent)
            }
            10 -> {
                val fragment = target as EventFragment
                showDialog(LoginFragment(), fragment.childFragmentManager)
            }
            // The inline style keeps images from growing wider than the page. Here as binds
            // tighter than plus, so a null t is turned into the text "null" in the page body.
            11 -> (target as WebContentBinding2).webView.loadDataWithBaseURL(
                null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + t as String?,
                "text/html", "UTF-8", null
            )
            12 -> {
                // This branch matches code 13, except that the dialog is also dismissed after the
                // transfer screen is started.
                val fragment = target as PromotionDialogFragment
                val it = t as PromoArr
                val intent = Intent(fragment.requireContext(), TransferActivity::class.java)
                intent.putExtra("OBJECT", it)
                fragment.startActivity(intent)
                fragment.dismiss()
            }
            13 -> {
                val fragment = target as PromotionFragment
                val it = t as PromoArr
                val intent = Intent(fragment.requireContext(), TransferActivity::class.java)
                intent.putExtra("OBJECT", it)
                fragment.startActivity(intent)
            }
            15 -> {
                val fragment = target as VerifyPasswordFragment
                // The VERIFY_PASSWORD event is published before dismiss, so it is sent while the
                // fragment is still shown.
                fragment.appScreenEventManager.value.publish(ActionIntent(EventType.VERIFY_PASSWORD))
                fragment.dismiss()
            }
            // A message is emitted only when both the contact data and its facebook field are
            // non-null; otherwise nothing happens.
            16 -> (target as ContactUsViewModel).contactUsData.value?.facebook?.let {
                (target as ContactUsViewModel).messageText.onNext(it)
            }
            17 -> (target as DrawerViewModel).isFirstPage.onNext(true)
            18 -> (target as BlogCategoryViewModel).loadCategories()
            19 -> handleLanguageSelected(target as LanguageSettingsViewModel, t as Int)
            20 -> (target as EventListViewModel).loadEvents()
            21 -> (target as OtpFragment).loadData()
            22 -> (target as MessageDetailViewModel).closeEvent.onNext(Unit)
            23 -> handlePromotionArr(target as PromotionViewModel, t as Int)
            24 -> handlePasswordValidation(target as SecurityViewModel, t as Boolean)
            25 -> {
                val activity = target as MyProfileActivity
                activity.startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(t as String?)
                })
            }
            26 -> {
                val binding = target as CheckoutFormBinding2
                val enable = t as Boolean
                binding.secondInput.setViewEnable(enable)
                binding.titleText.visibility = toVisibility(enable)
            }
            27 -> {
                val activity = target as MyReferralActivity
                QrCodeDialog().apply {
                    arguments = Bundle().apply { putString("STRING", t as String?) }
                }.let { showDialog(it, activity.supportFragmentManager) }
            }
            28 -> {
                val activity = target as ProfileActivity
                activity.startActivity(Intent(activity, MyProfileActivity::class.java))
            }
            else -> {
                // Every code without its own branch ends up here, including 14 and any negative
                // value.
                val fragment = target as VerifyRewardDialog
                showDialog(VerifyEmailDialogFragment(), fragment.parentFragmentManager)
            }
        }
    }

    /**
     * Left empty, so a swipe refresh routed to this object triggers no action.
     */
    override fun onRefresh() {
    }

    /**
     * A null quick-action list makes actions null, and the when below then falls through to its
     * else branch and does nothing.
     */
    private fun handleQuickAction(vm: HomeViewModel, index: Int) {
        val actions = vm.quickActions.value?.get(index)
        // The logged-in checks use it != false, so a null login state counts as logged in. For
        // "wallet", null or true emits favoriteEvent, and only false emits showFavorites.
        when (actions?.type) {
            "game" -> {
                // The first game type whose type equals the item's gameType is emitted; if none
                // matches, or the home cover is null, nothing is sent.
                vm.sessionManager.homeCover?.gameTypeList?.firstOrNull { actions?.gameType == it?.type }
                    ?.let { vm.openGameType.onNext(it) }
            }
            "event" -> { vm.eventSubscribeManager.publish(ActionIntent(EventType.MAIN_SWITCH_FRAGMENT, Intent().putExtra("TYPE", MainPage.EVENT))); vm.showNotifications.onNext(Unit) }
            "vip" -> { vm.eventSubscribeManager.publish(ActionIntent(EventType.MAIN_SWITCH_FRAGMENT, Intent().putExtra("TYPE", MainPage.VIP))); vm.showNotifications.onNext(Unit) }
            "promotion" -> { vm.eventSubscribeManager.publish(ActionIntent(EventType.MAIN_SWITCH_FRAGMENT, Intent().putExtra("TYPE", MainPage.PROMOTION))); vm.showNotifications.onNext(Unit) }
            "wallet" -> vm.isLoggedIn.value.let { if (it != false) vm.favoriteEvent.onNext(Unit) else vm.showFavorites.onNext(Unit) }
            "affiliate" -> vm.gameCodeEvent.onNext(vm.sessionManager.homeCover?.affiliateUrl.orEmpty())
            "referral" -> vm.isLoggedIn.value.let { if (it != false) vm.openLogout.onNext(Unit) else vm.showFavorites.onNext(Unit) }
            "blog" -> vm.showHistory.onNext(Unit)
            "profile" -> vm.isLoggedIn.value.let { if (it != false) vm.openProfile.onNext(Unit) else vm.showFavorites.onNext(Unit) }
            "language" -> vm.showLanguage.onNext(Unit)
            "inbox" -> vm.showLogin.onNext(Unit)
            "favourite" -> vm.isLoggedIn.value.let { if (it != false) vm.showGames.onNext(Unit) else vm.showFavorites.onNext(Unit) }
            "livechat" -> {
                // For THB the line URL, or an empty string if it is missing, goes out through
                // gameCodeEvent; any other currency, including null, emits showWalletEvent. Both
                // paths then emit showNotifications.
                val cur = vm.sessionManager.selectedCurrency?.currency
                if (cur == "THB") vm.gameCodeEvent.onNext(vm.sessionManager.homeCover?.lineUrl.orEmpty())
                else vm.showWalletEvent.onNext(Unit)
                vm.showNotifications.onNext(Unit)
            }
            "tnc" -> vm.popularGamesEvent.onNext(WebViewParams(url = vm.sessionManager.homeCover?.tncUrl, titleId = R.string.terms_and_conditions))
            "setting" -> vm.refreshEvent.onNext(Unit)
            "contact_us" -> vm.showPromotions.onNext(Unit)
            "about_us" -> vm.showAboutUs.onNext(Unit)
            "logout" -> vm.openSettings.onNext(Unit)
            "rebate" -> vm.isLoggedIn.value.let {
                // A null rebate URL is still wrapped in WebViewParams and emitted, as the tnc
                // branch also does.
                if (it != false) vm.popularGamesEvent.onNext(WebViewParams(url = vm.sessionManager.homeCover?.rebateUrl, titleId = R.string.rebate))
                else vm.showFavorites.onNext(Unit)
            }
            "view_all" -> vm.showBonus.onNext(Unit)
            else -> Unit
        }
    }

    /**
     * All three views get the same visibility, computed from the negated flag, so they are always
     * shown or hidden together.
     */
    private fun handleBalanceVisibility(binding: LottieBinding, isVisible: Boolean) {
        binding.includedBinding.firstButton.visibility = toVisibility(!isVisible)
        binding.includedBinding.listView.visibility = toVisibility(!isVisible)
        binding.balanceLayout.visibility = toVisibility(!isVisible)
    }

    /**
     * Returns without emitting when the list is null, when the position has no item, or when the
     * item has no contact method.
     */
    private fun handleLanguageSelected(viewModel: LanguageSettingsViewModel, position: Int) {
        val item = viewModel.languages.value?.get(position) ?: return
        val mContactMethod = item.contactMethod ?: return
        // A DIRECT value is emitted raw, with null becoming an empty string. Other listed methods
        // prefix a URI scheme: MAIL with value x gives "mailto:x", and a null value becomes the
        // text "null". Unlisted methods return without emitting.
        if (mContactMethod == ContactMethod.DIRECT) viewModel.languageEvent.onNext(item.value ?: "")
        else viewModel.languageCodeEvent.onNext(
            when (mContactMethod) {
                ContactMethod.MAIL -> "mailto:" + item.value
                ContactMethod.WHATSAPP -> "https://api.whatsapp.com/send?phone=" + item.value
                ContactMethod.WECHAT -> "weixin://" + item.value
                ContactMethod.TELEGRAM -> "tg://resolve?domain=" + item.value
                else -> return
            }
        )
    }

    /**
     * Nothing is emitted when the list or the element at that position is null.
     */
    private fun handlePromotionArr(viewModel: PromotionViewModel, position: Int) {
        viewModel.promoArrs.value?.get(position)?.let { viewModel.promoArrEvent.onNext(it) }
    }

    /**
     * Traced cases: false gives the required message with false. True with a null password gives
     * the required message with true. True with a password failing isValidUsername gives the
     * invalid message with false. True with a passing password gives the required message with
     * true.
     */
    private fun handlePasswordValidation(viewModel: SecurityViewModel, isError: Boolean) {
        viewModel.userInfo.onNext(
            if (!isError) validationState(isError, messageRes = R.string.password_is_required)
            else viewModel.password.value?.let {
                if (!it.isValidUsername()) validationState(false, messageRes = R.string.password_invalid_error_message)
                else validationState(isError, messageRes = R.string.password_is_required)
            } ?: validationState(isError, messageRes = R.string.password_is_required)
        )
    }
}
