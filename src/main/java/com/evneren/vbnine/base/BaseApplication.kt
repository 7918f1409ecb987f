/*
 * Bootstraps app-wide services when the process starts. It starts Koin with four modules,
 * initializes Fresco, and saves the AppsFlyer UID. It then subscribes to the session manager's key
 * stream: each emitted key decides whether OneSignal starts and supplies the encrypted AppsFlyer
 * key used to init and start AppsFlyer. That subscription is kept in appEvent and disposed in
 * onTerminate. Last, it logs an install or update analytics event at most once per version.
 * startKoin must run before any lazy property below is read, because each one resolves through
 * Koin.
 */
package com.evneren.vbnine.base

import android.app.Application
import android.os.Bundle
import app.core.AesDecryptor
import app.core.AnalyticsLogger
import app.core.AppInfo
import app.core.OneSignalManager
import app.core.SessionManager
import app.ui.AppModules
import app.ui.AppsFlyerListener
import app.ui.ConsumerAdapter
import app.ui.Function1Adapter
import app.ui.common.formatTimestamp
import com.appsflyer.AppsFlyerLib
import com.evneren.vbnine.server.response.JsonGetKey
import com.facebook.drawee.backends.pipeline.Fresco
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class BaseApplication : Application() {

    /**
     * Assigned in onCreate before the UID lookup, which reads it; reading it before then throws.
     */
    lateinit var appsFlyer: AppsFlyerLib

    /**
     * Each lazy lookup resolves on first access, so it only works once startKoin has run.
     */
    private val oneSignalInjector: OneSignalManager by lazy { getKoinScope().get() }
    private val debugFlagProvider: AppInfo by lazy { getKoinScope().get() }
    val preferences: SessionManager by lazy { getKoinScope().get() }
    private val keyCipherProvider: AesDecryptor by lazy { getKoinScope().get() }
    /**
     * Holds the key-stream subscription so onTerminate can dispose it.
     */
    private val appEvent = CompositeDisposable()
    private val analyticsProvider: AnalyticsLogger by lazy{getKoinScope().get()}

    companion object {
        /**
         * Passed to setMinTimeBetweenSessions, so the minimum time between AppsFlyer sessions is
         * zero.
         */
        const val INIT_VALUE = 0
    }

    override fun onCreate() {

        super.onCreate()

        startKoin {
            androidContext(this@BaseApplication)
            modules(listOf(AppModules.coreModule, AppModules.clientModule, AppModules.factoryModule, AppModules.networkModule))
        }

        Fresco.initialize(this)

        appsFlyer = AppsFlyerLib.getInstance()

        val dataStore = preferences
        // The UID may be null, and then neither value is saved; otherwise the same UID is stored
        // both as the AppsFlyer UID and as the last user token.
        val fetchedUid: String? = appsFlyer.getAppsFlyerUID(this)
        fetchedUid?.let {
            dataStore.saveAppsFlyerUid(it)
            dataStore.saveLastUserToken(it)
        }

        // Work happens on the io scheduler, but each key is handled on the main thread, where the
        // OneSignal and AppsFlyer calls run.
        val keyStream = preferences.keySubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val keyObserver = keyStream.subscribe(ConsumerAdapter(0) { key ->
            key as JsonGetKey
            val oneSignalStatus = preferences.isOneSignalEnabled()

            // Taken together, the two branches start OneSignal whenever the stored setting is
            // true, or when it is unset and the key allows it; a stored false blocks it even if
            // the key allows it.
            if (key.isAllowOneSignal == true && (oneSignalStatus == null || preferences.isOneSignalEnabled() == true)) {
                /** OneSignal Init */
                oneSignalInjector.initialize(this)
            } else if (key.isAllowOneSignal != true && oneSignalStatus != null && preferences.isOneSignalEnabled() == true) {
                /** OneSignal Init */
                oneSignalInjector.initialize(this)
            }

            // A null key3 is decrypted as an empty string.
            val appsflyerKey: String = keyCipherProvider.decrypt(key.key3.orEmpty())
            // init has to come before start so AppsFlyer is configured with the decrypted key.
            appsFlyer.init(appsflyerKey, AppsFlyerListener(), this)

            appsFlyer.start(this)

            if (!debugFlagProvider.isReleaseBuild()) {
                appsFlyer.setDebugLog(true)
            }

            appsFlyer.setMinTimeBetweenSessions(INIT_VALUE)

        }, Function1Adapter(1) { ErrorLogHandler(it as Throwable) }, Functions.EMPTY_ACTION)

        appEvent.add(keyObserver)

        logFirebaseEvents()
    }

    /**
     * The first launch (flag unset) logs install_event and stores the flag and version. A later
     * launch logs update_event only if the stored version is not "2.4.0": for example, stored
     * "2.3.0" logs once and becomes "2.4.0", so the next launch logs nothing.
     */
    private fun logFirebaseEvents() {

        val analyticsLogger = analyticsProvider

        val firebase = analyticsLogger.preferences

        val firstInstall = firebase.getPreferences().getBoolean("FIREBASE_FIRST_INSTALL", false)

        val versionInstall = firebase.getPreferences().getString("FIREBASE_VERSION_INSTALL", null)

        val uuidManager = analyticsLogger.uuidManager

        if (!firstInstall) {
            val params = Bundle()
            // The current time is passed in whole seconds, formatted with its zone offset.
            params.putString("date", formatTimestamp((System.currentTimeMillis() / 1000), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"))
            params.putString("provider", "aws")
            params.putString("udid", "${uuidManager.getDeviceId()}")
            params.putString("app_version", "2.4.0")
            AnalyticsLogger.logEvent(params, "install_event")

            firebase.getPreferences().edit().putBoolean("FIREBASE_FIRST_INSTALL", true).apply()
            firebase.getPreferences().edit().putString("FIREBASE_VERSION_INSTALL", "2.4.0").apply()
        } else if (versionInstall.equals("2.4.0", ignoreCase = false).not()) {
            val params = Bundle()
            params.putString("date", formatTimestamp((System.currentTimeMillis() / 1000), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"))
            params.putString("provider", "aws")
            params.putString("udid", "${uuidManager.getDeviceId()}")
            params.putString("app_version", "2.4.0")
            AnalyticsLogger.logEvent(params, "update_event")

            firebase.getPreferences().edit().putString("FIREBASE_VERSION_INSTALL", "2.4.0").apply()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // dispose every subscription still held by appEvent
        if (!appEvent.isDisposed) {
            appEvent.dispose()
        }
    }
}
