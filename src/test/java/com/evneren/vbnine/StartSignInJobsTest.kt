/*
 * Drives the app under Robolectric from its launch through the start and sign-in flows: the splash
 * with its region and update dialogs, the maintenance screen, the login dialog (password, LINE and
 * fingerprint), sign-up by mobile and by email, password reset by email, and logout. Each test
 * taps real views found by id, waits for the asynchronous outcome, and then checks both the screen
 * and the records in `backend.store` (members, tokens, OTPs, releases). The private helpers find
 * fragments across nested fragment managers, type into compound inputs, and prepare the update
 * dialog or the fingerprint sensor. Before a tap, several tests empty
 * `shadowOf(app).nextStartedActivity`, so that the next intent they read is the one that tap
 * started.
 */
package com.evneren.vbnine

import android.Manifest
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.login.VelviVioFragment
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import app.core.SessionManager
import app.ui.CommonDialogFragment
import app.dialog.AppUpdateDialogFragment
import app.login.ResetPasswordFragment
import app.auth.LoginViewModel
import app.dialog2.LoginFragment
import app.login.EmailSignUpFragment
import app.login.PhoneSignUpFragment
import app.preference.SecurityPreference
import app.core.KeystoreCipher
import com.evneren.vbnine.module.authenticate.ui.activity.FingerprintActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent.get
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Start and sign-in jobs, each from the app's start, against the backend stand-in. */
class StartSignInJobsTest : AppTest() {

    @Test
    fun startChoosesCurrencyAndReachesMain() {
        // The splash is returned only after its region dialog lists at least one region, so the
        // pick below has something to choose.
        val splash = splashAtItsRegionDialog()
        val main = mainFromTheRegionDialog(app, splash)
        // The session records the currency and language the region pick produced.
        val chosen = get<SessionManager>(SessionManager::class.java).selectedCurrency
        println("[start] chosen: ${chosen?.currency} ${chosen?.selectedLanguage}")
        // Comparing the currency and language as one pair makes a failure report both values
        // together.
        assertEquals("MYR" to "en", chosen?.currency to chosen?.selectedLanguage)
        assertTrue(!main.isFinishing)
        // The pick starts the main screen once: the splash is not started over, which would ask
        // for the version and the master data again and start the main screen a second time.
        assertFalse(splash.isDestroyed)
    }

    /** Types [text] into the edit field inside [field] (a plain EditText or a compound input). */
    private fun typeInto(field: android.view.View, text: String) {
        editTextIn(field).setText(text)
        // Idling the main looper runs what the text change posted, such as watchers and
        // validation, before the caller's next tap or check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Reified, so `filterIsInstance<F>()` can test the type at runtime. `found` stays null if no
     * matching fragment with a view turns up within the 5 s wait, and callers then apply `!!`.
     */
    private inline fun <reified F : androidx.fragment.app.Fragment> shown(activity: FragmentActivity): F? {
        var found: F? = null
        waitUntil(5_000) {
            // Only fragments whose view exists count, so a fragment that is added but not yet
            // created is skipped and a later `requireView()` does not throw.
            found = allFragments(activity.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.view != null }
            found != null
        }
        return found
    }

    /**
     * Depth-first: each fragment is followed by everything under its child manager, so an activity
     * holding A, whose child manager holds B, gives [A, B]. Dialogs hosted by child managers are
     * found this way.
     */
    private fun allFragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    @Test
    fun loginDialogSignsTheMemberIn() {
        val main = startToMain(app)
        val session = get<SessionManager>(SessionManager::class.java)
        val login = loginWithTheDrawersDialog(main, "Passw0rd_1")
        // The token arrives after the login response, so the check waits for it rather than
        // reading it right after the tap.
        waitUntil { session.userCover?.accessToken != null }
        val token = session.userCover?.accessToken
        println("[login] signed in: ${session.userCover?.username} token=$token")
        // Exactly one backend token matches the session's token, which shows the app kept the
        // token the backend issued.
        assertEquals(1, backend.store.tokens.count { it.key == token })
        // The dialog's view goes away when it closes after a successful sign-in.
        waitUntil { login.view == null }
        assertTrue(login.view == null)
    }

    /**
     * Follows the start to the custom splash and on to its region dialog, which comes up after the
     * version check (over the update dialog, if any), once its regions are in.
     */
    private fun splashAtItsRegionDialog(): CustomSplashScreenActivity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // `startUntil` returns the screens started, in order; the last one is the custom splash.
        val splash = startUntil(app, CustomSplashScreenActivity::class.java).last() as CustomSplashScreenActivity
        // The region dialog can be up before its regions load, so the adapter is polled until its
        // count is above 0.
        val region = shown<VelviVioFragment>(splash)!!
        waitUntil { (region.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter?.itemCount ?: 0) > 0 }
        return splash
    }

