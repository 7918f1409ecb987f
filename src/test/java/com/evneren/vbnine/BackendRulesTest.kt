/*
 * Runs real Retrofit calls of the app against the test backend, through RetrofitClient and a view
 * model's requestApi, and checks three rules. The server URL comes from the Firebase remote
 * config. A refused or invalid login puts the server's own message into errorMessage. A backend in
 * maintenance starts MaintenanceActivity instead of reaching the error callback.
 */
package com.evneren.vbnine

import app.api.AuthApi
import app.auth.SplashScreenViewModel
import com.evneren.vbnine.server.body.LoginParams
import com.evneren.vbnine.server.remote_config.RemoteConfigHelper
import com.evneren.vbnine.server.retrofit.RetrofitClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf

/** The rules every screen's backend call rests on, run through the app's own client. */
class BackendRulesTest : AppTest() {

    private fun authApi() = RetrofitClient.retrofitProvider(AuthApi::class.java)

    @Test
    fun theServerAddressComesFromTheRemoteSettings() {
        // The endpoint is first set with no domain. The URL asserted below can then only have come
        // from the remote config fetch.
        RetrofitClient.setApiEndPoint(backendConfig(backend).copy(domain = null))
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf(RemoteConfigHelper.CONFIG_KEY to Gson().toJson(backendConfig(backend))))
        var fetched = false
        RemoteConfigHelper.setupFirebaseAppConfig { fetched = true }
        // The fetch finishes asynchronously and reports only through the callback, so the test
        // polls the flag.
        waitUntil { fetched }

        assertEquals(backend.apiUrl("v1.0.0"), RetrofitClient.getServerUrl())
        // A getKey call through the newly configured client shows that requests reach the backend
        // at that URL, not only that the URL is stored.
        assertEquals(backend.store.keys[4], authApi().getKey().blockingFirst().key5)
    }

    @Test
    fun refusalsAndInvalidFieldsBecomeTheScreensMessage() {
        val viewModel = get<SplashScreenViewModel>(SplashScreenViewModel::class.java)

        viewModel.requestApi(authApi().login(LoginParams(username = "member01", password = "wrong")),
            { viewModel.handleRootResponse(it) }, { viewModel.handleError(it) })
        waitUntil { viewModel.errorMessage.value != null }
        assertEquals("The username or password is incorrect.", viewModel.errorMessage.value)

        viewModel.requestApi(authApi().login(LoginParams(username = "member01", password = "")),
            { viewModel.handleRootResponse(it) }, { viewModel.handleError(it) })
        // The wait is for the message to change, because the first login's message is still held
        // in errorMessage.
        waitUntil { viewModel.errorMessage.value != "The username or password is incorrect." }
        assertEquals("The password field is required.", viewModel.errorMessage.value)
    }

    @Test
    fun maintenanceOnTheServerOpensTheMaintenanceScreen() {
        backend.maintenance = true
        val viewModel = get<SplashScreenViewModel>(SplashScreenViewModel::class.java)
        var errorShown = false
        viewModel.requestApi(authApi().getKey(), { }, { errorShown = true })
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals("com.evneren.vbnine.module.main.ui.activity.MaintenanceActivity",
            shadowOf(app).nextStartedActivity.component?.className)
        // In maintenance the error callback is never called; the maintenance screen is started in
        // its place.
        assertTrue(!errorShown)
    }
}
