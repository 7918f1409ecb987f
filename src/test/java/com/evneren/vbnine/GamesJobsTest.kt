/*
 * Drives the games features under Robolectric against the test backend, then checks both the
 * screens and the backend store: game sessions, favourites, game passwords and maintenance.
 * GamesJobsTest signs member01 in, either through the drawer's login dialog or from the home load,
 * and reaches the vendor, game, filter, favourites and browser screens by real or built intents.
 * Screens hand on by started intents, which the helpers take from the started-activity queue of
 * the application's shadow. The rows, texts and tap helpers at file level lay out lists, flatten
 * text and flush the main looper after clicks; GameBalanceJobsTest reuses them for the wallet's
 * game balance sheet.
 */
package com.evneren.vbnine

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionManager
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
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.server.response.GameProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The games jobs: vendors, the game list and its search and favourites, launch, game account, filter. */
class GamesJobsTest : AppTest() {

    /**
     * Robolectric's log output goes to standard output, so the app's logs appear next to the
     * test's println lines.
     */
    @org.junit.Before
    fun showLog() { org.robolectric.shadows.ShadowLog.stream = System.out }

    /**
     * Signs in from the start, through the drawer's login dialog; the home gives the session its game
     * types and providers. Every test here starts so: one that skips the start fails after one that made it.
     */
    private fun signInWithHome(): SessionManager {
        signInFromTheDrawer()
        val session = get<SessionManager>(SessionManager::class.java)
        // This guards the lookups in provider(): an empty gameTypes would otherwise fail there
        // with a bare null pointer error.
        assertTrue("home gave no game types", session.gameTypes.isNotEmpty())
        return session
    }

    private fun provider(session: SessionManager, type: String, wallet: String): GameTypeProviderModel {
        // type is the session's game type key (such as "slot"), not the drawer label. An unknown
        // key, or a type with no product list, throws here.
        val gameType = session.gameTypes[type]!!
        // Takes the first provider whose wallet matches. If none matches, first throws
        // NoSuchElementException.
        val provider: GameProvider = gameType.product!!.gameList!!.first { it!!.wallet == wallet }!!
        // This is the same model the vendor picker returns in its OBJECT extra, and GameActivity
        // reads it from there.
        return GameTypeProviderModel(gameType, provider)
    }

    /** The game screen for a picked provider, as the provider picker's result hands it on. */
    private fun gameScreen(model: GameTypeProviderModel): GameActivity =
        Robolectric.buildActivity(GameActivity::class.java, Intent(app, GameActivity::class.java).putExtra("OBJECT", model)).setup().get()

    /**
     * Returns the last fragment of type T in the activity's top-level fragment manager, so a newer
     * page of the same type wins. Child fragments, such as dialogs, are not searched.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * The member is looked up afresh on each call, so asserts read the store's current state. It
     * throws if member01 is missing.
     */
    private fun member() = backend.store.findMember("member01")!!

    /** The game screen a tap started, once it has started; it must be the game browser. */
    private fun launchedGame(): Intent {
        var next: Intent? = null
        // Each nextStartedActivity call removes the intent it returns. Intents outside the game
        // module are therefore skipped and dropped until a game-module intent appears.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.contains("module.game") == true }?.also { next = it } != null }
        // The check comes after the wait, so if a different game screen starts first, the test
        // fails here instead of waiting past it.
        assertEquals(GameBrowserActivity::class.java.name, next?.component?.className)
        return next!!
    }

    /** Starts the app to its main screen and signs member01 in through the drawer's login dialog. */
    private fun signInFromTheDrawer(): MainActivity {
        val main = startToMain(app)
        val session = get<SessionManager>(SessionManager::class.java)
        // Signing in alone is not enough for the game tests, which look providers up in gameTypes.
        // The wait below covers both the token and the types.
        loginWithTheDrawersDialog(main)
        waitUntil { session.userCover?.accessToken != null && session.gameTypes.isNotEmpty() }
        return main
    }