    @Test
    fun customSplashOffersANewerReleaseOnceWithItsChangeLog() {
        // Appending ("2.5.0", change log) to the releases gives the version check a release to
        // offer.
        backend.store.releases = backend.store.releases + ("2.5.0" to "Faster game lobby")
        val splash = splashAtItsRegionDialog()
        val update = shown<AppUpdateDialogFragment>(splash)!!
        // Laid out first, so the shown texts are read from views that have real sizes.
        layOut(update.requireView())
        val texts = shownTexts(update.requireView())
        println("[update] the dialog shows: $texts")
        // The pair (1, 1) shows that the update dialog appears once and the region dialog is still
        // there beneath it, with neither duplicated.
        assertEquals(1 to 1, allFragments(splash.supportFragmentManager).let { f -> f.count { it is AppUpdateDialogFragment } to f.count { it is VelviVioFragment } })
        assertTrue(texts.containsAll(listOf(app.getString(R.string.new_update_available), "Faster game lobby", "2.5.0",
            app.getString(R.string.download), app.getString(R.string.cancel))))
    }

    /** The stand-in offers release 2.5.0; the start shows its update dialog, ready to download. */
    private fun updateDialogOfANewRelease(): AppUpdateDialogFragment {
        // Appended last, so `dropLast(1)` in a caller removes exactly this release again.
        backend.store.releases = backend.store.releases + ("2.5.0" to "Faster game lobby")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = startUntil(app, CustomSplashScreenActivity::class.java).last() as FragmentActivity
        val update = shown<AppUpdateDialogFragment>(splash)!!
        // The download button is enabled only once the dialog is ready, so callers can click it
        // straight away.
        waitUntil { update.binding.downloadButton.isEnabled }
        return update
    }

    @Test
    fun updateDialogDownloadsTheReleaseAndOpensTheInstaller() {
        // The file provider keeps its roots for the process, but each test has its own files dir:
        // the roots are read again, and the provider set up again with them.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Robolectric.buildContentProvider(androidx.core.content.FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider(app.packageName + ".fileprovider", android.content.pm.PackageManager.GET_META_DATA)!!)
        val update = updateDialogOfANewRelease()
        val download = update.binding.downloadButton
        download.performClick()
        var install: android.content.Intent? = null
        // `takeIf` drops any started intent that is not `ACTION_VIEW`, so the wait keeps polling
        // until the installer intent appears; the matching intent is kept in `install`.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_VIEW }?.also { install = it } != null }
        val progress = update.binding.downloadLottieView
        // The progress animation is checked only after its composition has loaded; before that its
        // progress and size mean nothing.
        waitUntil { progress.composition != null }
        layOut(progress)
        println("[update] install: ${install?.data} ${install?.type}; progress ${progress.progress} shown=${progress.isShown}")
        assertEquals("application/vnd.android.package-archive", install?.type)
        assertEquals(app.packageName + ".fileprovider", install?.data?.authority)
        // The installer reads the file through the provider. (The stream is left open: Robolectric
        // on this JDK cannot close a provider's file descriptor.)
        org.junit.Assert.assertArrayEquals(backend.store.releaseFile("app-2.5.0.apk"),
            app.contentResolver.openInputStream(install!!.data!!)!!.readBytes())
        // Full progress on a visible view with a height above 0 shows the download ran to its end
        // on screen.
        assertTrue(progress.isShown && progress.progress == 1f && progress.height > 0)
    }

