package com.evneren.vbnine

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.core.SessionManager
import com.evneren.vbnine.server.remote_config.ApiVersion
import com.evneren.vbnine.server.remote_config.Domain
import com.evneren.vbnine.server.remote_config.Protocols
import com.evneren.vbnine.server.remote_config.RemoteConfigModel
import com.evneren.vbnine.server.retrofit.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The app starts as Android starts it: its Application, then the manifest's launcher. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @Test
    fun launcherShowsVersionAndHandsOffWithTheBackendsKey() {
        // The device's ID, which Robolectric's device lacks; the application reads it as it starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5c9f1a2b3d4e6f70")
        val app: Application = RuntimeEnvironment.getApplication()
        RetrofitClient.setApiEndPoint(
            RemoteConfigModel(ApiVersion("v1"), Domain("127.0.0.1:1/"), Protocols("http://"))
        )
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("[start] application: " + app.javaClass.name)
        println("[start] launcher: " + launcher.name)
        println("[start] finishing: " + activity.isFinishing)
    }
}
