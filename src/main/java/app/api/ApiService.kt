package app.api

import com.evneren.vbnine.server.body.AutoTransferParams
import com.evneren.vbnine.server.body.TransferAllWalletParams
import com.evneren.vbnine.server.body.TransferParam
import com.evneren.vbnine.server.body.WithdrawParams
import com.evneren.vbnine.server.response.JsonDepositMasterData
import com.evneren.vbnine.server.response.JsonGetAutoTransfer
import com.evneren.vbnine.server.response.JsonHistoryMasterData
import com.evneren.vbnine.server.response.JsonLatestHistory
import com.evneren.vbnine.server.response.JsonPostAutoTransfer
import com.evneren.vbnine.server.response.JsonPreTransfer
import com.evneren.vbnine.server.response.JsonPreWithdrawal
import com.evneren.vbnine.server.response.JsonTransfer
import com.evneren.vbnine.server.response.JsonTransferAllWallet
import com.evneren.vbnine.server.response.JsonWithdrawal
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The wallet: game-wallet balances, transfers, withdrawals, deposit forms and history. */
interface ApiService {

    @GET("auto-transfer")
    fun getAutoTransfer(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
    ): Observable<JsonGetAutoTransfer>

    /** auto_transfer 1 turns automatic transfer to the launched game's wallet on, 0 turns it off. */
    @POST("auto-transfer")
    fun setAutoTransfer(@Body params: AutoTransferParams): Observable<JsonPostAutoTransfer>

    /** Balance and turnover of each game wallet; a wallet code narrows to that wallet. */
    @GET("pre-transfer")
    fun getPreTransfer(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
        @Query("wallet") wallet: String?,
    ): Observable<JsonPreTransfer>

    /** Wallets grouped by game type, with the promotions a transfer can apply for. */
    @GET("transfer")
    fun getTransfer(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
    ): Observable<JsonTransfer>

    /** Moves the amount from one wallet to another; the reply is the updated transfer data. */
    @POST("transfer")
    fun transfer(@Body param: TransferParam): Observable<JsonTransfer>

    /** A deposit form's fields, posted to the form's own URL (DepositForm.url). */
    @POST
    fun addDeposit(@retrofit2.http.Url url: String, @Body fields: Map<String, String>): Observable<com.evneren.vbnine.server.response.JsonAddDeposit>

    /** A payment gateway form's fields, posted to the form's URL; the reply names the gateway's payment page. */
    @POST
    fun addPaymentGatewayDeposit(@retrofit2.http.Url url: String, @Body fields: Map<String, String>): Observable<com.evneren.vbnine.server.response.JsonAddPaymentGatewayDeposit>

    /** Moves every game-wallet balance back to the main wallet. */
    @POST("transfer/all")
    fun transferAllWallets(@Body params: TransferAllWalletParams): Observable<JsonTransferAllWallet>

    /** History types, and one page of records of a type between two yyyy-MM-dd dates. */
    @GET("history")
    fun getHistoryMaster(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
        @Query("history_type") historyTypeId: String?,
        @Query("page") page: Int?,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
    ): Observable<JsonHistoryMasterData>

    @GET("history")
    fun getHistoryMasterData(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
        @Query("history_type") historyTypeId: String?,
        @Query("page") page: Int?,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
    ): Observable<JsonHistoryMasterData>

    /** The newest records of every type. */
    @GET("history/latest")
    fun getLatestHistory(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
    ): Observable<JsonLatestHistory>

    /** Main-wallet balance, the member's bank accounts and the withdrawal limits. */
    @GET("withdrawal")
    fun preWithdrawal(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
    ): Observable<JsonPreWithdrawal>

    @POST("withdrawal")
    fun withdrawal(@Body params: WithdrawParams): Observable<JsonWithdrawal>

    /** The deposit tabs and forms of the currency. */
    @GET("deposit")
    fun getDepositMasterData(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
    ): Observable<JsonDepositMasterData>
}