    /** Taps the drawer's row that shows [text] (scrolled into view) and gives the screen it starts. */
    private fun drawerRow(main: MainActivity, text: String): Intent {
        val row = drawerRowShowing(main, text)
        // Empties the started-activity queue first, so the intent taken below is the one this tap
        // starts and not one left over from startup or sign-in.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(row)
        var next: Intent? = null
        // Returns whatever screen the tap started; the caller opens it.
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The game screen as a member reaches it: signed in from the drawer, the [type] row, its vendor picker, [wallet]'s row. */
    private fun gameScreenFromTheStart(type: String, wallet: String): GameActivity {
        // drawerRow matches the row's visible text, so type here is a drawer label such as
        // "Slots", unlike the session key that provider() takes.
        val picker = open(GameVendorActivity::class.java, drawerRow(signInFromTheDrawer(), type))
        // In this layout the provider list has the id actionButton. The wait lasts until the
        // wallet's provider is in its adapter.
        waitUntil { picker.providerAdapter.value!!.items.any { it?.wallet == wallet } }
        // The row index equals the adapter position because rows() lays out a fresh list from
        // position 0 on a 4000-pixel frame. A provider placed lower than that would have no bound
        // row.
        tap(rows(picker.findViewById(R.id.actionButton)!!)[picker.providerAdapter.value!!.items.indexOfFirst { it?.wallet == wallet }])
        var next: Intent? = null
        // Only a GameActivity intent ends the wait; other starts are dropped from the queue.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == GameActivity::class.java.name }?.also { next = it } != null }
        return open(GameActivity::class.java, next!!)
    }

    /** The favourites screen as a member reaches it: signed in from the drawer, then its favourite row. */
    private fun favouritesFromTheStart(): Pair<FavouriteGameActivity, RecyclerView> {
        // The favourites row is found by the localized R.string.favourite text, so the drawer must
        // show exactly that string.
        val screen = open(FavouriteGameActivity::class.java, drawerRow(signInFromTheDrawer(), app.getString(R.string.favourite)))
        return screen to screen.findViewById(R.id.itemList)!!
    }

    /** The dialog the favourites screen shows, once it is up. */
    private fun shownDialog(screen: FragmentActivity): CommonDialogFragment {
        var dialog: CommonDialogFragment? = null
        // Takes the last CommonDialogFragment of the activity and waits for its view to exist, so
        // the button lookups that callers make inside it find something.
        waitUntil { dialog = screen.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().lastOrNull(); dialog?.view != null }
        return dialog!!
    }

    /** The page the stand-in serves at [url], as the game browser loads it. */
    private fun pageAt(url: String): String = java.net.URL(url).readText()

    @Test
    fun vendorPickerListsTheTypesProvidersAndReturnsThePick() {
        // The picker is built directly here, with the session's "slot" type in OBJECT, rather than
        // reached through the drawer.
        val session = signInWithHome()
        val slot = session.gameTypes["slot"]!!
        val picker = Robolectric.buildActivity(GameVendorActivity::class.java,
            Intent(app, GameVendorActivity::class.java).putExtra("OBJECT", slot)).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.actionButton)!!
        // The slot type has two providers in the backend data. The adapter fills after an
        // asynchronous load, hence the wait.
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        tap(rows(list)[1])
        waitUntil { picker.isFinishing }
        assertTrue(picker.isFinishing)
        // The picker ends with RESULT_OK and returns the picked GameTypeProviderModel in its
        // OBJECT extra. The second row is expected to be the reelix provider.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getSerializableExtra("OBJECT") as GameTypeProviderModel
        println("[games] picked: ${picked.gameType?.type} / ${picked.gameProvider?.wallet}")
        assertEquals("reelix", picked.gameProvider?.wallet)
        // The pick goes on to the game screen, which lists the vendor's games.
        val next = shadowOf(app).nextStartedActivity
        // Besides returning its result, the picker starts GameActivity itself, so that intent is
        // waiting in the queue.
        assertEquals(GameActivity::class.java.name, next?.component?.className)
        val screen = Robolectric.buildActivity(GameActivity::class.java, next).setup().get()
        // AllGameFragment exposes its adapter through adapterSubject. Two items means both of the
        // vendor's games have loaded.
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        assertEquals(2, screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount)
    }

