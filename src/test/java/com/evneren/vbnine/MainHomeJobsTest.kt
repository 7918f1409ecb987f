package com.evneren.vbnine

import android.Manifest
import android.app.Activity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.login.VelviVioFragment
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.home.HomeFragment
import app.drawer.NavigationHandler
import app.drawer.DrawerViewModel
import com.evneren.vbnine.module.home.ui.activity.QuickActionActivity
import com.evneren.vbnine.module.game.ui.activity.GameVendorActivity
import com.evneren.vbnine.module.main.ui.activity.AboutUsActivity
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.module.main.ui.activity.ContactUsActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import android.os.Looper
import app.core.SessionManager
import app.ui.ViewState
import app.core.OneSignalManager
import app.dialog.VerifyPasswordFragment
import app.preference.SecurityPreference
import app.home.AnnouncementDialogFragment
import app.dialog.PromotionFragment
import app.dialog.PromotionDialogFragment
import app.dialog.MessageDetailsFragment
import com.evneren.vbnine.module.home.ui.activity.ManageQuickActionActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Prints errors that the app's streams end on (the app's subscribers drop them silently). */
private fun logStreamErrors() {
    val seen = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Throwable, Boolean>())
    io.reactivex.rxjava3.plugins.RxJavaPlugins.setOnObservableSubscribe { _, observer ->
        @Suppress("UNCHECKED_CAST")
        val o = observer as io.reactivex.rxjava3.core.Observer<Any>
        object : io.reactivex.rxjava3.core.Observer<Any> by o {
            override fun onError(e: Throwable) {
                if (seen.add(e)) { println("[stream error]"); e.printStackTrace(System.out) }
                o.onError(e)
            }
        }
    }
}

/** R2 jobs: the main screen's drawer, home, and the info screens it opens. */
class MainHomeJobsTest : AppTest() {

    @org.junit.Before
    fun showErrors() {
        logStreamErrors()
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    @Test
    fun mainScreenShowsHomeWithTheSignedInBalance() {
        val home = signedInHome()
        // The balance shows masked; the balance row shows it.
        home.binding.balanceLayout.performClick()
        waitUntil { shownTexts(home.requireView()).any { it.endsWith("1,000.00") } }
        val texts = shownTexts(home.requireView())
        println("[home] $texts")
        assertTrue(texts.toString(), texts.contains("Welcome, member01") && texts.contains("MYR 1,000.00"))
    }

    @Test
    fun homeGameTabsListThePopularAndHotGamesAndOneOpensInTheGameBrowser() {
        val home = signedInHome()
        val games = home.requireView().findViewById<RecyclerView>(R.id.popularGameRecyclerView)!!
        // The recommended tab shows the five popular games; the hot tab the three hot ones.
        waitUntil { games.adapter?.itemCount == 5 }
        assertEquals(5, games.adapter?.itemCount)
        home.binding.hotTextView.performClick()
        waitUntil { games.adapter?.itemCount == 3 }
        while (shadowOf(app).nextStartedActivity != null) Unit
        layOut(games)
        games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val game = nextScreen()
        assertEquals(com.evneren.vbnine.module.game.ui.activity.GameBrowserActivity::class.java.name, game.component?.className)
        assertEquals("${backend.baseUrl}play/slotx?session=${backend.store.gameSessions.keys.single()}&game=SX-FORTUNE", game.getStringExtra("URL"))
    }

    @Test
    fun theToolbarsVerifyLinkShowsTheVerificationReward() {
        val home = homeOf(startToMain(app))
        val main = home.requireActivity() as MainActivity
        val link = main.binding.toolbarLayout.verifyTextView
        val session = org.koin.java.KoinJavaComponent.get<SessionManager>(SessionManager::class.java)
        // A visitor's home has no link; member01 (email not verified) gets it once signed in.
        waitUntil { session.homeCover != null }
        assertEquals(View.GONE, link.visibility)
        signIn()
        home.refreshSubject.onNext(Unit)
        waitUntil { link.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.verify_now), link.text.toString())
        link.performClick()
        var dialog: app.dialog2.VerifyRewardDialog? = null
        waitUntil { dialog = main.supportFragmentManager.fragments.filterIsInstance<app.dialog2.VerifyRewardDialog>().firstOrNull(); dialog?.view != null }
        val reward = org.koin.java.KoinJavaComponent.get<SessionManager>(SessionManager::class.java).homeCover!!.verifyReward!!.verifyReward
        assertTrue(shownTexts(dialog!!.requireView()).contains(app.getString(R.string.free_reward_with_param, reward)))
    }

    @Test
    fun homeShowsTheSitesAnnouncement() {
        val home = homeOf(startToMain(app))
        var dialog: AnnouncementDialogFragment? = null
        waitUntil { dialog = home.childFragmentManager.fragments.filterIsInstance<AnnouncementDialogFragment>().firstOrNull(); dialog?.view != null }
        layOut(dialog!!.requireView())
        // One page per announcement; its web view shows the announcement's content.
        var page: app.home.AnnouncementFragment? = null
        waitUntil { page = dialog!!.childFragmentManager.fragments.filterIsInstance<app.home.AnnouncementFragment>().firstOrNull(); page?.view != null }
        val web = page!!.requireView().findViewById<android.webkit.WebView>(R.id.webView)!!
        val shown = shadowOf(web).lastLoadDataWithBaseURL?.data
        println("[announcement] $shown")
        assertTrue(shown.toString(), shown!!.contains("Welcome to the MYR site."))
    }

    /** The first banner that [home] shows. */
    private fun bannerOf(home: HomeFragment): app.home.BannerImageFragment {
        var banner: app.home.BannerImageFragment? = null
        waitUntil {
            layOut(home.requireView())
            banner = home.childFragmentManager.fragments.filterIsInstance<app.home.BannerImageFragment>().firstOrNull { it.view != null }
            banner != null
        }
        return banner!!
    }

