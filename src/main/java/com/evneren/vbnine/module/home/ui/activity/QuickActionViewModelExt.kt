package com.evneren.vbnine.module.home.ui.activity

import android.app.Activity
import android.content.Intent
import app.core.ActionIntent
import app.core.EventBus
import app.core.EventType
import app.drawer.MainViewModel
import app.model.MainPage
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity
import com.evneren.vbnine.module.main.ui.activity.AboutUsActivity
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.module.main.ui.activity.ContactUsActivity
import com.evneren.vbnine.module.main.ui.activity.LiveChatActivity
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import com.evneren.vbnine.module.profile.ui.activity.BankDetailsActivity
import com.evneren.vbnine.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.vbnine.module.profile.ui.activity.MyReferralActivity
import com.evneren.vbnine.module.profile.ui.activity.ProfileActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import com.evneren.vbnine.server.response.QuickActions
import io.reactivex.rxjava3.core.Observable

// The "all quick actions" screen (QuickActionActivity) on the quick action view model: the list of
// every action the user may use, and one stream per screen an action opens.

/**
 * The screen each action type opens. Of the other types, the pages of the main screen (event, VIP,
 * promotion) are switched to there, and a game type opens its vendors as on the home grid; web
 * links and the language choice belong to the home grid and open nothing from this list.
 */
private val SCREENS: Map<String, Class<out Activity>> = mapOf(
    "deposit" to DepositActivity::class.java,
    "withdraw" to WithdrawActivity::class.java,
    "transfer" to TransferActivity::class.java,
    "history" to HistoryActivity::class.java,
    "wallet" to WalletActivity::class.java,
    "profile" to ProfileActivity::class.java,
    "referral" to MyReferralActivity::class.java,
    "change_password" to ChangePasswordActivity::class.java,
    "bank_account" to BankDetailsActivity::class.java,
    "inbox" to MessageCenterActivity::class.java,
    "livechat" to LiveChatActivity::class.java,
    "contact_us" to ContactUsActivity::class.java,
    "about_us" to AboutUsActivity::class.java,
    "blog" to BlogActivity::class.java,
    "favourite" to FavouriteGameActivity::class.java,
    "setting" to SettingActivity::class.java,
)

/** Types whose screen needs a logged-in user; a logged-out user is not offered them. */
private val LOGIN_TYPES = setOf(
    "deposit", "withdraw", "transfer", "history", "wallet", "profile", "referral",
    "change_password", "bank_account", "inbox", "favourite",
)

/**
 * Every action the user may use: the locked ones, then the editable ones, without those that need
 * a login while logged out (a null or empty access token).
 */
fun MainViewModel.loadQuickActions() {
    val actions = sessionManager.homeCover?.quickActions
    val list = ArrayList<QuickActions>()
    list.addAll(actions?.locked.orEmpty())
    list.addAll(actions?.editable.orEmpty())
    if (sessionManager.userCover?.accessToken.isNullOrEmpty()) list.removeAll { it.type in LOGIN_TYPES }
    quickActionList.onNext(list)
}

fun MainViewModel.refresh() = loadQuickActions()

private val MAIN_PAGES = mapOf("event" to MainPage.EVENT, "vip" to MainPage.VIP, "promotion" to MainPage.PROMOTION)

/**
 * A tapped action opens its screen (a game type its vendors), or switches the main screen to its
 * page. Live chat opens its screen only outside THB, whose chat is the LINE link of the home grid.
 */
fun MainViewModel.onQuickActionClick(position: Int) {
    val action = quickActionList.value?.getOrNull(position)
    val type = action?.type
    // The first game type whose type is the action's game type, as the home grid opens it.
    if (type == "game") sessionManager.homeCover?.gameTypeList?.firstOrNull { action.gameType == it.type }?.let { openGameType.onNext(it) }
    MAIN_PAGES[type]?.let { page ->
        getKoin().get<EventBus>().publish(ActionIntent(EventType.MAIN_SWITCH_FRAGMENT, Intent().putExtra("TYPE", page)))
    }
    val lineChat = type == "livechat" && sessionManager.selectedCurrency?.currency == "THB"
    SCREENS[type]?.takeUnless { lineChat }?.let { openScreen.onNext(it) }
}

private fun MainViewModel.screen(target: Class<out Activity>): Observable<Class<out Activity>> =
    openScreen.filter { it == target }

/** A page with no screen of its own (inside the main screen, or a web link): nothing to start. */
private fun noScreen(): Observable<Class<out Activity>> = Observable.empty()

val MainViewModel.openDeposit get() = screen(DepositActivity::class.java)
val MainViewModel.openWithdraw get() = screen(WithdrawActivity::class.java)
val MainViewModel.openTransfer get() = screen(TransferActivity::class.java)
val MainViewModel.openHistory get() = screen(HistoryActivity::class.java)
val MainViewModel.openProfile get() = screen(ProfileActivity::class.java)
val MainViewModel.openReferral get() = screen(MyReferralActivity::class.java)
val MainViewModel.openInbox get() = screen(MessageCenterActivity::class.java)
val MainViewModel.openLiveChat get() = screen(LiveChatActivity::class.java)
val MainViewModel.openChangePassword get() = screen(ChangePasswordActivity::class.java)
val MainViewModel.openBankAccount get() = screen(BankDetailsActivity::class.java)
val MainViewModel.openContactUs get() = screen(ContactUsActivity::class.java)

private val NAMED_STREAMS = setOf(
    DepositActivity::class.java, WithdrawActivity::class.java, TransferActivity::class.java,
    HistoryActivity::class.java, ProfileActivity::class.java, MyReferralActivity::class.java,
    MessageCenterActivity::class.java, LiveChatActivity::class.java, ChangePasswordActivity::class.java,
    BankDetailsActivity::class.java, ContactUsActivity::class.java,
)

/**
 * Settings, and the screens the activity has no stream of its own for (wallet, about us, blog,
 * favourite games), so every screen a tap opens is started once.
 */
val MainViewModel.openSettings: Observable<Class<out Activity>>
    get() = openScreen.filter { it !in NAMED_STREAMS }

// Pages of the main screen (promotion, VIP, daily check-in), web links (rebate, download), the
// announcements dialog and the language choice start no screen from this list.
val MainViewModel.openPromotion get() = noScreen()
val MainViewModel.openRebate get() = noScreen()
val MainViewModel.openVip get() = noScreen()
val MainViewModel.openAnnouncement get() = noScreen()
val MainViewModel.openDailyCheckIn get() = noScreen()
val MainViewModel.openLanguage get() = noScreen()
val MainViewModel.openDownload get() = noScreen()