    @Test
    fun singleGameVendorShowsItsPageAndPlaysItsGame() {
        val session = signInWithHome()
        // The sports provider abs_wallet is expected to show SingleGameFragment, a page for one
        // game, not a list.
        val screen = gameScreen(provider(session, "sports", "abs_wallet"))
        // The page's texts are filled after a load, so the wait is for the game name to appear
        // among them.
        waitUntil { screen.shown<SingleGameFragment>()?.view?.let { "ABS Racing" in shownTexts(it) } == true }
        val page = screen.shown<SingleGameFragment>()!!.requireView()
        println("[games] single game page: ${shownTexts(page)}")
        assertTrue("ABS Racing" in shownTexts(page))
        tap(page.findViewById<View>(R.id.actionButton)!!)
        val url = launchedGame().getStringExtra("URL")!!
        // The URL carries a session token and then the game code. The token is the text between
        // "session=" and the next "&".
        assertTrue(url.contains("play/abs_wallet?session=") && url.endsWith("&game=ABS-DERBY"))
        // The store maps each session token to a (member id, wallet) pair, so this proves the
        // launch opened a session for member01 on that wallet.
        assertEquals(member().id to "abs_wallet", backend.store.gameSessions[url.substringAfter("session=").substringBefore("&")])
    }

    @Test
    fun gameListShowsTheProvidersGamesSearchesAndAddsAFavourite() {
        // Reached through the drawer, with the label "Slots" and the reelix vendor row, as a
        // member would reach it.
        val screen = gameScreenFromTheStart("Slots", "reelix")
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        println("[games] fragments: ${screen.supportFragmentManager.fragments}")
        val fragment = screen.shown<AllGameFragment>()!!
        val list = fragment.binding.recyclerView
        val names = rows(list).flatMap { texts(it) }
        println("[games] reelix games: $names")
        // Rows hold other texts as well, so the check is containsAll and not an exact list.
        assertTrue(names.containsAll(listOf("Pharaoh Quest", "Ocean Pearls")))

        // Search
        fragment.binding.searchGameEditText.setText("ocean")
        // Typing into the search box narrows the list; one row means only the matching game is
        // left.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        val found = rows(list).flatMap { texts(it) }
        println("[games] search 'ocean': $found")
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(found.contains("Ocean Pearls"))

        // Favourite: the stand-in keeps it, and the game's mark turns on.
        tap(rows(list)[0].findViewById<View>(R.id.favoriteImageView)!!)
        // The mark turns selected only once the change reaches the list, so the test waits for it.
        waitUntil { rows(list).firstOrNull()?.findViewById<View>(R.id.favoriteImageView)?.isSelected == true }
        assertTrue(rows(list)[0].findViewById<View>(R.id.favoriteImageView)!!.isSelected)
        // RX-OCEAN is the game code of the Ocean Pearls row, as the launch URL in a later test
        // shows.
        assertTrue("RX-OCEAN" in member().favourites)
    }

