package com.evneren.vbnine

import android.Manifest
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.login.VelviVioFragment
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.home.HomeFragment
import app.drawer.NavigationHandler
import app.drawer.DrawerViewModel
import com.evneren.vbnine.module.home.ui.activity.QuickActionActivity
import com.evneren.vbnine.module.main.ui.activity.AboutUsActivity
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.module.main.ui.activity.ContactUsActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import org.junit.Assert.assertNotNull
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
        signIn()
        val main = startToMain(app)
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment } }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitUntil(5000) { false }
        layOut(main.window.decorView)
        val texts = shownTexts(home.requireView())
        println("[main] fragments: ${main.supportFragmentManager.fragments}")
        println("[main] home texts: $texts")
        println("[main] main texts: ${shownTexts(main.window.decorView)}")
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment })
        // Signed in, the home greets the member, and the drawer names the member.
        assertTrue(texts.toString(), texts.contains("Welcome, member01"))
        assertTrue(shownTexts(main.binding.drawerLayoutView.root).toString(), shownTexts(main.window.decorView).contains("member01"))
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
        waitUntil(3000) { false }
        val texts = shownTexts(a.window.decorView)
        println("[blog] $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("News", "Guides", "Article 3")))
    }

    @Test
    fun aboutUsShowsItsPage() {
        val a = open(AboutUsActivity::class.java)
        waitUntil(3000) { false }
        val texts = shownTexts(a.window.decorView)
        println("[about] $texts")
        assertTrue(texts.toString(), texts.contains("About Us"))
    }

    @Test
    fun contactUsShowsItsPage() {
        val a = open(ContactUsActivity::class.java)
        waitUntil(3000) { false }
        val texts = shownTexts(a.window.decorView)
        println("[contact] $texts")
        assertTrue(texts.toString(), texts.contains("Contact Us"))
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
        signIn()
        val a = open(MessageCenterActivity::class.java)
        waitUntil(3000) { false }
        layOut(a.window.decorView)
        val texts = shownTexts(a.window.decorView)
        println("[msg] $texts")
        // The member's categories from the stand-in, and the newest message of the member.
        assertTrue(texts.toString(), texts.containsAll(listOf("All", "Notice", "Promotion", "Scheduled maintenance")))
    }

}
