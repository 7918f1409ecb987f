/*
 * Starts the app the way the system does and checks what its launcher leaves behind. The launcher
 * is not named in code: its class comes from the package's launch intent, so the test follows
 * whichever activity the manifest marks as launcher. The test waits until that activity finishes,
 * and only then reads two things: the version label on its screen, and the key the session manager
 * got from the backend, whose key1 must equal the backend store's first key.
 */
package com.evneren.vbnine

import android.Manifest
import android.app.Activity
import android.widget.TextView
import app.core.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app starts as Android starts it: its Application, then the manifest's launcher. */
class AppStartTest : AppTest() {

    @Test
    fun launcherShowsVersionAndHandsOffWithTheBackendsKey() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // setup() takes the activity through create, start and resume. The launcher finishes
        // itself when it hands off, so this wait is what makes the reads below see a completed
        // start.
        waitUntil { activity.isFinishing }
        val shown = activity.findViewById<TextView>(R.id.versionNumberText)!!.text.toString()
        val key = get<SessionManager>(SessionManager::class.java).keySubject.value
        println("[start] application: ${app.javaClass.name}")
        println("[start] launcher: ${launcher.name}")
        println("[start] the screen shows: $shown")
        println("[start] key from the backend: Key1=${key?.key1} is_allow_onesignal=${key?.isAllowOneSignal}")
        println("[start] handed off (finished): ${activity.isFinishing}")

        assertEquals("2.4.0 (11)", shown)
        assertEquals(backend.store.keys[0], key?.key1)
        assertTrue(activity.isFinishing)
    }
}