    @Test
    fun aSearchTypedBeforeTheGamesArriveFiltersThemAndClearingItListsAllAgain() {
        val session = signInWithHome()
        // The stand-in answers nothing while its store is held: the search is typed before the games arrive.
        val fragment = synchronized(backend.store) {
            // This thread holds the store's lock here. The only wait inside the block is for the
            // fragment's view, which needs no backend answer; waiting on the game list inside the
            // lock could not end.
            val screen = gameScreen(provider(session, "slot", "reelix"))
            waitUntil { screen.shown<AllGameFragment>()?.view != null }
            screen.shown<AllGameFragment>()!!.also { it.binding.searchGameEditText.setText("ocean") }
        }
        val list = fragment.binding.recyclerView
        // After the lock is released the games arrive, and the search typed earlier must still
        // apply to them.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        // Only the two game names are compared, since rows also hold other texts.
        assertEquals(listOf("Ocean Pearls"), rows(list).flatMap { texts(it) }.filter { it == "Ocean Pearls" || it == "Pharaoh Quest" })
        fragment.binding.searchGameEditText.setText("")
        // Clearing the search lists both games again.
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun tappingAGameRowLaunchesThatGameInTheGameBrowser() {
        val session = signInWithHome()
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        val list = screen.shown<AllGameFragment>()!!.binding.recyclerView
        // The row is picked by its text, not its position, so the order of the list does not
        // matter.
        val row = rows(list).first { "Ocean Pearls" in texts(it) }
        tap(row)
        val url = launchedGame().getStringExtra("URL")!!
        println("[games] row launch url: $url")
        // Ocean Pearls launches with its game code RX-OCEAN on the reelix wallet.
        assertTrue(url.contains("play/reelix?session=") && url.endsWith("&game=RX-OCEAN"))
        assertEquals(member().id to "reelix", backend.store.gameSessions[url.substringAfter("session=").substringBefore("&")])
    }

    @Test
    fun tappingAGameWhileSignedOutAsksToSignInAndLaunchesNothing() {
        // No sign-in here: the session's game types come from the home load alone.
        val session = get<SessionManager>(SessionManager::class.java)
        startToMain(app)
        waitUntil { session.gameTypes.isNotEmpty() }
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        val fragment = screen.shown<AllGameFragment>()!!
        tap(rows(fragment.binding.recyclerView)[0])
        // The login prompt is added to the fragment's own child fragment manager, not the
        // activity's.
        waitUntil { fragment.childFragmentManager.fragments.any { it is LoginFragment } }
        assertTrue(fragment.childFragmentManager.fragments.any { it is LoginFragment })
        // An empty session map shows that no game was started for anyone.
        assertTrue(backend.store.gameSessions.isEmpty())
    }

    @Test
    fun aGameOfAVendorUnderMaintenanceShowsTheRefusal() {
        val session = signInWithHome()
        // Marks reelix as under maintenance while holding the store's lock. The game list still
        // loads; only the launch is refused.
        synchronized(backend.store) { backend.store.maintenance += "reelix" }
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        tap(rows(screen.shown<AllGameFragment>()!!.binding.recyclerView)[0])
        // The refusal is a platform Dialog, so it is found through ShadowDialog and not through
        // the fragment managers.
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val shown = shownTexts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        println("[games] refusal: $shown")
        assertTrue(shown.contains("Reelix is under maintenance."))
        // No session is created for the refused launch.
        assertTrue(backend.store.gameSessions.isEmpty())
    }

    @Test
    fun tappingAFavouritesMarkAsksAndThenRemovesIt() {
        val session = signInWithHome()
        // The favourite is stored before the screen opens, so the game list shows its mark as
        // already on.
        synchronized(backend.store) { member().favourites += "RX-OCEAN" }
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>()?.adapterSubject?.value?.itemCount == 2 }
        val fragment = screen.shown<AllGameFragment>()!!
        tap(rows(fragment.binding.recyclerView).first { "Ocean Pearls" in texts(it) }.findViewById<View>(R.id.favoriteImageView)!!)
        var dialog: CommonDialogFragment? = null
        // The confirmation is a child of the fragment. The wait lasts until its view exists, so
        // the button lookup below finds something.
        waitUntil { dialog = fragment.childFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().firstOrNull(); dialog?.view != null }
        // In CommonDialogFragment, walletLinkButton is the button that confirms; copyButton, used
        // in a later test, cancels.
        tap(dialog!!.requireView().findViewById<View>(R.id.walletLinkButton)!!)
        // The store is read under its lock because the backend changes it from its own thread.
        waitUntil { synchronized(backend.store) { "RX-OCEAN" !in member().favourites } }
        assertTrue("RX-OCEAN" !in member().favourites)
    }

