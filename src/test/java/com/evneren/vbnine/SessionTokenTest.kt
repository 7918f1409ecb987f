package com.evneren.vbnine

import app.api.AuthApi
import app.core.SessionManager
import app.repository.MainRepository
import com.evneren.vbnine.server.body.LoginParams
import com.evneren.vbnine.server.body.UpdateUserSubscribedParam
import com.evneren.vbnine.server.retrofit.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import retrofit2.HttpException

/**
 * The signed-in member's token goes with each request. A class of its own: the app's client keeps
 * the session of the process it started in, so this needs a process (a test JVM) of its own.
 */
class SessionTokenTest : AppTest() {

    private fun authApi() = RetrofitClient.retrofitProvider(AuthApi::class.java)

    @Test
    fun theSessionTokenGoesWithEveryRequest() {
        val subscribe = { MainRepository().updateUserSubscribed(UpdateUserSubscribedParam(true)).blockingFirst() }
        val refused = runCatching { subscribe() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())

        val cover = authApi().login(LoginParams(username = "member01", password = "Passw0rd_1")).blockingFirst().data
        get<SessionManager>(SessionManager::class.java).saveUserCover(cover)
        val subscribed = subscribe()
        assertEquals(1000, subscribed.code)
        assertEquals("member01", subscribed.data?.subscription?.first { it?.key == "username" }?.value)
    }

}
