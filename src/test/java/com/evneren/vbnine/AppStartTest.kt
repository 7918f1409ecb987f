package com.evneren.vbnine

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import app.core.SessionManager
import com.evneren.vbnine.server.remote_config.ApiVersion
import com.evneren.vbnine.server.remote_config.Domain
import com.evneren.vbnine.server.remote_config.Protocols
import com.evneren.vbnine.server.remote_config.RemoteConfigModel
import com.evneren.vbnine.server.retrofit.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.BackendStub

/** The app starts as Android starts it: its Application, then the manifest's launcher. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    private lateinit var backend: BackendStub
    private lateinit var app: Application

    @Before
    fun startBackendAndApp() {
        backend = BackendStub.start()
        // The device's ID, which Robolectric's device lacks; the application reads it as it starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5c9f1a2b3d4e6f70")
        app = RuntimeEnvironment.getApplication()
        val address = backend.baseUrl.removePrefix("http://")
        RetrofitClient.setApiEndPoint(RemoteConfigModel(ApiVersion("v1.0.0"), Domain(address), Protocols("http://")))
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun launcherShowsVersionAndHandsOffWithTheBackendsKey() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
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