    @Test
    fun directLoginProviderLaunchesItsLobbyInTheGameBrowser() {
        val session = signInWithHome()
        // The live provider livey shows LaunchGameFragment, whose button opens the provider's
        // lobby.
        val screen = gameScreen(provider(session, "live", "livey"))
        // The button is enabled only once the fragment is ready, so the test waits for that before
        // tapping.
        waitUntil { screen.shown<LaunchGameFragment>()?.view?.findViewById<View>(R.id.actionButton)?.isEnabled == true }
        val button = screen.shown<LaunchGameFragment>()!!.requireView().findViewById<View>(R.id.actionButton)!!
        tap(button)
        val next = launchedGame()
        val url = next.getStringExtra("URL")!!
        println("[games] launch url: $url")
        assertTrue(url.contains("play/livey?session="))
        val session2 = url.substringAfter("session=").substringBefore("&")
        assertEquals(member().id to "livey", backend.store.gameSessions[session2])

        // The browser is built from the exact intent the tap started, so it receives the same URL
        // extra.
        val browser = Robolectric.buildActivity(GameBrowserActivity::class.java, next).setup().get()
        // Searches the view tree depth first for every WebView, since the browser's layout is not
        // looked up by id.
        fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
        val web = webViews(browser.window.decorView).first()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // pageAt fetches the URL over HTTP from the test thread, so the page is checked
        // independently of the WebView.
        assertTrue("Playing Baccarat as member01." in pageAt(url))

        // A video the page plays full screen covers the screen in landscape; leaving it gives the page back.
        val chrome = shadowOf(web).webChromeClient!!
        val video = View(browser)
        var hidden = 0
        // The callback counts how many times the browser hides the custom view, so the test can
        // check it is called exactly once.
        chrome.onShowCustomView(video) { hidden++ }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, browser.requestedOrientation)
        chrome.onHideCustomView()
        // Hiding detaches the full-screen view from the window.
        assertNull(video.parent)
        assertEquals(1, hidden)
        // Leaving full screen restores the unspecified orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, browser.requestedOrientation)
        val nextVideo = View(browser)
        chrome.onShowCustomView(nextVideo) { }
        // A second full-screen view is attached again, so the chrome client is ready for the next
        // video after hiding one.
        assertNotNull(nextVideo.parent)
    }

    @Test
    fun ownAppProviderShowsTheGameAccountAndChangesItsPassword() {
        // The slotx provider shows AuthenticateGameFragment, the member's game account for that
        // provider.
        val screen = gameScreenFromTheStart("Slots", "slotx")
        // The username field is filled after a load, so the test waits for text in it.
        waitUntil { screen.shown<AuthenticateGameFragment>()?.let { f -> f.view != null && f.binding.usernameEditText.binding.inputField.text.toString().isNotEmpty() } == true }
        println("[games] fragments: ${screen.supportFragmentManager.fragments}")
        val account = screen.shown<AuthenticateGameFragment>()!!
        val username = account.binding.usernameEditText.binding.inputField.text.toString()
        println("[games] game account: $username")
        // The account name is the wallet and the member's name joined by an underscore.
        assertEquals("slotx_member01", username)

        tap(account.binding.changePasswordTextView)
        waitUntil { account.childFragmentManager.fragments.any { it is ChangePasswordFragment } }
        val dialog = account.childFragmentManager.fragments.filterIsInstance<ChangePasswordFragment>().first()
        // A password the form's rule refuses shows the rule and is not sent: only the next one is.
        dialog.binding.passwordEditText.setEditTextText("Tide7x7")
        tap(dialog.binding.changePasswordButton)
        // The rule message is checked with no wait: the refusal is shown once tap() has idled the
        // looper, with no backend call involved.
        assertTrue(app.getString(R.string.password_invalid_error_message) in shownTexts(dialog.requireView()))
        dialog.binding.passwordEditText.setEditTextText("NewGame99")
        // The button takes one tap in half a second (a throttle on real time): tapped again until it sends.
        waitUntil { tap(dialog.binding.changePasswordButton); member().gamePasswords["slotx"] != null }
        // The store keeps game passwords per wallet, so this reads the one saved for slotx.
        assertEquals("NewGame99", member().gamePasswords["slotx"])
        // The account page then shows the new password as well.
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
        // The download opens as an ACTION_VIEW intent, not as an activity of the app, so the wait
        // filters on the action.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { next = it } != null }
        println("[games] download: ${next?.data}")
        // The link is the backend's base URL plus the provider's apk path.
        assertEquals(backend.baseUrl + "download/slotx.apk", next?.data.toString())
        // Tapping the username field copies the account name to the clipboard.
        tap(account.binding.usernameEditText.binding.inputField)
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        waitUntil { clipboard.primaryClip != null }
        assertEquals("slotx_member01", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun gamePasswordFormAsksForTheEmptyPasswordAndSendsNothing() {
        val screen = gameScreenFromTheStart("Slots", "slotx")
        waitUntil { screen.shown<AuthenticateGameFragment>()?.view != null }
        val account = screen.shown<AuthenticateGameFragment>()!!
        tap(account.binding.changePasswordTextView)
        waitUntil { account.childFragmentManager.fragments.any { it is ChangePasswordFragment && it.view != null } }
        val dialog = account.childFragmentManager.fragments.filterIsInstance<ChangePasswordFragment>().first()
        // Nothing typed yet: the form asks for nothing until it is sent.
        val required = app.getString(R.string.password_is_required)
        // Before anything is sent, the form shows no "required" message.
        assertTrue(required !in shownTexts(dialog.requireView()))
        tap(dialog.binding.changePasswordButton)
        // After the send, the message appears; the store must still hold no password for any
        // wallet.
        waitUntil { required in shownTexts(dialog.requireView()) }
        assertTrue(required in shownTexts(dialog.requireView()))
        assertTrue(member().gamePasswords.isEmpty())
    }

    @Test
    fun filterSwitchesTheGameScreenToAnotherProvider() {
        val session = signInWithHome()
        val screen = gameScreen(provider(session, "slot", "reelix"))
        waitUntil { screen.shown<AllGameFragment>() != null }
        // infoPanel is the game screen's filter link, and it starts GameFilterActivity.
        tap(screen.findViewById<View>(R.id.infoPanel)!!)
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.contains("module.game") == true }?.also { next = it } != null }
        assertEquals(GameFilterActivity::class.java.name, next?.component?.className)
        val filter = Robolectric.buildActivity(GameFilterActivity::class.java, next).setup().get()
        // The filter lists three game types; the wait is for its type adapter to fill.
        waitUntil { (filter.gameTypeAdapter.value?.itemCount ?: 0) == 3 }
        // The sort shows for a provider with a game list to sort, and the live lobby has none.
        val sort = filter.findViewById<View>(R.id.radioGroup)!!
        // With reelix picked at first, a provider with a game list, the sort is shown.
        waitUntil { sort.visibility == View.VISIBLE }
        // The live type, then its one provider.
        val types = filter.findViewById<RecyclerView>(R.id.listView)!!
        // Finds the live type's index in the adapter, so the tap does not rely on the order of the
        // types.
        val live = filter.gameTypeAdapter.value!!.items.indexOfFirst { it?.type == "live" }
        tap(rows(types)[live])
        val providers = filter.findViewById<RecyclerView>(R.id.secondListView)!!
        waitUntil { filter.providerAdapter.value?.items?.firstOrNull()?.wallet == "livey" }
        tap(rows(providers)[0])
        // Once the live lobby provider is picked, the sort is hidden at once, with no wait.
        assertEquals(View.GONE, sort.visibility)
        println("[games] filter providers: ${filter.providerAdapter.value?.items?.map { it?.wallet }}")
        tap(filter.findViewById<View>(R.id.actionButton)!!)
        waitUntil { filter.isFinishing }
        assertTrue(filter.isFinishing)
        // Applying the filter closes it and switches the game screen to the launch page of the
        // live provider.
        waitUntil { screen.shown<LaunchGameFragment>() != null }
        assertNotNull(screen.shown<LaunchGameFragment>())
    }

    /** Opens the game screen's filter, picks [wallet] (of the screen's type) and the [sort]-th sort, and applies it. */
    private fun filterTo(screen: GameActivity, wallet: String, sort: Int) {
        // The filter link takes one tap in half a second (a throttle on real time): tapped again until it opens.
        var next: Intent? = null
        // Each pass taps again and checks the queue; the loop stops once a GameFilterActivity
        // intent appears.
        waitUntil {
            tap(screen.findViewById<View>(R.id.infoPanel)!!)
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == GameFilterActivity::class.java.name }?.also { next = it } != null
        }
        val filter = open(GameFilterActivity::class.java, next!!)
        // The wait lasts until the provider list of the screen's type holds the wanted wallet.
        waitUntil { filter.providerAdapter.value!!.items.any { it?.wallet == wallet } }
        // The provider row index is the wallet's adapter position.
        tap(rows(filter.findViewById(R.id.secondListView)!!)[filter.providerAdapter.value!!.items.indexOfFirst { it?.wallet == wallet }])
        // sort is the index of a child of the radio group, counted from 0.
        tap(filter.findViewById<RadioGroup>(R.id.radioGroup)!!.getChildAt(sort))
        tap(filter.findViewById<View>(R.id.actionButton)!!)
        // Finishing the filter hands the choice back to the game screen.
        waitUntil { filter.isFinishing }
    }

    @Test
    fun filterSortListsOnlyThePickedSortsGames() {
        val screen = gameScreenFromTheStart("Slots", "slotx")
        // Starting on slotx, the wait is for its account page before switching vendor.
        waitUntil { screen.shown<AuthenticateGameFragment>() != null }
        fun listed() = screen.shown<AllGameFragment>()?.view?.let { rows(screen.shown<AllGameFragment>()!!.binding.recyclerView).flatMap { texts(it) } }
        // Another vendor with the hot sort: its page lists only its hot game.
        filterTo(screen, "reelix", 2)
        // With the hot sort only one reelix game is listed.
        waitUntil { listed() == listOf("Pharaoh Quest") }
        assertEquals(listOf("Pharaoh Quest"), listed())
        // Its search box searches the sorted list: no hot game is called "ocean".
        val search = screen.shown<AllGameFragment>()!!.binding.searchGameEditText
        search.setText("ocean")
        // An empty list here means the search applies on top of the sort.
        waitUntil { listed() == emptyList<String>() }
        assertEquals(emptyList<String>(), listed())
        // The search is cleared so that the next filter's list is not narrowed by it.
        search.setText("")
        // The same vendor with the sort All again: every game of it.
        filterTo(screen, "reelix", 0)
        waitUntil { listed()?.size == 2 }
        // Under the sort All both games come back, in the order shown.
        assertEquals(listOf("Pharaoh Quest", "Ocean Pearls"), listed())
    }

    @Test
    fun favouritesDeleteIconAsksAndRemovesEveryFavourite() {
        // member01 already has one favourite (Fortune Reels). Adding RX-OCEAN before the screen
        // opens makes two.
        synchronized(backend.store) { member().favourites += "RX-OCEAN" }
        val (screen, list) = favouritesFromTheStart()
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // iconView is the favourites screen's delete icon; its selected state marks delete mode.
        val icon = screen.findViewById<View>(R.id.iconView)!!
        tap(icon)
        var dialog = shownDialog(screen)
        assertTrue(app.getString(R.string.confirm_to_remove_all_game_from_favourite_list) in shownTexts(dialog.requireView()))
        // Cancel ends delete mode, so the next tap on the icon (one in half a second) asks again.
        tap(dialog.requireView().findViewById<View>(R.id.copyButton)!!)
        // Cancelling clears the icon's selected state.
        waitUntil { !icon.isSelected }
        assertTrue(!icon.isSelected)
        // Taps again until delete mode turns back on, since the icon takes only one tap in half a
        // second.
        waitUntil { tap(icon); icon.isSelected }
        dialog = shownDialog(screen)
        // Confirming removes every favourite of the member in the store.
        tap(dialog.requireView().findViewById<View>(R.id.walletLinkButton)!!)
        waitUntil { synchronized(backend.store) { member().favourites.isEmpty() } }
        assertTrue(member().favourites.isEmpty())
        // The removed games are no longer listed.
        waitUntil { !list.isShown }
        assertTrue(!list.isShown)
    }

    @Test
    fun tappingAFavouriteGameOpensItsPageInTheGameBrowser() {
        val (_, list) = favouritesFromTheStart()
        // With no favourites added, member01 has one: Fortune Reels on the slotx wallet.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        tap(rows(list)[0])
        val url = launchedGame().getStringExtra("URL")!!
        println("[games] favourite launch url: $url")
        // The session is for member01 on slotx, the favourite game's own wallet.
        assertEquals(member().id to "slotx", backend.store.gameSessions[url.substringAfter("session=").substringBefore("&")])
        // The stand-in's page for the session names the game and the member.
        val page = pageAt(url)
        // The page served for the session names the game and the member.
        assertTrue(page, "Playing Fortune Reels as member01." in page)
    }

    @Test
    fun favouriteGamesListsTheMembersFavouritesAndRemovesOne() {
        synchronized(backend.store) { member().favourites += "RX-OCEAN" }
        val (screen, list) = favouritesFromTheStart()
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        val names = rows(list).flatMap { texts(it) }
        println("[games] favourites: $names")
        // Only the two game names are compared, in list order: Fortune Reels first.
        assertEquals(listOf("Fortune Reels", "Ocean Pearls"), names.filter { it in listOf("Fortune Reels", "Ocean Pearls") })
        // The game's mark asks first; the answer removes it.
        tap(rows(list)[0].findViewById<View>(R.id.favoriteImageView)!!)
        val dialog = shownDialog(screen)
        assertTrue(app.getString(R.string.confirm_to_remove_game_from_favourite_list) in shownTexts(dialog.requireView()))
        // The mark's tap only asks; the favourite is still stored until the answer.
        assertTrue("SX-FORTUNE" in member().favourites)
        tap(dialog.requireView().findViewById<View>(R.id.walletLinkButton)!!)
        waitUntil { synchronized(backend.store) { "SX-FORTUNE" !in member().favourites } }
        // Only Ocean Pearls' code remains after the removal.
        assertEquals(listOf("RX-OCEAN"), member().favourites.toList())
        // The list shrinks to one row once the removal reaches it.
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Ocean Pearls"), rows(list).flatMap { texts(it) }.filter { it == "Ocean Pearls" || it == "Fortune Reels" })
    }
}

