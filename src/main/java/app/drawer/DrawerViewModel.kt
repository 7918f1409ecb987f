/*
 * Holds the drawer screen's state in Rx subjects and builds the drawer's item list. selectPage
 * turns a MainPage into a new fragment and publishes the page and fragment together through
 * drawerItemsState. buildDrawerItems reads isLoggedIn and the session's homeCover at the moment it
 * is called, so it must run again to reflect a later login or cover change. The remaining members
 * are subjects made by SubjectFactory that other classes push into or read, such as
 * sessionClearEvent, which the session-clear handler emits.
 */
package app.drawer

import android.app.Application
import app.core.AppsFlyerEventLogger
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.dialog.EventFragment
import app.dialog.PromotionFragment
import app.dialog.VipFragment
import app.model.DrawerItemType
import app.model.MainPage
import app.home.HomeFragment
import app.model.DrawerItem
import app.drawer.DrawerItemsState
import app.preference.AppsFlyerPreference
import app.repository.MainRepository
import app.ui.BaseFragment2
import app.ui.BaseViewModel
import app.ui.WebViewParams
import app.ui.common.SubjectFactory
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.GameType
import com.evneren.vbnine.server.response.UserCover
import com.evneren.vbnine.server.response.VerifyReward

/**
 * appFlyerPreference and signatureManager are plain constructor parameters rather than properties,
 * so no member of this class can use them after construction.
 */
