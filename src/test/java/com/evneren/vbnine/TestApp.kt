package com.evneren.vbnine

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.evneren.vbnine.server.remote_config.ApiVersion
import com.evneren.vbnine.server.remote_config.Domain
import com.evneren.vbnine.server.remote_config.Protocols
import com.evneren.vbnine.server.remote_config.RemoteConfigModel
import com.evneren.vbnine.server.retrofit.RetrofitClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * Creates the app's Application (tests run with a lazy application) on a device that has an ID,
 * and points the app's backend setting at [backend].
 */
fun startApp(backend: BackendStub): Application {
    // The device's ID, which Robolectric's device lacks; the application reads it as it starts.
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5c9f1a2b3d4e6f70")
    io.reactivex.rxjava3.schedulers.Schedulers.start()
    val app: Application = RuntimeEnvironment.getApplication()
    RetrofitClient.setApiEndPoint(backendConfig(backend))
    return app
}

/** Ends the process's app as Android would: its threads and Koin go with it, and so does the backend. */
fun stopApp(backend: BackendStub) {
    // The app's timers and requests end with it: a tick of the home's banner ticker would otherwise
    // reach the main looper while the next test's app is being set up.
    io.reactivex.rxjava3.schedulers.Schedulers.shutdown()
    stopKoin()
    backend.stop()
}

/** The app's remote settings that name [backend] as its server. */
fun backendConfig(backend: BackendStub) =
    RemoteConfigModel(ApiVersion("v1.0.0"), Domain(backend.baseUrl.removePrefix("http://")), Protocols("http://"))

/** Runs the main looper until [condition] holds, for the app's work on background threads. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** A test of the started app: the backend stand-in runs, and the app points at it. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppTest {
    lateinit var backend: BackendStub
    lateinit var app: Application

    @Before
    fun startBackendAndApp() {
        backend = BackendStub.start()
        app = startApp(backend)
        pointRetrofitClientAtThisApp()
    }

    @After
    fun stopBackendAndApp() = stopApp(backend)
}

/**
 * Goes through the app's start as Android would: the manifest's launcher, then each screen that
 * the one before starts, until a [screen] is up (or [timeoutMs] passes). Returns the screens in order.
 */
fun <T : android.app.Activity> startUntil(app: Application, screen: Class<T>, timeoutMs: Long = 20_000): List<android.app.Activity> {
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    var intent: android.content.Intent? = launch
    val screens = mutableListOf<android.app.Activity>()
    val deadline = System.currentTimeMillis() + timeoutMs
    while (intent != null && System.currentTimeMillis() < deadline) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        val activity = org.robolectric.Robolectric.buildActivity(cls, intent).setup().get()
        screens += activity
        if (screen.isInstance(activity)) break
        val next = intent
        intent = null
        waitUntil(deadline - System.currentTimeMillis()) {
            shadowOf(app).nextStartedActivity?.also { intent = it } != null
        }
        if (intent == null) println("[start] no screen after ${next.component!!.className}")
    }
    return screens
}

/**
 * Signs [username] in through the app's own login (the login dialog's view model and its result
 * handler, which saves the member in the session), as the login dialog does. Returns the session.
 */
fun signIn(username: String = "member01", password: String = "Passw0rd_1"): app.core.SessionManager {
    val viewModel = org.koin.java.KoinJavaComponent.get<app.auth.LoginViewModel>(app.auth.LoginViewModel::class.java)
    val session = org.koin.java.KoinJavaComponent.get<app.core.SessionManager>(app.core.SessionManager::class.java)
    viewModel.login(username, password, 0)
    waitUntil { session.userCover != null }
    return session
}

/**
 * RetrofitClient (a process-wide object) injects the session and device services lazily, so
 * after the first test it would keep an earlier test's session. Points its resolved services at
 * this test's Koin instances.
 */
fun pointRetrofitClientAtThisApp() {
    val client = com.evneren.vbnine.server.retrofit.RetrofitClient
    for (field in client.javaClass.declaredFields.filter { it.name.endsWith("\$delegate") }) {
        field.isAccessible = true
        val lazy = field.get(client) as? Lazy<*> ?: continue
        if (!lazy.isInitialized()) continue
        val type = lazy.value!!.javaClass.let { c -> listOf(c) + c.interfaces + generateSequence(c.superclass) { it.superclass } }
        val current = type.firstNotNullOfOrNull { t -> runCatching { org.koin.java.KoinJavaComponent.get<Any>(t) }.getOrNull() } ?: continue
        val value = lazy.javaClass.declaredFields.first { it.name == "_value" }.apply { isAccessible = true }
        value.set(lazy, current)
    }
}