/** Lays [list] out on a phone-sized screen and gives its rows. */
private fun rows(list: RecyclerView): List<View> {
    // Measures the list at exactly 1080 by 4000 pixels so it binds every row that fits. Rows below
    // 4000 pixels are not returned.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    // Child order matches adapter order only because a freshly laid-out list starts at position 0.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/**
 * Walks the view tree depth first and takes every TextView's text, whether shown or not. Buttons
 * and EditTexts count too, since they extend TextView.
 */
private fun texts(view: View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps [view] and lets the main looper run what the tap posted (the app's click streams observe on it). */
private fun tap(view: View) {
    view.performClick()
    // idle() runs only the tasks due now on the main looper. Delayed tasks and work on other
    // threads still need waitUntil.
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** The wallet's game balances, from the start and the drawer's Wallet row as the wallet tests reach it. */
class GameBalanceJobsTest : WalletScreens() {
    /**
     * The member is read afresh from the backend store on each call.
     */
    private fun member() = backend.store.findMember("member01")!!

    @Test
    fun walletsGameBalanceOpensTheSheetWithTheStandInsBalances() {
        // The reelix balance is set in the store, under its lock, before the wallet screen loads.
        synchronized(backend.store) { member().wallets["reelix"] = 12.5 }
        // walletFromTheDrawer comes from WalletScreens and reaches the wallet screen the same way
        // the wallet tests do.
        val wallet = walletFromTheDrawer()
        waitUntil { wallet.findViewById<View>(R.id.gameBalanceTextView)?.isShown == true }
        // Tapping the game balance opens GameBalanceDialog on the wallet screen.
        tap(wallet.findViewById<View>(R.id.gameBalanceTextView)!!)
        var sheet: GameBalanceDialog? = null
        // Five rows, one for each game wallet, mean every balance has loaded.
        waitUntil { sheet = wallet.supportFragmentManager.fragments.filterIsInstance<GameBalanceDialog>().firstOrNull(); (sheet?.view?.findViewById<RecyclerView>(R.id.itemList)?.adapter?.itemCount ?: 0) == 5 }
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.itemList)!!
        val shown = rows(list).flatMap { texts(it) }
        println("[games] game balances: $shown")
        // Every provider's name is listed, whatever its balance.
        assertTrue(shown.containsAll(listOf("SlotX", "Reelix", "LiveY", "SportZ", "ABS Racing")))
        // 12.5 is shown with two decimals. startsWith allows any text after the number.
        assertTrue(shown.any { it.startsWith("12.50") })
    }
}