    @Test
    fun tappingAHomeBannerOpensThePromotionsPage() {
        val main = startToMain(app)
        val banner = bannerOf(homeOf(main))
        banner.binding.imageView.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is PromotionFragment && it.isVisible } }
        assertTrue(main.supportFragmentManager.fragments.toString(), main.supportFragmentManager.fragments.any { it is PromotionFragment && it.isVisible })
    }

    @Test
    fun manageQuickActionsAddsAndRemovesActions() {
        val home = homeOf(startToMain(app))
        waitUntil { home.binding.quickActionViewPager.adapter != null }
        val session = org.koin.java.KoinJavaComponent.get<SessionManager>(SessionManager::class.java)
        fun saved() = session.quickActions.orEmpty().map { it.title }
        // Opens the manage screen from the home, taps row [row] of [list] [taps] times and saves:
        // the screen closes with [kept] saved. Returns the actions it offered to add.
        fun tapAndSave(list: Int, row: Int, taps: Int, kept: List<String>): List<String> {
            // The link takes one tap in 500 ms: a tap too soon after the last save is tapped again.
            var next: Intent? = null
            waitUntil { home.binding.customiseLayout.performClick(); shadowOf(app).nextStartedActivity?.also { next = it } != null }
            val manage = open(ManageQuickActionActivity::class.java, next!!)
            layOut(manage.window.decorView)
            val offered = shownTexts(manage.findViewById(R.id.recyclerView3)!!)
            val rows = manage.findViewById<RecyclerView>(list)!!
            repeat(taps) {
                val before = rows.adapter!!.itemCount
                layOut(rows)
                rows.getChildAt(row).performClick()
                waitUntil { rows.adapter!!.itemCount != before }
            }
            val save = manage.findViewById<View>(R.id.downloadButton)!!
            assertTrue(save.isEnabled)
            save.performClick()
            waitUntil { manage.isFinishing && saved() == kept }
            assertTrue(manage.isFinishing)
            assertEquals(kept, saved())
            return offered
        }
        // The first action left to add (the second list), Slots, goes to the member's actions.
        assertEquals(listOf("Slots", "Live Casino", "Sports"), tapAndSave(R.id.recyclerView3, 0, 1, listOf("Slots")))
        // The other game types are still offered; both are added, leaving none, and saved.
        assertEquals(listOf("Live Casino", "Sports"), tapAndSave(R.id.recyclerView3, 0, 2, listOf("Slots", "Live Casino", "Sports")))
        // Row 0 of the member's actions is the locked Deposit; row 1 (Slots) is removed.
        tapAndSave(R.id.recyclerView2, 1, 1, listOf("Live Casino", "Sports"))
    }

    @Test
    fun allQuickActionsOpenTheTappedActionsScreen() {
        val home = signedInHome()
        var page: app.home.QuickActionFragment? = null
        waitUntil {
            layOut(home.requireView())
            page = home.childFragmentManager.fragments.filterIsInstance<app.home.QuickActionFragment>().lastOrNull()
            (page?.view?.findViewById<RecyclerView>(R.id.secondList)?.childCount ?: 0) > 1
        }
        val grid = page!!.requireView().findViewById<RecyclerView>(R.id.secondList)!!
        println("[quick actions] home grid: ${shownTexts(grid)}")
        // The last tile of the home's last page is "view all".
        grid.getChildAt(grid.childCount - 1).performClick()
        val all = open(QuickActionActivity::class.java, nextScreen())
        while (shadowOf(app).nextStartedActivity != null) Unit
        val list = all.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        println("[quick actions] all: ${shownTexts(list)}")
        list.getChildAt(0).performClick()
        assertEquals(com.evneren.vbnine.module.wallet.ui.activity.DepositActivity::class.java.name, nextScreen().component?.className)
        // A game type's tile opens that type's vendors, as on the home.
        (0 until list.childCount).map { list.getChildAt(it) }.first { shownTexts(it).contains("Slots") }.performClick()
        val vendors = nextScreen()
        assertEquals(GameVendorActivity::class.java.name, vendors.component?.className)
        assertEquals("slot", (vendors.getSerializableExtra("OBJECT") as com.evneren.vbnine.server.response.GameType).type)
    }

    /** The screen the app starts next. */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun promotionDetailAppliesForThePromotion() {
        val main = startToMain(app)
        signIn()
        val (promotions, list) = promotionList(main)
        list.getChildAt(0).findViewById<View>(R.id.cardTwo)!!.performClick()
        var dialog: PromotionDialogFragment? = null
        waitUntil { dialog = promotions.childFragmentManager.fragments.filterIsInstance<PromotionDialogFragment>().firstOrNull(); dialog?.view != null }
        dialog!!.requireView().findViewById<View>(R.id.applyButton)!!.performClick()
        val member = backend.store.findMember("member01")!!
        // The dialog shows the stand-in's answer, which comes once the stand-in has recorded the application.
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "You have applied for Welcome Bonus 100%." }
        synchronized(backend.store) {
            assertEquals(setOf(11), member.appliedPromotions.toSet())
            assertTrue(member.history.any { it.type == "user_promotion" && it.promoName == "Welcome Bonus 100%" })
        }
        assertEquals("You have applied for Welcome Bonus 100%.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun promotionTypePickerNarrowsTheList() {
        val (promotions, list) = promotionList(startToMain(app))
        while (shadowOf(app).nextStartedActivity != null) Unit
        promotions.requireView().findViewById<View>(R.id.promotionEditText)!!.findViewById<View>(R.id.inputField)!!.performClick()
        val picker = open(com.evneren.vbnine.common.activity.SpinnerPickerActivity::class.java, nextScreen())
        val types = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { (types.adapter?.itemCount ?: 0) > 0 }
        layOut(types)
        println("[picker] ${shownTexts(types)}")
        types.getChildAt(1).performClick()   // "Slots"
        waitUntil { list.adapter?.itemCount == 1 }
        layOut(list)
        println("[promotions] ${shownTexts(list)}")
        assertTrue(picker.isFinishing)
        assertTrue(shownTexts(list).toString(), shownTexts(list).contains("Slot Reload 20%") && !shownTexts(list).contains("Welcome Bonus 100%"))
    }

    /** Switches the main screen to its promotions page and waits for the promotions to be laid out. */
    private fun promotionList(main: MainActivity): Pair<PromotionFragment, RecyclerView> {
        homeOf(main)
        main.binding.bottomNavLayout.promoLayout.performClick()
        var list: RecyclerView? = null
        waitUntil {
            list = main.supportFragmentManager.fragments.filterIsInstance<PromotionFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        layOut(list!!)
        println("[promotions] ${shownTexts(list!!)}")
        return main.supportFragmentManager.fragments.filterIsInstance<PromotionFragment>().single() to list!!
    }

    @Test
    fun homeBannerClaimsTheRandomBonusGift() {
        val home = signedInHome()
        val member = backend.store.findMember("member01")!!
        val banner = home.binding.randomBonusBannerGiftsImageView
        waitUntil { banner.isShown }
        banner.performClick()
        // The claimed gift's banner goes.
        waitUntil { member.giftClaimed && !banner.isShown && member.wallets["main"] != 1000.0 }
        assertTrue(member.giftClaimed && !banner.isShown)
        assertEquals(1000.0 + backend.store.currency("MYR")!!.gift, member.wallets["main"]!!, 0.001)
    }

    @Test
    fun aRefusedGiftClaimKeepsTheBanner() {
        val home = signedInHome()
        val banner = home.binding.randomBonusBannerGiftsImageView
        waitUntil { banner.isShown }
        // The gift was claimed elsewhere meanwhile: the stand-in refuses this claim.
        backend.store.findMember("member01")!!.giftClaimed = true
        val states = mutableListOf<ViewState>()
        home.homeViewModel.viewState.subscribe { states += it }
        banner.performClick()
        waitUntil { states.lastOrNull() == ViewState.SUCCESS && ViewState.DISPLAY_LOADING in states }
        println("[gift] states: $states")
        assertEquals(ViewState.SUCCESS, states.last())
        assertTrue(banner.isShown)
    }

    @Test
    fun theHomesGiftPopOutClaimsTheGiftAfterTheDrawersLogin() {
        val main = startToMain(app)
        val home = homeOf(main)
        val banner = home.binding.randomBonusBannerGiftsImageView
        waitUntil { home.binding.quickActionViewPager.adapter != null }
        // A visitor has no gift and sees no gift banner.
        assertTrue(!banner.isShown)
        loginThroughTheDrawer(main)
        waitUntil { banner.isShown }
        // The announcement pops out first; once it is closed, the gift does.
        dialogOf<AnnouncementDialogFragment>(home).requireView().findViewById<View>(R.id.closeImageView)!!.performClick()
        val gift = dialogOf<app.ui.CommonDialogFragment>(home)
        val amount = "MYR " + "%,.2f".format(backend.store.currency("MYR")!!.gift)
        println("[gift] ${shownTexts(gift.requireView())}")
        assertTrue(shownTexts(gift.requireView()).containsAll(listOf("Random bonus gift", "Open it to claim\n$amount")))
        gift.requireView().findViewById<View>(R.id.walletLinkButton)!!.performClick()
        var received: app.ui.CommonDialogFragment? = null
        waitUntil {
            received = home.childFragmentManager.fragments.filterIsInstance<app.ui.CommonDialogFragment>().firstOrNull { it !== gift && it.view != null }
            received != null
        }
        assertTrue(backend.store.findMember("member01")!!.giftClaimed)
        assertTrue(shownTexts(received!!.requireView()).contains(app.getString(R.string.gift_received, amount)))
        assertTrue(!banner.isShown)
    }

    /** The dialog of type [T] that [home] shows, once it is up. */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> dialogOf(home: HomeFragment): T {
        var dialog: T? = null
        waitUntil { dialog = home.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }; dialog != null }
        return dialog!!
    }

    @Test
    fun homeTransfersEveryWalletBackToTheMainWallet() {
        val home = signedInHome()
        val member = backend.store.findMember("member01")!!
        home.binding.restoreImageView.performClick()
        // The app's reply handler shows the stand-in's message and masks the balance; the tap waits for it.
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString() == "MYR 50.00 moved to the main wallet." }
        home.binding.balanceLayout.performClick()
        waitUntil { shownTexts(home.requireView()).contains("MYR 1,050.00") }
        assertEquals(1050.0, member.wallets["main"]!!, 0.001)
        assertTrue(shownTexts(home.requireView()).toString(), shownTexts(home.requireView()).contains("MYR 1,050.00"))
    }

    @Test
    fun eventsPageListsTheEventsAndOpensOneInTheWebPage() {
        val main = startToMain(app)
        homeOf(main)
        main.binding.bottomNavLayout.eventImage.performClick()
        var list: RecyclerView? = null
        waitUntil {
            list = main.supportFragmentManager.fragments.filterIsInstance<app.dialog.EventFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)
            list?.adapter?.itemCount == 3
        }
        while (shadowOf(app).nextStartedActivity != null) Unit
        layOut(list!!)
        list!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val page = nextScreen()
        assertEquals(com.evneren.vbnine.base.BaseWebViewActivity::class.java.name, page.component?.className)
        assertEquals("${backend.baseUrl}events/daily-check-in", page.getStringExtra("URL"))
    }

    @Test
    fun vipTabShowsTheSitesVipPage() {
        val main = startToMain(app)
        homeOf(main)
        main.binding.bottomNavLayout.vipLayout.performClick()
        var vip: app.dialog.VipFragment? = null
        waitUntil { vip = main.supportFragmentManager.fragments.filterIsInstance<app.dialog.VipFragment>().firstOrNull(); vip?.view != null }
        val web = vip!!.requireView().findViewById<android.webkit.WebView>(R.id.webContent)!!
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals("${backend.baseUrl}vip", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun drawerTermsOpenInTheWebPage() {
        val main = startToMain(app)
        homeOf(main)
        val page = open(com.evneren.vbnine.base.BaseWebViewActivity::class.java, drawerRow(main, "Terms & Conditions"))
        val web = page.findViewById<android.webkit.WebView>(R.id.webView)!!
        assertEquals("${backend.baseUrl}terms", shadowOf(web).lastLoadedUrl)
        assertEquals(page.getString(R.string.terms_and_conditions), page.supportActionBar?.title)
    }

    @Test
    fun drawerAffiliateOpensTheSitesAffiliateLink() {
        val main = startToMain(app)
        homeOf(main)
        val link = drawerRow(main, app.getString(R.string.affiliate))
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("${backend.baseUrl}affiliate", link.dataString)
    }

    @Test
    fun drawerLiveChatOpensTheChat() {
        val main = signedInHome().requireActivity() as MainActivity
        val chat = open(com.evneren.vbnine.module.main.ui.activity.LiveChatActivity::class.java, drawerRow(main, "Live Chat"))
        val window = chat.findViewById<com.livechatinc.inappchat.ChatWindowViewImpl>(R.id.chatWindowView)!!
        waitUntil { window.isChatLoaded }
        // The chat window opens on the app's LiveChat licence.
        assertEquals("16961496", window.configuration?.licenceNumber)
        // The chat knows the signed-in member by name and email.
        assertEquals("member01", window.configuration?.visitorName)
        assertEquals("member01@example.com", window.configuration?.visitorEmail)
    }

    @Test
    fun aTappedPushNotificationShowsItsPopupOnTheHome() {
        val popup = afterTappedPush<app.dialog.PushPopupFragment>("""{"title":"Weekend bonus","text_content":"Deposit now for 20% more."}""")
        assertTrue(shownTexts(popup.requireView()).toString(), shownTexts(popup.requireView()).contains("Weekend bonus"))
    }

    @Test
    fun aTappedPushNotificationWithALinkOpensItInThePushBrowser() {
        val link = "${backend.baseUrl}promotions"
        val browser = afterTappedPush<app.dialog.PushBrowserFragment>("""{"title":"Weekend bonus","is_open_browser":true,"browser_link":"$link"}""")
        assertEquals(link, shadowOf(browser.binding.webView).lastLoadedUrl)
    }

    /** Taps a push notification carrying [details] while the home is open, and returns the sheet the home then shows. */
    private inline fun <reified T : androidx.fragment.app.Fragment> afterTappedPush(details: String): T {
        startToMain(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        homeOf(main.get())
        // The app's push manager starts listening for taps on notifications; then one is tapped.
        org.koin.java.KoinJavaComponent.get<OneSignalManager>(OneSignalManager::class.java).initialize(app)
        val tap = object : com.onesignal.notifications.INotificationClickEvent {
            override val notification = object : com.onesignal.notifications.INotification {
                override val additionalData = org.json.JSONObject().put("popup_details", details)
            }
        }
        com.onesignal.OneSignal.Notifications.clickListeners.forEach { it.onClick(tap) }
        // The app comes back to the front with the home showing.
        main.pause().resume()
        var sheet: T? = null
        waitUntil { sheet = main.get().supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); sheet?.view != null }
        return sheet!!
    }

    @Test
    fun drawerRowsOpenTheirScreens() {
        val main = startToMain(app)
        homeOf(main)
        // A game type row opens that type's vendors.
        val vendors = drawerRow(main, "Slots")
        assertEquals(GameVendorActivity::class.java.name, vendors.component?.className)
        assertEquals("slot", (vendors.getSerializableExtra("OBJECT") as com.evneren.vbnine.server.response.GameType).type)
        val screens = listOf(R.string.blog, R.string.about_us, R.string.contact_us, R.string.setting).map { drawerRow(main, app.getString(it)).component?.className }
        assertEquals(listOf(BlogActivity::class.java.name, AboutUsActivity::class.java.name, ContactUsActivity::class.java.name, SettingActivity::class.java.name), screens)
    }

    @Test
    fun membersDrawerRowsOpenWalletProfileAndFavourites() {
        startToMain(app)
        signIn()
        // A main screen opened for the signed-in member lists the member's rows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        homeOf(main)
        val screens = listOf(R.string.wallet, R.string.profile, R.string.favourite).map { drawerRow(main, app.getString(it)).component?.className }
        assertEquals(listOf(com.evneren.vbnine.module.wallet.ui.activity.WalletActivity::class.java.name,
            com.evneren.vbnine.module.profile.ui.activity.ProfileActivity::class.java.name,
            com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity::class.java.name), screens)
    }

    @Test
    fun signingInFromTheDrawersDialogReloadsTheHome() {
        val main = startToMain(app)
        val home = homeOf(main)
        loginThroughTheDrawer(main)
        // No pull to refresh: the home shows the member once the dialog's login is done.
        waitUntil { shownTexts(home.requireView()).contains("Welcome, member01") }
        assertTrue(shownTexts(home.requireView()).toString(), shownTexts(home.requireView()).contains("Welcome, member01"))
        // The drawer now lists the member's rows.
        assertEquals(com.evneren.vbnine.module.wallet.ui.activity.WalletActivity::class.java.name, drawerRow(main, app.getString(R.string.wallet)).component?.className)
        // The visitor's announcements dialog, still open, stays the only one.
        assertEquals(1, home.childFragmentManager.fragments.filterIsInstance<AnnouncementDialogFragment>().size)
    }

    /** Signs member01 in through the login dialog of the drawer, which the toolbar's drawer button opens. */
    private fun loginThroughTheDrawer(main: MainActivity) {
        openDrawer(main)
        loginWithTheDrawersDialog(main)
    }

    @Test
    fun drawersLanguageRowSwitchesAVisitorToTheNewRegion() {
        val main = startToMain(app)
        val home = homeOf(main)
        waitUntil { shownTexts(home.requireView()).contains("[en] Malaysia: new games every week.") }
        regionRow(main, 1).performClick()   // Thailand, English
        // One main screen starts in the new currency and clears the task; the old one is not redrawn first.
        val next = nextScreen()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertFalse(main.isDestroyed)
        val again = homeOf(Robolectric.buildActivity(MainActivity::class.java, next).setup().get())
        waitUntil { shownTexts(again.requireView()).contains("[en] Thailand: new games every week.") }
        assertTrue(shownTexts(again.requireView()).toString(), shownTexts(again.requireView()).contains("[en] Thailand: new games every week."))
        // Its home is the new region's: the banner of the Thai site's promotion (21).
        assertEquals(backend.baseUrl + "assets/banners/21.png", bannerOf(again).bannersSubject.value?.banner?.mobile)
    }

    @Test
    fun drawersLanguageRowSignsAMemberOutForTheNewRegionOnceConfirmed() {
        val main = signedInHome().requireActivity() as MainActivity
        val token = org.koin.java.KoinJavaComponent.get<SessionManager>(SessionManager::class.java).userCover!!.accessToken!!
        regionRow(main, 1).performClick()
        val region = main.supportFragmentManager.fragments.filterIsInstance<VelviVioFragment>().single()
        var confirm: app.ui.CommonDialogFragment? = null
        waitUntil { confirm = region.childFragmentManager.fragments.filterIsInstance<app.ui.CommonDialogFragment>().firstOrNull(); confirm?.view != null }
        confirm!!.requireView().findViewById<View>(R.id.walletLinkButton)!!.performClick()
        // The stand-in ends the session, the dialog shows its answer, and one main screen starts for the new region.
        val next = nextScreen()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(token in backend.store.tokens)
        assertEquals("THB", org.koin.java.KoinJavaComponent.get<SessionManager>(SessionManager::class.java).selectedCurrency?.currency)
        assertEquals("You have signed out.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertFalse(main.isDestroyed)
    }

    /** Opens the region and language dialog from the drawer's Language row; returns the row of its [index]th region. */
    private fun regionRow(main: MainActivity, index: Int): View {
        tapDrawerRow(main, app.getString(R.string.language))
        var dialog: VelviVioFragment? = null
        waitUntil { dialog = main.supportFragmentManager.fragments.filterIsInstance<VelviVioFragment>().firstOrNull(); dialog?.view != null }
        val list = dialog!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > index }
        layOut(list)
        // The row's subtitle shows the region's first language (PhotoCardBinding).
        return list.getChildAt(index).findViewById<TextView>(R.id.subtitleText)!!
    }

    @Test
    fun homeGameTypeQuickActionOpensTheTypesVendors() {
        val home = homeOf(startToMain(app))
        waitUntil { home.binding.quickActionViewPager.adapter != null }
        // The member adds the first game type (Slots) to the home's actions.
        home.binding.customiseLayout.performClick()
        val manage = open(ManageQuickActionActivity::class.java, nextScreen())
        layOut(manage.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        manage.findViewById<RecyclerView>(R.id.recyclerView3)!!.getChildAt(0).performClick()
        manage.findViewById<View>(R.id.downloadButton)!!.performClick()
        var tile: View? = null
        waitUntil {
            layOut(home.requireView())
            val grids = home.childFragmentManager.fragments.filterIsInstance<app.home.QuickActionFragment>().mapNotNull { it.view?.findViewById<RecyclerView>(R.id.secondList) }
            tile = grids.flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.firstOrNull { shownTexts(it).contains("Slots") }
            tile != null
        }
        while (shadowOf(app).nextStartedActivity != null) Unit
        tile!!.performClick()
        val vendors = nextScreen()
        assertEquals(GameVendorActivity::class.java.name, vendors.component?.className)
        assertEquals("slot", (vendors.getSerializableExtra("OBJECT") as com.evneren.vbnine.server.response.GameType).type)
    }

    /** Taps the drawer's row that shows [text] ([tapDrawerRow]); returns the screen it starts. */
    private fun drawerRow(main: MainActivity, text: String): Intent {
        tapDrawerRow(main, text)
        return nextScreen()
    }

    /** Opens the drawer with the toolbar's drawer button and taps its row that shows [text] (the last, below a section title of that name). */
    private fun tapDrawerRow(main: MainActivity, text: String) {
        openDrawer(main)
        val menu = listsUnder(main.window.decorView).first { it.adapter === main.adapterSubject.value }
        fun shown(position: Int): View? {
            menu.scrollToPosition(position)
            frame(main)
            return menu.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { shownTexts(it).contains(text) }
        }
        var row = -1
        // The drawer fills once the home has loaded; its rows are scrolled into view one by one.
        waitUntil { frame(main); row = (0 until (menu.adapter?.itemCount ?: 0)).lastOrNull { shown(it) != null } ?: -1; row >= 0 }
        while (shadowOf(app).nextStartedActivity != null) Unit
        shown(row)!!.performClick()
    }

    /** Taps the toolbar's drawer button, once the drawer is shut, and waits for the drawer to slide open. */
    private fun openDrawer(main: MainActivity) {
        val drawer = main.binding.drawerLayout
        waitUntil { frame(main); !drawer.isDrawerOpen(GravityCompat.END) && !drawer.isDrawerVisible(GravityCompat.END) }
        // The button takes one tap in 500 ms: a tap too soon after the last one is tapped again.
        waitUntil {
            if (!drawer.isDrawerVisible(GravityCompat.END)) main.binding.toolbarLayout.drawerLayout.performClick()
            frame(main)
            drawer.isDrawerOpen(GravityCompat.END)
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
    }

    /** Lets a frame's time pass on the main screen; Robolectric draws none, so the drawer's slide is stepped as drawing would. */
    private fun frame(main: MainActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        main.binding.drawerLayout.computeScroll()
    }

    /** The home of a member who signed in from the main screen and pulled the home down to refresh it. */
    private fun signedInHome(): HomeFragment {
        val home = homeOf(startToMain(app))
        signIn()
        // The pull runs the home's swipe layout listener, which feeds its refresh stream.
        home.refreshSubject.onNext(Unit)
        waitUntil { shownTexts(home.requireView()).contains("Welcome, member01") }
        return home
    }

    /** The main screen's home page, once it is up. */
    private fun homeOf(main: MainActivity): HomeFragment {
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }
}

/**
 * The info screens the drawer opens, which need no member. A class of its own so that each
 * signed-in test has its own process (the app's client keeps the session of its first process).
 */
class InfoScreensJobsTest : AppTest() {
    @org.junit.Before
    fun showErrors() {
        logStreamErrors()
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    @Test
    fun blogShowsCategoriesAndPosts() {
        val a = open(BlogActivity::class.java)
        waitUntil { shownTexts(a.window.decorView).containsAll(listOf("News", "Guides", "Article 3")) }
        val texts = shownTexts(a.window.decorView)
        println("[blog] $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("News", "Guides", "Article 3")))
    }

    @Test
    fun aboutUsIconsOpenTheSitesLinks() {
        val a = open(AboutUsActivity::class.java, afterTheHome(AboutUsActivity::class.java))
        assertTrue(shownTexts(a.window.decorView).contains("About Us"))
        a.binding.facebookImageView.performClick()
        assertEquals("${backend.baseUrl}social/facebook/my", startedLink())
    }

    @Test
    fun contactUsListsTheSitesContactsAndOpensOne() {
        val a = open(ContactUsActivity::class.java, afterTheHome(ContactUsActivity::class.java))
        val list = a.binding.recyclerView
        waitUntil { list.adapter?.itemCount == 4 }
        layOut(list)
        assertEquals(listOf("Facebook", "Instagram", "Twitter", "YouTube"), shownTexts(list))
        list.getChildAt(1).performClick()
        assertEquals("${backend.baseUrl}social/instagram/my", startedLink())
    }

    /** Starts the app to its main screen and waits for the home, which brings the site's links; returns an intent for [cls]. */
    private fun afterTheHome(cls: Class<*>): Intent {
        startToMain(app)
        val session = org.koin.java.KoinJavaComponent.get<SessionManager>(SessionManager::class.java)
        waitUntil { session.homeCover != null }
        while (shadowOf(app).nextStartedActivity != null) Unit
        return Intent(app, cls)
    }

    /** The link the screen opened next. */
    private fun startedLink(): String? {
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(Intent.ACTION_VIEW, next?.action)
        return next?.dataString
    }

}

/** The message center of the signed-in member (a process of its own, for the session). */
class MessageCenterJobsTest : AppTest() {
    @org.junit.Before
    fun showErrors() {
        logStreamErrors()
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    @Test
    fun messageCenterListsTheMembersMessages() {
        // From the start, with a region and language picked (the session's language is no category).
        startToMain(app)
        signIn()
        val a = open(MessageCenterActivity::class.java)
        // The member's categories from the stand-in, and each of the member's messages.
        val expected = listOf("All", "Notice", "Promotion", "Scheduled maintenance", "Slot Reload 20%", "Welcome, member01")
        waitUntil { layOut(a.window.decorView); shownTexts(a.window.decorView).containsAll(expected) }
        val texts = shownTexts(a.window.decorView)
        println("[msg] $texts")
        assertTrue(texts.toString(), texts.containsAll(expected))
    }

    @Test
    fun pickingACategoryListsOnlyItsMessages() {
        signIn()
        val (a, list) = messageList()
        val chips = a.findViewById<RecyclerView>(R.id.recyclerView1)!!
        layOut(chips)
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { shownTexts(it).contains("Notice") }.performClick()
        waitUntil { layOut(list); list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Scheduled maintenance"), (list.adapter as adapter.MessageAdapter).items.map { it?.title })
        // The picked chip stays selected.
        assertEquals(1, (chips.adapter as adapter.CategoryAdapter).selectedPosition)
    }

    @Test
    fun pickingACategoryWithoutMessagesEmptiesTheList() {
        signIn("member02") // whose one message, the welcome, is an account message
        val (a, list) = messageList()
        val chips = a.findViewById<RecyclerView>(R.id.recyclerView1)!!
        layOut(chips)
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { shownTexts(it).contains("Notice") }.performClick()
        waitUntil { layOut(list); list.adapter!!.itemCount == 0 }
        assertEquals(0, list.childCount)
    }

    @Test
    fun openingAMessageShowsItAndMarksItRead() {
        signIn()
        val (a, list) = messageList()
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Slot Reload 20%" in shownTexts(it) }
            .findViewById<View>(R.id.contentLayout)!!.performClick()
        val message = backend.store.findMember("member01")!!.messages.first { it.title == "Slot Reload 20%" }
        var details: MessageDetailsFragment? = null
        waitUntil { details = a.supportFragmentManager.fragments.filterIsInstance<MessageDetailsFragment>().firstOrNull(); message.read && details?.view != null }
        assertTrue(message.read)
        assertTrue(a.supportFragmentManager.fragments.toString(), details != null)
        // The message's content reaches its web view whole, "%" and all.
        val web = details!!.requireView().findViewById<android.webkit.WebView>(R.id.webView)!!
        waitUntil { shadowOf(web).lastLoadData != null }
        val shown = String(android.util.Base64.decode(shadowOf(web).lastLoadData!!.data, android.util.Base64.DEFAULT), Charsets.UTF_8)
        assertEquals("Reload your slot wallet and get 20% more, up to MYR 100.", shown)
    }

    @Test
    fun deletingAMessageRemovesItFromTheListAndTheStandIn() {
        signIn()
        val (a, list) = messageList()
        list.getChildAt(0).findViewById<View>(R.id.itemLayout)!!.performClick()
        confirm(a)
        val member = backend.store.findMember("member01")!!
        waitUntil { member.messages.size == 2 && list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Slot Reload 20%", "Welcome, member01"), member.messages.map { it.title })
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun deletingAllMessagesEmptiesTheInbox() {
        signIn()
        val (a, list) = messageList()
        a.findViewById<View>(R.id.imageView2)!!.performClick()
        confirm(a)
        val member = backend.store.findMember("member01")!!
        waitUntil { layOut(list); member.messages.isEmpty() && list.childCount == 0 }
        assertTrue(member.messages.isEmpty())
        assertEquals(0, list.childCount)
    }

    @Test
    fun clearingTheCacheSignsOutAndRestartsTheApp() {
        val session = signIn()
        val token = backend.store.tokens.keys.single()
        val a = open(SettingActivity::class.java)
        a.findViewById<View>(R.id.secondLayout)!!.performClick()
        var dialog: app.ui.CommonDialogFragment? = null
        waitUntil { dialog = a.supportFragmentManager.fragments.filterIsInstance<app.ui.CommonDialogFragment>().firstOrNull(); dialog?.view != null }
        dialog!!.requireView().findViewById<View>(R.id.walletLinkButton)!!.performClick()
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        println("[settings] next: ${next?.component?.className}, tokens: ${backend.store.tokens.keys}")
        assertEquals(CustomSplashScreenActivity::class.java.name, next?.component?.className)
        assertTrue(session.userCover == null && token !in backend.store.tokens)
    }

    @Test
    fun thePrivacyModeInfoImageExplainsPrivacyMode() {
        signIn()
        val a = open(SettingActivity::class.java)
        a.findViewById<View>(R.id.iconImage)!!.performClick()
        var info: app.dialog.PrivacyModeInfoDialogFragment? = null
        waitUntil { info = a.supportFragmentManager.fragments.filterIsInstance<app.dialog.PrivacyModeInfoDialogFragment>().firstOrNull(); info?.view != null }
        assertTrue(shownTexts(info!!.requireView()).contains(a.getString(R.string.privacy_mode_info_message)))
        assertTrue(a.supportFragmentManager.fragments.none { it is app.ui.CommonDialogFragment })
    }

    @Test
    fun biometricSwitchKeepsTheMembersFingerprintLogin() {
        signIn()
        val a = open(SettingActivity::class.java)
        a.findViewById<View>(R.id.thirdLayout)!!.performClick()
        var dialog: VerifyPasswordFragment? = null
        waitUntil { dialog = a.supportFragmentManager.fragments.filterIsInstance<VerifyPasswordFragment>().firstOrNull(); dialog?.view != null }
        dialog!!.requireView().findViewById<android.widget.EditText>(R.id.passwordEditText)!!.setText("Passw0rd_1")
        dialog!!.requireView().findViewById<View>(R.id.confirmButton)!!.performClick()
        val kept = org.koin.java.KoinJavaComponent.get<SecurityPreference>(SecurityPreference::class.java)
        waitUntil { kept.getString("SAVED_FINGERPRINT_USERNAME") == "member01" }
        assertEquals("member01", kept.getString("SAVED_FINGERPRINT_USERNAME"))
        // The switch turns on, and settings opened again show it on.
        waitUntil { a.binding.thirdSwitch.isChecked }
        assertTrue(a.binding.thirdSwitch.isChecked && open(SettingActivity::class.java).binding.thirdSwitch.isChecked)
    }

    @Test
    fun pushSwitchTurnsNotificationsOffAfterConfirming() {
        signIn()
        com.onesignal.OneSignal.User.addTags(mapOf("username" to "member01"))
        val a = open(SettingActivity::class.java)
        assertTrue(a.binding.secondSwitch.isChecked)
        a.findViewById<View>(R.id.fifthLayout)!!.performClick()
        var dialog: app.ui.CommonDialogFragment? = null
        waitUntil { dialog = a.supportFragmentManager.fragments.filterIsInstance<app.ui.CommonDialogFragment>().firstOrNull(); dialog?.view != null }
        assertTrue(shownTexts(dialog!!.requireView()).contains("Turn off push notifications?"))
        dialog!!.requireView().findViewById<View>(R.id.walletLinkButton)!!.performClick()
        waitUntil { !a.binding.secondSwitch.isChecked }
        assertTrue(com.onesignal.OneSignal.User.getTags().isEmpty())
    }

    @Test
    fun pushSwitchTurnsNotificationsOnOnceThePermissionIsGiven() {
        val session = signIn()
        session.sharedPreference.getPreference().edit().putBoolean("IS_SUBSCRIBE_PUSH_NOTIFICATION", false).commit()
        val a = open(SettingActivity::class.java)
        a.findViewById<View>(R.id.fifthLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        a.onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        waitUntil { a.binding.secondSwitch.isChecked }
        assertTrue(backend.store.findMember("member01")!!.subscribed)
        assertEquals("member01", com.onesignal.OneSignal.User.getTags()["username"])
    }

    @Test
    fun pushSwitchTurnsNotificationsOnAtOnceWhenThePermissionWasGiven() {
        // From the start (which asks for the notification permission), settings from the drawer,
        // with push turned off as its switch leaves it (no tags, the flag off).
        val a = settingsFromTheDrawer {
            com.onesignal.OneSignal.User.removeTags(com.onesignal.OneSignal.User.getTags().keys)
            it.sharedPreference.getPreference().edit().putBoolean("IS_SUBSCRIBE_PUSH_NOTIFICATION", false).commit()
        }
        assertTrue(!a.binding.secondSwitch.isChecked)
        a.findViewById<View>(R.id.fifthLayout)!!.performClick()
        waitUntil { a.binding.secondSwitch.isChecked }
        assertTrue(a.binding.secondSwitch.isChecked)
        assertEquals("member01", com.onesignal.OneSignal.User.getTags()["username"])
    }

    @Test
    fun privacyModeSwapsTheLauncherUntilTurnedOff() {
        signIn()
        val a = open(SettingActivity::class.java)
        fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)?.component?.className
        a.findViewById<View>(R.id.fourthLayout)!!.performClick()
        waitUntil { a.binding.firstSwitch.isChecked }
        assertEquals("com.evneren.vbnine.CustomLauncherActivity", launcher())
        // Settings opened again show it on; turning it off brings the app's own launcher back.
        val again = open(SettingActivity::class.java)
        assertTrue(again.binding.firstSwitch.isChecked)
        again.findViewById<View>(R.id.fourthLayout)!!.performClick()
        waitUntil { !again.binding.firstSwitch.isChecked }
        assertEquals(com.evneren.vbnine.module.authenticate.ui.activity.SplashScreenActivity::class.java.name, launcher())
    }

    @Test
    fun updateRowOffersANewerRelease() {
        backend.store.releases = backend.store.releases + ("2.5.0" to "Faster game lobby")
        signIn()
        val a = open(SettingActivity::class.java)
        assertEquals("2.4.0 (11)", a.binding.titleText.text.toString())
        a.findViewById<View>(R.id.firstLayout)!!.performClick()
        var update: app.dialog.AppUpdateDialogFragment? = null
        waitUntil { update = a.supportFragmentManager.fragments.filterIsInstance<app.dialog.AppUpdateDialogFragment>().firstOrNull(); update?.view != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2.5.0", update!!.coverSubject.value?.latestVer)
        // No "up to date" message beside the offer.
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount())
    }

    @Test
    fun updateRowSaysTheAppIsUpToDate() {
        signIn()
        val a = open(SettingActivity::class.java)
        a.findViewById<View>(R.id.firstLayout)!!.performClick()
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == a.getString(R.string.app_is_up_to_date) }
        assertEquals(a.getString(R.string.app_is_up_to_date), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(a.supportFragmentManager.fragments.none { it is app.dialog.AppUpdateDialogFragment })
    }

    @Test
    fun updateRowSaysTheAppIsUpToDateForTheSameVersionWrittenShorter() {
        backend.store.releases = listOf("2.0.0" to "Wallet transfer", "2.4" to "Message centre")
        signIn()
        val a = open(SettingActivity::class.java)
        a.findViewById<View>(R.id.firstLayout)!!.performClick()
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == a.getString(R.string.app_is_up_to_date) }
        assertEquals(a.getString(R.string.app_is_up_to_date), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(a.supportFragmentManager.fragments.none { it is app.dialog.AppUpdateDialogFragment })
    }

    @Test
    fun displaySizeButtonsResizeThePreview() {
        val a = open(com.evneren.vbnine.module.main.ui.activity.ChangeDisplayFontSizeActivity::class.java)
        val image = a.findViewById<View>(R.id.imgPreview)!!
        val text = a.findViewById<TextView>(R.id.txtPreview)!!
        val (width, size) = image.layoutParams.width to text.textSize
        a.findViewById<View>(R.id.imgIncreaseIconSize)!!.performClick()
        a.findViewById<View>(R.id.imgIncreaseFontSize)!!.performClick()
        waitUntil { image.layoutParams.width > width && text.textSize > size }
        assertTrue(text.text.isNotEmpty() && image.layoutParams.width > width && text.textSize > size)
        assertTrue(shownTexts(a.window.decorView).contains("Display size"))
    }

    /**
     * Signs member01 in through the drawer's login dialog and opens settings from the drawer's
     * Setting row, after [signedIn] has had the session.
     */
    private fun settingsFromTheDrawer(signedIn: (SessionManager) -> Unit): SettingActivity {
        val main = startToMain(app)
        loginWithTheDrawersDialog(main)
        val session = org.koin.java.KoinJavaComponent.get<SessionManager>(SessionManager::class.java)
        waitUntil { session.userCover != null }
        signedIn(session)
        // The drawer's Setting row (its list is the drawer's menu list), scrolled into view.
        val row = drawerRowShowing(main, app.getString(R.string.setting))
        while (shadowOf(app).nextStartedActivity != null) Unit
        row.performClick()
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(SettingActivity::class.java, next).setup().get()
    }

    /** Opens the message center and waits for the member's messages to be laid out. */
    private fun messageList(): Pair<MessageCenterActivity, RecyclerView> {
        val a = open(MessageCenterActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.recyclerView2)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        return a to list
    }

    /** Confirms the delete dialog the message center asks with. */
    private fun confirm(a: MessageCenterActivity) {
        var dialog: app.ui.CommonDialogFragment? = null
        waitUntil { dialog = a.supportFragmentManager.fragments.filterIsInstance<app.ui.CommonDialogFragment>().firstOrNull(); dialog?.view != null }
        // The dialog's positive button (ActionBarBinding.positiveButton).
        dialog!!.requireView().findViewById<View>(R.id.walletLinkButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