    @Test
    fun aFailedUpdateDownloadLeavesDownloadEnabledToRetry() {
        // The dialog is ready before the release is withdrawn, so its link still points at the
        // 2.5.0 file.
        val update = updateDialogOfANewRelease()
        val download = update.binding.downloadButton
        // The release is withdrawn, so the file behind the dialog's link is gone.
        backend.store.releases = backend.store.releases.dropLast(1)
        download.performClick()
        // The wait requires both the toast and a re-enabled button, because the button may come
        // back after the toast is shown.
        waitUntil { ShadowToast.getTextOfLatestToast() == "HTTP 404" && download.isEnabled }
        println("[update] failed: ${ShadowToast.getTextOfLatestToast()}; download enabled=${download.isEnabled}")
        assertEquals("HTTP 404", ShadowToast.getTextOfLatestToast())
        assertTrue(download.isEnabled)
    }

    @Test
    fun customSplashOffersNoUpdateWhenTheAppIsCurrent() {
        val splash = splashAtItsRegionDialog()
        // With no release appended, the splash shows only its region dialog.
        assertEquals(1, allFragments(splash.supportFragmentManager).count { it is VelviVioFragment })
        assertTrue(allFragments(splash.supportFragmentManager).none { it is AppUpdateDialogFragment })
    }

    @Test
    fun serverMaintenanceShowsTheMaintenanceScreen() {
        // With `maintenance` set, the start ends on the maintenance screen instead of the main
        // one.
        backend.maintenance = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // `startUntil` follows the start until the maintenance screen appears, and returns every
        // screen it passed through.
        val screens = startUntil(app, com.evneren.vbnine.module.main.ui.activity.MaintenanceActivity::class.java)
        println("[maintenance] screens: ${screens.map { it.javaClass.simpleName }}")
        assertTrue(screens.last() is com.evneren.vbnine.module.main.ui.activity.MaintenanceActivity)
        // The screen is recognised by the maintenance text in its decor view, not only by its
        // class.
        assertTrue(shownTexts(screens.last().window.decorView).contains(app.getString(R.string.site_under_maintenance)))
    }

    @Test
    fun loginDialogShowsItsWordsAndLeadsToSignUp() {
        val main = startToMain(app)
        // The drawer's login text opens the login dialog.
        main.findViewById<android.view.View>(R.id.drawerLayoutView)!!.findViewById<android.view.View>(R.id.loginTextView)!!.performClick()
        val login = shown<LoginFragment>(main)!!
        layOut(login.requireView())
        // Only controls that are shown with a height above 0 are kept, in this id order. A hidden
        // control would drop out and shift the list compared below.
        val controls = listOf(R.id.loginButton, R.id.submitButton, R.id.labelText, R.id.hintText, R.id.rememberCheckBox)
            .map { login.requireView().findViewById<TextView>(it)!! }.filter { it.isShown && it.height > 0 }
        println("[login] the dialog shows: ${controls.map { it.text }}")
        // The expected words follow the same id order: the LINE button, login, `labelText` as
        // forgot password, `hintText` as register, and remember me.
        assertEquals(listOf(R.string.login_with_line, R.string.login, R.string.forgot_password, R.string.register, R.string.remember_me).map { app.getString(it) },
            controls.map { it.text.toString() })
        // The sign-up link (the binding's hintText).
        login.requireView().findViewById<android.view.View>(R.id.hintText)!!.performClick()
        var next: android.content.Intent? = null
        // The first activity started after the sign-up tap is taken as the sign-up screen's
        // intent.
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        println("[signup] started: ${next?.component?.className}")
        // The sign-up screen is built from the very intent the app started, so its extras match a
        // real start.
        val signUp = Robolectric.buildActivity(com.evneren.vbnine.module.authenticate.ui.activity.SignUpActivity::class.java, next).setup().get()
        // The sign-up screen fills in its pages after setup, so the wait is for the phone tab's
        // text to appear.
        waitUntil { shownTexts(signUp.window.decorView).contains(app.getString(R.string.by_phone)) }
        val texts = shownTexts(signUp.window.decorView)
        println("[signup] the screen shows: $texts")
        assertTrue(texts.contains(app.getString(R.string.by_phone)))
    }

