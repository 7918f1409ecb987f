package app.repository

import app.api.GameApi
import com.evneren.vbnine.server.response.JsonGetLoginGame
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/** Game launch from the product list. Callers use it statically, through the companion. */
class GameRepository {
    companion object {
        @JvmStatic
        fun getLoginGame(language: String?, currency: String?, product: String?, gameCode: String?): Observable<JsonGetLoginGame> =
            RetrofitClient.retrofitProvider(GameApi::class.java).launchGame(language, currency, product, gameCode)
    }
}
