package com.evneren.vbnine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionManager
import app.home2.HomeViewModel2
import app.game.ui.AllGameFragment
import app.game.ui.AuthenticateGameFragment
import app.game.ui.ChangePasswordFragment
import app.game.ui.LaunchGameFragment
import app.game.ui.SingleGameFragment
import app.bankdialog.GameBalanceDialog
import app.dialog2.LoginFragment
import app.ui.CommonDialogFragment
import org.robolectric.shadows.ShadowDialog
import app.model3.GameTypeProviderModel
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity
import com.evneren.vbnine.module.game.ui.activity.GameActivity
import com.evneren.vbnine.module.game.ui.activity.GameBrowserActivity
import com.evneren.vbnine.module.game.ui.activity.GameFilterActivity
import com.evneren.vbnine.module.game.ui.activity.GameVendorActivity
import com.evneren.vbnine.server.response.GameProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The games jobs: vendors, the game list and its search and favourites, launch, game account, filter. */
class GamesJobsTest : AppTest() {

    @org.junit.Before
    fun showLog() { org.robolectric.shadows.ShadowLog.stream = System.out }

    /** Signs in and loads the home data, which gives the session its game types and providers. */
    private fun signInWithHome(): SessionManager {
        val session = signIn()
        val home = get<HomeViewModel2>(HomeViewModel2::class.java)
        home.loadHome()
        waitUntil { session.gameTypes.isNotEmpty() }
        assertTrue("home gave no game types", session.gameTypes.isNotEmpty())
        return session
    }

    private fun provider(session: SessionManager, type: String, wallet: String): GameTypeProviderModel {
        val gameType = session.gameTypes[type]!!
        val provider: GameProvider = gameType.product!!.gameList!!.first { it!!.wallet == wallet }!!
        return GameTypeProviderModel(gameType, provider)
    }

    /** The game screen for a picked provider, as the provider picker's result hands it on. */
    private fun gameScreen(model: GameTypeProviderModel): GameActivity =
        Robolectric.buildActivity(GameActivity::class.java, Intent(app, GameActivity::class.java).putExtra("OBJECT", model)).setup().get()

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** Lays [list] out on a phone-sized screen and gives its rows. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun member() = backend.store.findMember("member01")!!