    @Test
    fun lineLoginWithNoLineAccountOnTheDeviceIsCancelledAndSignsNobodyIn() {
        val main = startToMain(app)
        val session = get<SessionManager>(SessionManager::class.java)
        main.findViewById<android.view.View>(R.id.drawerLayoutView)!!.findViewById<android.view.View>(R.id.loginTextView)!!.performClick()
        val login = shown<LoginFragment>(main)!!
        // Emptying the queue first means the read after the tap sees only what the tap started.
        while (shadowOf(app).nextStartedActivity != null) { /* screens started before the tap */ }
        login.requireView().findViewById<android.view.View>(R.id.loginButton)!!.performClick()
        // This is read once with no wait: with no LINE account on the device, the tap starts
        // nothing.
        val next = shadowOf(app).nextStartedActivity
        println("[line] after the LINE button: started=${next?.component?.className} dialog up=${login.view != null}")
        assertTrue(next == null)
        assertTrue(session.userCover?.accessToken == null)
        // The dialog stays up, so the member can try another way to sign in.
        assertTrue(login.view != null)
    }

    /** Puts a LINE account on the device and taps the login dialog's LINE button. */
    private fun lineLogin(main: MainActivity) {
        // The id given here is the one that the registration checks below look for in
        // `lineUserId`.
        com.linecorp.linesdk.LineAccounts.setAccount(app, "U4af49806292f", "Line Member")
        main.findViewById<android.view.View>(R.id.drawerLayoutView)!!.findViewById<android.view.View>(R.id.loginTextView)!!.performClick()
        shown<LoginFragment>(main)!!.requireView().findViewById<android.view.View>(R.id.loginButton)!!.performClick()
    }