/** Starts [cls] as the app's navigation does, with [intent] (by default a plain intent for it). */
fun <T : android.app.Activity> open(cls: Class<T>, intent: android.content.Intent = android.content.Intent(RuntimeEnvironment.getApplication(), cls)): T =
    org.robolectric.Robolectric.buildActivity(cls, intent).setup().get()

/** Texts the visible text views under [root] show, for assertions on what a screen shows. */
fun shownTexts(root: android.view.View): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: android.view.View) {
        if (v is android.widget.TextView && v.visibility == android.view.View.VISIBLE && v.text.isNotEmpty()) out += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/** Measures and lays out the window that holds [view] (a screen's or a dialog's), as a frame would. */
fun layOut(view: android.view.View) {
    val root = view.rootView
    root.measure(
        android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST))
    root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Follows the start to the custom splash, picks the first language of the first region in its
 * region and language dialog, and builds the main screen from the intent the start hands on.
 */
fun startToMain(app: Application): com.evneren.vbnine.module.main.ui.activity.MainActivity {
    shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    val screens = startUntil(app, com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity::class.java)
    return mainFromTheRegionDialog(app, screens.last() as androidx.fragment.app.FragmentActivity)
}

/**
 * Picks the first language of the first region in the region and language dialog of [splash], and
 * builds the main screen from the intent the start hands on.
 */
fun mainFromTheRegionDialog(app: Application, splash: androidx.fragment.app.FragmentActivity): com.evneren.vbnine.module.main.ui.activity.MainActivity {
    var dialog: app.login.VelviVioFragment? = null
    waitUntil { dialog = splash.supportFragmentManager.fragments.filterIsInstance<app.login.VelviVioFragment>().firstOrNull(); dialog?.view != null }
    val list = dialog!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
    waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
    layOut(list)
    println("[start] regions: ${list.adapter?.itemCount}, rows shown: ${list.childCount}")
    // The row binding (PhotoCardBinding) shows the first language in its subtitle view.
    list.getChildAt(0).findViewById<android.widget.TextView>(R.id.subtitleText)!!.performClick()
    var next: android.content.Intent? = null
    waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
    println("[start] after the currency: ${next?.component?.className}")
    return org.robolectric.Robolectric.buildActivity(com.evneren.vbnine.module.main.ui.activity.MainActivity::class.java, next).setup().get()
}

/** The lists under [root]. */
fun listsUnder(root: android.view.View): List<androidx.recyclerview.widget.RecyclerView> =
    if (root is androidx.recyclerview.widget.RecyclerView) listOf(root)
    else if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { listsUnder(root.getChildAt(it)) }
    else emptyList()

/** The edit field in [root] (a plain EditText or a compound input). */
fun editTextIn(root: android.view.View): android.widget.EditText =
    if (root is android.widget.EditText) root else (0 until (root as android.view.ViewGroup).childCount).firstNotNullOf { i ->
        root.getChildAt(i).let { if (it is android.widget.EditText || it is android.view.ViewGroup) runCatching { editTextIn(it) }.getOrNull() else null }
    }

/** Opens the login dialog with the drawer's login link of [main] and submits member01 with [password]. */
fun loginWithTheDrawersDialog(main: com.evneren.vbnine.module.main.ui.activity.MainActivity, password: String = "Passw0rd_1"): app.dialog2.LoginFragment {
    main.findViewById<android.view.View>(R.id.drawerLayoutView)!!.findViewById<android.view.View>(R.id.loginTextView)!!.performClick()
    var login: app.dialog2.LoginFragment? = null
    waitUntil { login = main.supportFragmentManager.fragments.filterIsInstance<app.dialog2.LoginFragment>().firstOrNull(); login?.view != null }
    editTextIn(login!!.requireView().findViewById(R.id.confirmInput)!!).setText("member01")
    editTextIn(login!!.requireView().findViewById(R.id.passwordInput)!!).setText(password)
    shadowOf(Looper.getMainLooper()).idle()
    login!!.requireView().findViewById<android.view.View>(R.id.submitButton)!!.performClick()
    return login!!
}

/** The last row of the drawer's menu of [main] that shows [text], scrolled into view once the menu has filled. */
fun drawerRowShowing(main: com.evneren.vbnine.module.main.ui.activity.MainActivity, text: String): android.view.View {
    val menu = listsUnder(main.window.decorView).first { it.adapter === main.adapterSubject.value }
    fun shownRow() = (0 until menu.childCount).map { menu.getChildAt(it) }.lastOrNull { shownTexts(it).contains(text) }
    var row: android.view.View? = null
    waitUntil {
        layOut(menu)
        row = shownRow() ?: if ((menu.adapter?.itemCount ?: 0) > 0) { menu.scrollToPosition(menu.adapter!!.itemCount - 1); layOut(menu); shownRow() } else null
        row != null
    }
    return row!!
}