    /** The game screen a tap started, once it has started; it must be the game browser. */
    private fun launchedGame(): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.contains("module.game") == true }?.also { next = it } != null }
        assertEquals(GameBrowserActivity::class.java.name, next?.component?.className)
        return next!!
    }

    /** Taps [view] and lets the main looper run what the tap posted (the app's click streams observe on it). */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun vendorPickerListsTheTypesProvidersAndReturnsThePick() {
        val session = signInWithHome()
        val slot = session.gameTypes["slot"]!!
        val picker = Robolectric.buildActivity(GameVendorActivity::class.java,
            Intent(app, GameVendorActivity::class.java).putExtra("OBJECT", slot)).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.actionButton)!!
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        tap(rows(list)[1])
        waitUntil { picker.isFinishing }
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getSerializableExtra("OBJECT") as GameTypeProviderModel
        println("[games] picked: ${picked.gameType?.type} / ${picked.gameProvider?.wallet}")
        assertEquals("reelix", picked.gameProvider?.wallet)
        // The pick goes on to the game screen, which lists the vendor's games.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(GameActivity::class.java.name, next?.component?.className)
        val screen = Robolectric.buildActivity(GameActivity::class.java, next).setup().get()
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        assertEquals(2, screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount)
    }

    @Test
    fun singleGameVendorShowsItsPageAndPlaysItsGame() {
        val session = signInWithHome()
        val screen = gameScreen(provider(session, "sports", "abs_wallet"))
        waitUntil { screen.shown<SingleGameFragment>()?.view?.let { "ABS Racing" in shownTexts(it) } == true }
        val page = screen.shown<SingleGameFragment>()!!.requireView()
        println("[games] single game page: ${shownTexts(page)}")
        assertTrue("ABS Racing" in shownTexts(page))
        tap(page.findViewById<View>(R.id.actionButton)!!)
        val url = launchedGame().getStringExtra("URL")!!
        assertTrue(url.contains("play/abs_wallet?session=") && url.endsWith("&game=ABS-DERBY"))
        assertEquals(member().id to "abs_wallet", backend.store.gameSessions[url.substringAfter("session=").substringBefore("&")])
    }

    @Test
    fun gameListShowsTheProvidersGamesSearchesAndAddsAFavourite() {
        val session = signInWithHome()
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        println("[games] fragments: ${screen.supportFragmentManager.fragments}")
        val fragment = screen.shown<AllGameFragment>()!!
        val list = fragment.binding.recyclerView
        val names = rows(list).flatMap { texts(it) }
        println("[games] reelix games: $names")
        assertTrue(names.containsAll(listOf("Pharaoh Quest", "Ocean Pearls")))

        // Search
        fragment.binding.searchGameEditText.setText("ocean")
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        val found = rows(list).flatMap { texts(it) }
        println("[games] search 'ocean': $found")
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(found.contains("Ocean Pearls"))

        // Favourite
        tap(rows(list)[0].findViewById<View>(R.id.favoriteImageView)!!)
        waitUntil { "RX-OCEAN" in synchronized(backend.store) { member().favourites.toList() } }
        assertTrue("RX-OCEAN" in member().favourites)
    }

    @Test
    fun tappingAGameRowLaunchesThatGameInTheGameBrowser() {
        val session = signInWithHome()
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        val list = screen.shown<AllGameFragment>()!!.binding.recyclerView
        val row = rows(list).first { "Ocean Pearls" in texts(it) }
        tap(row)
        val url = launchedGame().getStringExtra("URL")!!
        println("[games] row launch url: $url")
        assertTrue(url.contains("play/reelix?session=") && url.endsWith("&game=RX-OCEAN"))
        assertEquals(member().id to "reelix", backend.store.gameSessions[url.substringAfter("session=").substringBefore("&")])
    }

    @Test
    fun tappingAGameWhileSignedOutAsksToSignInAndLaunchesNothing() {
        val session = get<SessionManager>(SessionManager::class.java)
        get<HomeViewModel2>(HomeViewModel2::class.java).loadHome()
        waitUntil { session.gameTypes.isNotEmpty() }
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        val fragment = screen.shown<AllGameFragment>()!!
        tap(rows(fragment.binding.recyclerView)[0])
        waitUntil { fragment.childFragmentManager.fragments.any { it is LoginFragment } }
        assertTrue(fragment.childFragmentManager.fragments.any { it is LoginFragment })
        assertTrue(backend.store.gameSessions.isEmpty())
    }

    @Test
    fun aGameOfAVendorUnderMaintenanceShowsTheRefusal() {
        val session = signInWithHome()
        synchronized(backend.store) { backend.store.maintenance += "reelix" }
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        tap(rows(screen.shown<AllGameFragment>()!!.binding.recyclerView)[0])
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val shown = shownTexts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        println("[games] refusal: $shown")
        assertTrue(shown.contains("Reelix is under maintenance."))
        assertTrue(backend.store.gameSessions.isEmpty())
    }

    @Test
    fun tappingAFavouritesMarkAsksAndThenRemovesIt() {
        val session = signInWithHome()
        synchronized(backend.store) { member().favourites += "RX-OCEAN" }
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        val fragment = screen.shown<AllGameFragment>()!!
        tap(rows(fragment.binding.recyclerView).first { "Ocean Pearls" in texts(it) }.findViewById<View>(R.id.favoriteImageView)!!)
        var dialog: CommonDialogFragment? = null
        waitUntil { dialog = fragment.childFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().firstOrNull(); dialog?.view != null }
        tap(dialog!!.requireView().findViewById<View>(R.id.walletLinkButton)!!)
        waitUntil { synchronized(backend.store) { "RX-OCEAN" !in member().favourites } }
        assertTrue("RX-OCEAN" !in member().favourites)
    }

    @Test
    fun directLoginProviderLaunchesItsLobbyInTheGameBrowser() {
        val session = signInWithHome()
        val screen = gameScreen(provider(session, "live", "livey"))
        waitUntil { screen.shown<LaunchGameFragment>()?.view?.findViewById<View>(R.id.actionButton)?.isEnabled == true }
        val button = screen.shown<LaunchGameFragment>()!!.requireView().findViewById<View>(R.id.actionButton)!!
        tap(button)
        val next = launchedGame()
        val url = next.getStringExtra("URL")!!
        println("[games] launch url: $url")
        assertTrue(url.contains("play/livey?session="))
        val session2 = url.substringAfter("session=").substringBefore("&")
        assertEquals(member().id to "livey", backend.store.gameSessions[session2])

        val browser = Robolectric.buildActivity(GameBrowserActivity::class.java, next).setup().get()
        fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
        val web = webViews(browser.window.decorView).first()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun ownAppProviderShowsTheGameAccountAndChangesItsPassword() {
        val session = signInWithHome()
        val screen = gameScreen(provider(session, "slot", "slotx"))
        waitUntil { screen.shown<AuthenticateGameFragment>()?.let { f -> f.view != null && f.binding.usernameEditText.binding.inputField.text.toString().isNotEmpty() } == true }
        println("[games] fragments: ${screen.supportFragmentManager.fragments}")
        val account = screen.shown<AuthenticateGameFragment>()!!
        val username = account.binding.usernameEditText.binding.inputField.text.toString()
        println("[games] game account: $username")
        assertEquals("slotx_member01", username)

        tap(account.binding.changePasswordTextView)
        waitUntil { account.childFragmentManager.fragments.any { it is ChangePasswordFragment } }
        val dialog = account.childFragmentManager.fragments.filterIsInstance<ChangePasswordFragment>().first()
        dialog.binding.passwordEditText.setEditTextText("NewGame99")
        tap(dialog.binding.changePasswordButton)
        waitUntil { member().gamePasswords["slotx"] != null }
        assertEquals("NewGame99", member().gamePasswords["slotx"])
        waitUntil { account.binding.passwordEditText.binding.inputField.text.toString() == "NewGame99" }
        assertEquals("NewGame99", account.binding.passwordEditText.binding.inputField.text.toString())
    }

    @Test
    fun ownAppProviderOpensItsDownloadAndCopiesTheGameAccount() {
        val session = signInWithHome()
        val screen = gameScreen(provider(session, "slot", "slotx"))
        waitUntil { screen.shown<AuthenticateGameFragment>()?.let { f -> f.view != null && f.binding.usernameEditText.binding.inputField.text.isNotEmpty() } == true }
        val account = screen.shown<AuthenticateGameFragment>()!!
        tap(account.binding.androidCardView)
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { next = it } != null }
        println("[games] download: ${next?.data}")
        assertEquals(backend.baseUrl + "download/slotx.apk", next?.data.toString())
        tap(account.binding.usernameEditText.binding.inputField)
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        waitUntil { clipboard.primaryClip != null }
        assertEquals("slotx_member01", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun gamePasswordFormAsksForTheEmptyPasswordAndSendsNothing() {
        val session = signInWithHome()
        val screen = gameScreen(provider(session, "slot", "slotx"))
        waitUntil { screen.shown<AuthenticateGameFragment>()?.view != null }
        val account = screen.shown<AuthenticateGameFragment>()!!
        tap(account.binding.changePasswordTextView)
        waitUntil { account.childFragmentManager.fragments.any { it is ChangePasswordFragment } }
        val dialog = account.childFragmentManager.fragments.filterIsInstance<ChangePasswordFragment>().first()
        tap(dialog.binding.changePasswordButton)
        val required = app.getString(R.string.password_is_required)
        waitUntil { required in shownTexts(dialog.requireView()) }
        assertTrue(required in shownTexts(dialog.requireView()))
        assertTrue(member().gamePasswords.isEmpty())
    }

    @Test
    fun walletsGameBalanceOpensTheSheetWithTheStandInsBalances() {
        signIn()
        synchronized(backend.store) { member().wallets["reelix"] = 12.5 }
        val wallet = open(com.evneren.vbnine.module.wallet.ui.activity.WalletActivity::class.java)
        waitUntil { wallet.findViewById<View>(R.id.gameBalanceTextView)?.isShown == true }
        tap(wallet.findViewById<View>(R.id.gameBalanceTextView)!!)
        var sheet: GameBalanceDialog? = null
        waitUntil { sheet = wallet.supportFragmentManager.fragments.filterIsInstance<GameBalanceDialog>().firstOrNull(); (sheet?.view?.findViewById<RecyclerView>(R.id.itemList)?.adapter?.itemCount ?: 0) == 5 }
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.itemList)!!
        val shown = rows(list).flatMap { texts(it) }
        println("[games] game balances: $shown")
        assertTrue(shown.containsAll(listOf("SlotX", "Reelix", "LiveY", "SportZ", "ABS Racing")))
        assertTrue(shown.any { it.startsWith("12.50") })
    }

    @Test
    fun filterSwitchesTheGameScreenToAnotherProvider() {
        val session = signInWithHome()
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>() != null }
        tap(screen.findViewById<View>(R.id.infoPanel)!!)
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.contains("module.game") == true }?.also { next = it } != null }
        assertEquals(GameFilterActivity::class.java.name, next?.component?.className)
        val filter = Robolectric.buildActivity(GameFilterActivity::class.java, next).setup().get()
        waitUntil { (filter.gameTypeAdapter.value?.itemCount ?: 0) == 3 }
        // The live type, then its one provider.
        val types = filter.findViewById<RecyclerView>(R.id.listView)!!
        val live = filter.gameTypeAdapter.value!!.items.indexOfFirst { it?.type == "live" }
        tap(rows(types)[live])
        val providers = filter.findViewById<RecyclerView>(R.id.secondListView)!!
        waitUntil { filter.providerAdapter.value?.items?.firstOrNull()?.wallet == "livey" }
        tap(rows(providers)[0])
        println("[games] filter providers: ${filter.providerAdapter.value?.items?.map { it?.wallet }}")
        tap(filter.findViewById<View>(R.id.actionButton)!!)
        waitUntil { filter.isFinishing }
        assertTrue(filter.isFinishing)
        waitUntil { screen.shown<LaunchGameFragment>() != null }
        assertNotNull(screen.shown<LaunchGameFragment>())
    }

    @Test
    fun favouriteGamesListsTheMembersFavouritesAndRemovesOne() {
        signIn()
        synchronized(backend.store) { member().favourites += "RX-OCEAN" }
        val screen = Robolectric.buildActivity(FavouriteGameActivity::class.java, Intent(app, FavouriteGameActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.itemList)!!
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        val names = rows(list).flatMap { texts(it) }
        println("[games] favourites: $names")
        assertEquals(listOf("Fortune Reels", "Ocean Pearls"), names.filter { it in listOf("Fortune Reels", "Ocean Pearls") })
        tap(rows(list)[0].findViewById<View>(R.id.favoriteImageView)!!)
        waitUntil { synchronized(backend.store) { "SX-FORTUNE" !in member().favourites } }
        assertEquals(listOf("RX-OCEAN"), member().favourites.toList())
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Ocean Pearls"), rows(list).flatMap { texts(it) }.filter { it == "Ocean Pearls" || it == "Fortune Reels" })
    }
}