    @Test
    fun lineLoginOfANewLineUserRegistersTheMemberWhomTheNextLineLoginSignsIn() {
        lineLogin(startToMain(app))
        var next: android.content.Intent? = null
        // Only the intent for `LineRegisterActivity` is kept; any other started intent is dropped
        // while the wait polls.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.endsWith("LineRegisterActivity") == true }?.also { next = it } != null }
        val form = open(com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity::class.java, next!!)
        val b = form.binding
        // The backend offers a username for the new LINE user; the email is left empty first.
        waitUntil { b.countrySpinner.getEditTextText().isNotEmpty() }
        // The terms line's link (its accent-coloured part) opens the terms page.
        (b.titleText.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java).single().onClick(b.titleText) }
        var terms: android.content.Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.endsWith("BaseWebViewActivity") == true }?.also { terms = it } != null }
        // The terms page opens with `backend.baseUrl` plus "terms" in its "URL" extra.
        assertEquals(backend.baseUrl + "terms", terms?.getStringExtra("URL"))
        typeInto(b.passwordSpinner, "Passw0rd_9")
        typeInto(b.phoneSpinner, "0125556677")
        // This first submit has no email, so it must fail validation under `nameSpinner` and store
        // no member with this LINE id.
        b.submitButton.performClick()
        waitUntil { shownTexts(b.nameSpinner).contains(app.getString(R.string.email_is_required)) }
        assertTrue(shownTexts(b.nameSpinner).contains(app.getString(R.string.email_is_required)))
        assertTrue(backend.store.members.values.none { it.lineUserId == "U4af49806292f" })
        typeInto(b.nameSpinner, "line1@example.com")
        // The button takes one tap per half second (its clicks are throttled); a member's next tap comes later.
        Thread.sleep(500)
        // Emptying the queue drops the terms page intent and anything else started earlier, so the
        // wait below reads only what this submit starts.
        while (shadowOf(app).nextStartedActivity != null) { /* screens started before the tap */ }
        b.submitButton.performClick()
        // Signed in, the member goes to a new main screen.
        var home: android.content.Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.endsWith("MainActivity") == true }?.also { home = it } != null }
        assertTrue(home != null)
        val member = backend.store.members.values.firstOrNull { it.lineUserId == "U4af49806292f" }
        println("[line] registered: ${member?.username} ${member?.email} ${member?.mobile}")
        // The email and username are checked as a pair: the email typed and the username the form
        // was offered.
        assertEquals("line1@example.com" to b.countrySpinner.getEditTextText(), member?.email to member?.username)
        val session = get<SessionManager>(SessionManager::class.java)
        assertEquals(member?.username, session.userCover?.username)
        // Signed out from the drawer, the member's next LINE login signs that member straight in.
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        main.findViewById<android.view.View>(R.id.drawerLayoutView)!!.findViewById<android.view.View>(R.id.logoutLayout)!!.performClick()
        // In the logout confirmation, `walletLinkButton` is the button that confirms.
        shown<CommonDialogFragment>(main)!!.requireView().findViewById<android.view.View>(R.id.walletLinkButton)!!.performClick()
        waitUntil { session.userCover?.accessToken == null }
        // A fresh main screen is used for the second LINE login. This time the member already
        // exists, so the login is expected to sign in directly with no form.
        lineLogin(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        waitUntil { session.userCover?.accessToken != null }
        println("[line] signed in again: ${session.userCover?.username}")
        assertEquals(member?.username, session.userCover?.username)
        // The new session token is one that the backend holds.
        assertTrue(backend.store.tokens.containsKey(session.userCover?.accessToken))
    }

    @Test
    fun logoutFromTheDrawerEndsTheSession() {
        val main = startToMain(app)
        val session = signIn()
        // The token is read before logout, because logout clears it from the session.
        val token = session.userCover!!.accessToken!!
        main.findViewById<android.view.View>(R.id.drawerLayoutView)!!.findViewById<android.view.View>(R.id.logoutLayout)!!.performClick()
        val confirm = shown<CommonDialogFragment>(main)!!
        confirm.requireView().findViewById<android.view.View>(R.id.walletLinkButton)!!.performClick()
        waitUntil { session.userCover?.accessToken == null }
        println("[logout] session after: ${session.userCover?.accessToken}, stand-in tokens: ${backend.store.tokens.keys}")
        assertTrue(session.userCover?.accessToken == null)
        // The backend no longer holds the old token, so logout ended the session on the server
        // side too.
        assertFalse(backend.store.tokens.containsKey(token))
        // After logout the main screen finishes.
        assertTrue(main.isFinishing)
    }

    @Test
    fun forgotPasswordLinkResetsThePasswordByEmail() {
        val main = startToMain(app)
        main.findViewById<android.view.View>(R.id.drawerLayoutView)!!.findViewById<android.view.View>(R.id.loginTextView)!!.performClick()
        // `labelText` is the dialog's forgot-password link, as the word check in
        // `loginDialogShowsItsWordsAndLeadsToSignUp` shows.
        shown<LoginFragment>(main)!!.requireView().findViewById<android.view.View>(R.id.labelText)!!.performClick()
        val reset = shown<ResetPasswordFragment>(main)!!
        val v = reset.requireView()
        layOut(v)
        // `getText(...).toString()` drops any styling spans, so the words compare equal to the
        // plain shown texts.
        val words = listOf(R.string.back_to_login, R.string.by_email, R.string.send_otp, R.string.confirm,
            R.string.need_help_contact_customer_service, R.string.cancel).map { app.getText(it).toString() }
        println("[reset] the form shows: ${shownTexts(v)}")
        assertTrue(shownTexts(v).containsAll(words))
        // The member record is held as an object, so the wait below sees the password change made
        // on this same record.
        val member = backend.store.members.values.first { it.username == "member01" }
        v.findViewById<android.view.View>(R.id.headerCard)!!.performClick()
        typeInto(v.findViewById(R.id.detailSpinner)!!, "member01@example.com")
        v.findViewById<android.view.View>(R.id.detailSpinner)!!.findViewById<android.view.View>(R.id.submitButton)!!.performClick()
        // An OTP for the address shows that the send request reached the backend.
        waitUntil { backend.otpFor("member01@example.com") != null }
        // Only the part after the first '-' of the stored OTP is typed into the code field.
        typeInto(v.findViewById(R.id.pickerSpinner)!!, backend.otpFor("member01@example.com")!!.substringAfter('-'))
        v.findViewById<android.view.View>(R.id.firstButton)!!.performClick()
        // The member's id in `resetVerified` shows the code was accepted before the new password
        // is entered.
        waitUntil { member.id in backend.store.resetVerified }
        typeInto(v.findViewById(R.id.codeSpinner)!!, "NewPass_22")
        // The new password goes in twice: the two inputs must match.
        typeInto(v.findViewById(R.id.inputSpinner)!!, "NewPass_22")
        v.findViewById<android.view.View>(R.id.secondButton)!!.performClick()
        // The wait needs both the changed password and the closed dialog, since the dialog closes
        // after the reply.
        waitUntil { member.password == "NewPass_22" && reset.view == null }
        println("[reset] password now ${member.password}, dialog up=${reset.view != null}")
        assertEquals("NewPass_22", member.password)
        assertTrue(reset.view == null)
    }

    @Test
    fun forgotPasswordByEmailShowsThatNoAccountUsesTheAddress() {
        val main = startToMain(app)
        main.findViewById<android.view.View>(R.id.drawerLayoutView)!!.findViewById<android.view.View>(R.id.loginTextView)!!.performClick()
        shown<LoginFragment>(main)!!.requireView().findViewById<android.view.View>(R.id.labelText)!!.performClick()
        val v = shown<ResetPasswordFragment>(main)!!.requireView()
        layOut(v)
        v.findViewById<android.view.View>(R.id.headerCard)!!.performClick()
        val email = v.findViewById<android.view.View>(R.id.detailSpinner)!!
        typeInto(email, "nobody@example.com")
        email.findViewById<android.view.View>(R.id.submitButton)!!.performClick()
        // The refusal text comes back from the backend and is shown on the email field itself.
        waitUntil { "No account uses nobody@example.com." in shownTexts(email) }
        println("[reset] the email field shows: ${shownTexts(email)}")
        assertTrue(shownTexts(email).contains("No account uses nobody@example.com."))
        // No OTP exists for an address that no account uses.
        assertTrue(backend.otpFor("nobody@example.com") == null)
    }

    @Test
    fun loginDialogShowsTheRefusalOfAWrongPassword() {
        val main = startToMain(app)
        val session = get<SessionManager>(SessionManager::class.java)
        val login = loginWithTheDrawersDialog(main, "Wrong_pass1")
        // The wrong-password refusal appears as a toast with the backend's message.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The username or password is incorrect." }
        println("[login] refused: ${ShadowToast.getTextOfLatestToast()}")
        assertEquals("The username or password is incorrect.", ShadowToast.getTextOfLatestToast())
        // Neither the session nor the backend holds a token after the refusal.
        assertTrue(session.userCover?.accessToken == null && backend.store.tokens.isEmpty())
        // The dialog stays open, so the member can try again.
        assertTrue(login.view != null)
    }

    @Test
    fun loginDialogAsksForAnEmptyPassword() {
        val main = startToMain(app)
        val login = loginWithTheDrawersDialog(main, "")
        // An empty password is refused on the password field with the required-password text.
        waitUntil { app.getString(R.string.password_is_required) in shownTexts(login.requireView().findViewById(R.id.passwordInput)!!) }
        val texts = shownTexts(login.requireView().findViewById(R.id.passwordInput)!!)
        println("[login] empty password: $texts")
        assertTrue(texts.contains(app.getString(R.string.password_is_required)))
        // No token was issued for the empty-password attempt.
        assertTrue(backend.store.tokens.isEmpty())
    }

    /** Opens the sign-up screen as the login dialog's sign-up link starts it. */
    private fun openSignUp(): FragmentActivity {
        val main = startToMain(app)
        main.findViewById<android.view.View>(R.id.drawerLayoutView)!!.findViewById<android.view.View>(R.id.loginTextView)!!.performClick()
        shown<LoginFragment>(main)!!.requireView().findViewById<android.view.View>(R.id.hintText)!!.performClick()
        var next: android.content.Intent? = null
        // The first activity started after the sign-up link is taken as the sign-up screen.
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val signUp = open(com.evneren.vbnine.module.authenticate.ui.activity.SignUpActivity::class.java, next!!)
        // Laid out, so the pages and their buttons have sizes and can count as shown.
        layOut(signUp.window.decorView)
        return signUp
    }

    @Test
    fun signUpByMobileSendsAnOtpAndStoresTheMember() {
        // The phone page is the sign-up screen's first page.
        val phone = shown<PhoneSignUpFragment>(openSignUp())!!
        val form = phone.binding
        // The buttons the member taps are the ones shown, with their words.
        val sendOtp = form.mobileEditText.findViewById<TextView>(R.id.submitButton)!!
        assertTrue(sendOtp.isShown && sendOtp.text == app.getString(R.string.send_otp))
        assertTrue(form.joinNowButton.isShown && form.joinNowButton.text == app.getString(R.string.join_now))
        typeInto(form.mobileEditText, "0123334455")
        sendOtp.performClick()
        waitUntil { backend.otpFor("0123334455") != null }
        // As in the reset test, only the part after the first '-' of the stored OTP is typed.
        typeInto(form.otpCodeEditText, backend.otpFor("0123334455")!!.substringAfter('-'))
        typeInto(form.fullNameEditText, "newphone1")
        typeInto(form.passwordEditText, "Passw0rd_9")
        // The captcha answer is read from the captcha's own `leftLayout` texts, joined in their
        // shown order.
        typeInto(form.captchaView, shownTexts(form.captchaView.binding.leftLayout).joinToString(""))
        form.joinNowButton.performClick()
        // Both the stored member and a session for that member are awaited, since sign-up also
        // signs the member in.
        waitUntil { backend.store.findMember("newphone1") != null && get<SessionManager>(SessionManager::class.java).userCover?.username == "newphone1" }
        val member = backend.store.findMember("newphone1")
        println("[signup] by mobile: ${member?.username} mobile=${member?.mobile} verified=${member?.mobileVerified}")
        // The member's mobile is stored and marked verified because the OTP was confirmed during
        // sign-up.
        assertTrue(member!!.mobileVerified && member.mobile == "0123334455")
        assertEquals("newphone1", get<SessionManager>(SessionManager::class.java).userCover?.username)
    }

    @Test
    fun signUpByEmailStoresTheMember() {
        val signUp = openSignUp()
        // Page 1 of the pager is the email sign-up page.
        signUp.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!.currentItem = 1
        // Laid out again, so the newly selected page's fragment has a view for `shown` to find.
        layOut(signUp.window.decorView)
        val v = shown<EmailSignUpFragment>(signUp)!!.requireView()
        val register = v.findViewById<TextView>(R.id.registerButton)!!
        assertTrue(register.isShown && register.text == app.getString(R.string.register))
        // The terms agreement text is shown as words; `getText` keeps its spans, and `toString`
        // drops them for the compare.
        assertTrue(shownTexts(v).contains(app.getText(R.string.agree_to_terms_and_conditions).toString()))
        typeInto(v.findViewById(R.id.usernameInput)!!, "newmail1")
        typeInto(v.findViewById(R.id.fullNameInput)!!, "New Mail")
        typeInto(v.findViewById(R.id.passwordInput)!!, "Passw0rd_9")
        typeInto(v.findViewById(R.id.emailInput)!!, "newmail1@example.com")
        typeInto(v.findViewById(R.id.mobileInput)!!, "0127778899")
        v.findViewById<android.view.View>(R.id.registerButton)!!.performClick()
        // As with mobile sign-up, the member is both stored and signed in.
        waitUntil { backend.store.findMember("newmail1") != null && get<SessionManager>(SessionManager::class.java).userCover?.username == "newmail1" }
        val member = backend.store.findMember("newmail1")
        println("[signup] by email: ${member?.username} ${member?.email} ${member?.name}")
        assertEquals("newmail1@example.com", member?.email)
        assertEquals("newmail1", get<SessionManager>(SessionManager::class.java).userCover?.username)
    }

    /** A device with an enrolled fingerprint (Robolectric's device has none by default). */
    private fun enrolFingerprint() = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
        app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)

    /** The member touches the sensor when the app's fingerprint prompt is up. */
    private fun touchSensor() {
        // The prompt comes up asynchronously, so the wait comes before the successful touch.
        waitUntil { org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null }
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Idling runs the success callback that the prompt posted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun loginOffersFingerprintAndEnablingItKeepsTheMember() {
        enrolFingerprint()
        val main = startToMain(app)
        loginWithTheDrawersDialog(main, "Passw0rd_1")
        var next: android.content.Intent? = null
        // After a password login with a fingerprint enrolled, the app starts the fingerprint offer
        // screen.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.endsWith("FingerprintActivity") == true }?.also { next = it } != null }
        val offer = open(FingerprintActivity::class.java, next!!)
        // The offer names the member it would keep.
        assertTrue(shownTexts(offer.window.decorView).contains("member01"))
        offer.findViewById<android.view.View>(R.id.enableButton)!!.performClick()
        touchSensor()
        val security = get<SecurityPreference>(SecurityPreference::class.java)
        // The offer screen finishes once the fingerprint is accepted and the credentials are
        // saved.
        waitUntil { offer.isFinishing }
        println("[fingerprint] saved user: ${security.getString("SAVED_FINGERPRINT_USERNAME")}")
        assertEquals("member01", security.getString("SAVED_FINGERPRINT_USERNAME"))
        // The password is stored encrypted; `KeystoreCipher.decrypt` gives back the one typed at
        // login.
        assertEquals("Passw0rd_1", get<KeystoreCipher>(KeystoreCipher::class.java).decrypt(security.getString("SAVED_FINGERPRINT_PASSWORD")))
    }

    @Test
    fun fingerprintLoginSignsTheKeptMemberIn() {
        enrolFingerprint()
        val main = startToMain(app)
        // The offer screen, as a login opens it, keeps member01 for fingerprint login.
        val offer = open(FingerprintActivity::class.java,
            android.content.Intent(app, FingerprintActivity::class.java).putExtra("STRING", "member01").putExtra("STRING2", "Passw0rd_1"))
        offer.findViewById<android.view.View>(R.id.enableButton)!!.performClick()
        touchSensor()
        waitUntil { offer.isFinishing }
        main.findViewById<android.view.View>(R.id.drawerLayoutView)!!.findViewById<android.view.View>(R.id.loginTextView)!!.performClick()
        // `containerLayout` inside the password field is the fingerprint control, which is shown
        // only once a member has been kept.
        val finger = shown<LoginFragment>(main)!!.requireView().findViewById<android.view.View>(R.id.passwordInput)!!.findViewById<android.view.View>(R.id.containerLayout)!!
        assertEquals(android.view.View.VISIBLE, finger.visibility)
        finger.performClick()
        touchSensor()
        val session = get<SessionManager>(SessionManager::class.java)
        // Touching the sensor signs in with the kept credentials, and the token arrives
        // asynchronously.
        waitUntil { session.userCover?.accessToken != null }
        println("[fingerprint] signed in: ${session.userCover?.username}")
        assertEquals("member01", session.userCover?.username)
        // The token in the session is one that the backend issued.
        assertTrue(backend.store.tokens.containsKey(session.userCover?.accessToken))
    }
}
