package app.repository

import app.api.ProfileApi
import app.api.UserApi
import com.evneren.vbnine.server.body.MyProfileParams
import com.evneren.vbnine.server.body.VerifyMobileParams
import com.evneren.vbnine.server.response.JsonGetBankList
import com.evneren.vbnine.server.response.RootResponse
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/** The member's profile screen. */
class AccountRepo {

    /** Asks for a verification mail to the member's email address. */
    fun requestSpinner(language: String?, currency: String?): Observable<RootResponse> =
        RetrofitClient.retrofitProvider(UserApi::class.java).requestEmailVerification(language, currency)

    /** The verify-email screen's name for requestSpinner. */
    fun request(language: String?, currency: String?): Observable<RootResponse> = requestSpinner(language, currency)

    /** Saves date of birth and gender. */
    fun requestProfile(params: MyProfileParams): Observable<RootResponse> =
        RetrofitClient.retrofitProvider(ProfileApi::class.java).updateProfile(params)

    /** Banks the member can add an account for. */
    fun getBankList(language: String?, currency: String?): Observable<JsonGetBankList> =
        RetrofitClient.retrofitProvider(UserApi::class.java).fetchUserBanks(language, currency)

    /** Sends the code the member entered in the verify-mobile dialog. */
    fun verifyMobile(params: VerifyMobileParams): Observable<RootResponse> =
        RetrofitClient.retrofitProvider(UserApi::class.java).verifyMobile(params)
}