class DrawerViewModel(
    application: Application,
    val repo: MainRepository,
    val sessionManager: SessionManager,
    val appsFlyerEventLogger: AppsFlyerEventLogger,
    appFlyerPreference: AppsFlyerPreference,
    val eventSubscribeManager: EventBus,
    signatureManager: SecureHasher,
) : BaseViewModel(application) {

    /**
     * Each call creates a new fragment, even when the page is already shown, and publishes it
     * paired with its page so observers receive both together.
     */
    fun selectPage(page: MainPage) {
        // The when has no else branch, so it must cover every MainPage value; a new MainPage value
        // will not compile until it is given a fragment here.
        val fragment: BaseFragment2 = when (page) {
            MainPage.HOME -> HomeFragment()
            MainPage.PROMOTION -> PromotionFragment()
            MainPage.EVENT -> EventFragment()
            MainPage.VIP -> VipFragment()
        }
        drawerItemsState.onNext(DrawerItemsState(page, fragment))
    }


    /**
     * Starts as false, so the wallet, profile and favourite entries stay out of buildDrawerItems
     * until isLoggedIn.value returns true.
     */
    val isLoggedIn = SubjectFactory.createDefault(false)
    /**
     * Receives the (page, fragment) pairs that selectPage builds.
     */
    val drawerItemsState = SubjectFactory.create<DrawerItemsState>()
    val username = SubjectFactory.create<String>()
    val userCover = SubjectFactory.create<UserCover>()
    val drawerItems = SubjectFactory.create<ArrayList<DrawerItem>>()
    val isDrawerLoading = SubjectFactory.create<Boolean>()
    val selectedPage = SubjectFactory.create<MainPage>()
    val loginEvent = SubjectFactory.event<Unit>()
    val registerEvent = SubjectFactory.event<Unit>()
    val depositEvent = SubjectFactory.event<Unit>()
    val withdrawEvent = SubjectFactory.event<Unit>()
    val verifyRewardEvent = SubjectFactory.event<VerifyReward>()
    val profileEvent = SubjectFactory.event<Unit>()
    val walletEvent = SubjectFactory.event<Unit>()
    val favouriteEvent = SubjectFactory.event<Unit>()
    val settingEvent = SubjectFactory.event<Unit>()
    val languageEvent = SubjectFactory.event<Unit>()
    val appVersionEvent = SubjectFactory.event<Unit>()
    val forceUpdateEvent = SubjectFactory.event<Unit>()
    val gameTypeEvent = SubjectFactory.event<GameType>()
    val webViewEvent = SubjectFactory.event<WebViewParams>()
    val urlEvent = SubjectFactory.event<String>()
    val rebateEvent = SubjectFactory.event<Unit>()
    val aboutUsEvent = SubjectFactory.event<Unit>()
    val tncEvent = SubjectFactory.event<Unit>()
    val contactUsEvent = SubjectFactory.event<Unit>()
    /**
     * SessionClearHandler emits this after it has cleared the session.
     */
    val sessionClearEvent = SubjectFactory.event<Unit>()
    val blogEvent = SubjectFactory.event<Unit>()
    val currencyEvent = SubjectFactory.event<Unit>()
    val inboxEvent = SubjectFactory.event<Unit>()
    val lineEvent = SubjectFactory.event<String>()
    val loggedInEvent = SubjectFactory.event<Unit>()
    val loggedInHomeEvent = SubjectFactory.event<Unit>()
    val memberEvent = SubjectFactory.event<Unit>()
    val messageCount = SubjectFactory.create<String>()
    val notificationEvent = SubjectFactory.event<Unit>()
    val pendingPage = SubjectFactory.create<MainPage>()
    val promotionEvent = SubjectFactory.event<Unit>()
    val referralEvent = SubjectFactory.event<Unit>()
    val refreshEvent = SubjectFactory.event<Unit>()
    val transferEvent = SubjectFactory.event<Unit>()
    val verifyRewardState = SubjectFactory.create<Boolean>()
    val vipEvent = SubjectFactory.event<Unit>()
    val bonusEvent = SubjectFactory.event<Unit>()

    /**
     * Builds the list in a fixed order: categories divider, one GAME entry per game, features
     * divider, six feature entries, three logged-in entries, settings divider, five setting
     * entries, an optional rebate entry, then settings. For example, three games while logged out
     * with no rebate URL gives 1+3+1+6+1+5+1 = 18 items; logging in and having a rebate URL adds
     * four more, for 22.
     */
    fun buildDrawerItems(gameList: ArrayList<out GameType?>?): ArrayList<DrawerItem> {
        val items = arrayListOf<DrawerItem>()

        // CATEGORIES
        items.add(DrawerItem(null, null, 0, R.string.categories, DrawerItemType.DIVIDER, null))
        // A null gameList adds no GAME entries and leaves the categories divider empty. A null
        // element still adds a GAME entry whose icon, name and game fields are all null.
        gameList?.forEach { gameType ->
            items.add(
                DrawerItem(
                    gameType?.iconSrc,
                    gameType?.typeName,
                    0,
                    0,
                    DrawerItemType.GAME,
                    gameType
                )
            )
        }

        // FEATURES
        items.add(DrawerItem(null, null, 0, R.string.features, DrawerItemType.DIVIDER, null))
        // Non-game entries take their icon and label from resource ids and pass null for the URL,
        // name and game fields; dividers pass 0 for the drawable.
        items.add(DrawerItem(null, null, R.drawable.ic_drawer_home, R.string.home, DrawerItemType.HOME, null))
        items.add(DrawerItem(null, null, R.drawable.ic_drawer_vip, R.string.vip, DrawerItemType.VIP, null))
        items.add(DrawerItem(null, null, R.drawable.ic_drawer_promo, R.string.promotions, DrawerItemType.PROMO, null))
        items.add(
            DrawerItem(
                null,
                null,
                R.drawable.ic_drawer_referral,
                R.string.referral,
                DrawerItemType.REFERRAL,
                null
            )
        )
        items.add(DrawerItem(null, null, R.drawable.ic_drawer_blog, R.string.blog, DrawerItemType.BLOG, null))
        items.add(
            DrawerItem(
                null,
                null,
                R.drawable.ic_drawer_livechat,
                R.string.live_chat,
                DrawerItemType.LIVECHAT,
                null
            )
        )

        // LOGGED IN ONLY
        if (isLoggedIn.value == true) {
            // The == true comparison treats a missing value as logged out. These three entries go
            // between the features and the settings divider.
            items.add(DrawerItem(null, null, R.drawable.ic_drawer_wallet, R.string.wallet, DrawerItemType.WALLET, null))
            items.add(DrawerItem(null, null, R.drawable.ic_drawer_profile, R.string.profile, DrawerItemType.PROFILE, null))
            items.add(DrawerItem(null, null, R.drawable.ic_drawer_favourite, R.string.favourite, DrawerItemType.FAVOURITE, null))
        }

        // SETTING
        items.add(DrawerItem(null, null, 0, R.string.setting, DrawerItemType.DIVIDER, null))
        items.add(DrawerItem(null, null, R.drawable.ic_drawer_language, R.string.language, DrawerItemType.LANGUAGE, null))
        items.add(DrawerItem(null, null, R.drawable.ic_drawer_about, R.string.about_us, DrawerItemType.ABOUT_US, null))
        items.add(DrawerItem(null, null, R.drawable.ic_drawer_tnc, R.string.tnc, DrawerItemType.TNC, null))
        items.add(DrawerItem(null, null, R.drawable.ic_drawer_contact, R.string.contact_us, DrawerItemType.CONTACT_US, null))
        items.add(DrawerItem(null, null, R.drawable.ic_drawer_affiliate, R.string.affiliate, DrawerItemType.AFFILIATE, null))

        // The rebate entry is added only when homeCover exists and its rebateUrl is neither null
        // nor empty. Because this is checked on each call, a cover that loads later takes effect
        // only after the list is rebuilt.
        if (!sessionManager.homeCover?.rebateUrl.isNullOrEmpty()) {
            items.add(DrawerItem(null, null, R.drawable.ic_drawer_rebate, R.string.rebate, DrawerItemType.REBATE, null))
        }
        // Uses the same R.string.setting label as the settings divider, but with the SETTINGS type
        // and a drawable.
        items.add(DrawerItem(null, null, R.drawable.ic_drawer_setting, R.string.setting, DrawerItemType.SETTINGS, null))
        // Returns a new list on every call; nothing here sends it to drawerItems, so the caller
        // decides where it goes.
        return items
    }
}

/** The drawer handlers' name for the main screen's drawer view model. */
typealias HomeViewModel = DrawerViewModel
