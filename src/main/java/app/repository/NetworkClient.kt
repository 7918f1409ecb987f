package app.repository

import app.api.ApiService
import com.evneren.vbnine.server.body.TransferAllWalletParams
import com.evneren.vbnine.server.body.WithdrawParams
import com.evneren.vbnine.server.response.JsonDepositMasterData
import com.evneren.vbnine.server.response.JsonGetAutoTransfer
import com.evneren.vbnine.server.response.JsonPreWithdrawal
import com.evneren.vbnine.server.response.JsonTransfer
import com.evneren.vbnine.server.response.JsonTransferAllWallet
import com.evneren.vbnine.server.response.JsonWithdrawal
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/**
 * The wallet screens. Calls without language and currency rely on the lang and cur headers that
 * RetrofitClient adds to every request.
 */
class NetworkClient {

    private fun api(): ApiService = RetrofitClient.retrofitProvider(ApiService::class.java)

    fun getAutoTransfer(lang: String?, currency: String?): Observable<JsonGetAutoTransfer> =
        api().getAutoTransfer(lang, currency)

    fun getTransfer(): Observable<JsonTransfer> = api().getTransfer(null, null)

    fun loadDepositMasterData(): Observable<JsonDepositMasterData> = api().getDepositMasterData(null, null)

    fun transferAllWallet(params: TransferAllWalletParams): Observable<JsonTransferAllWallet> =
        api().transferAllWallets(params)

    fun transferAllWallets(params: TransferAllWalletParams): Observable<JsonTransferAllWallet> =
        api().transferAllWallets(params)

    fun preWithdrawal(language: String?, currency: String?): Observable<JsonPreWithdrawal> =
        api().preWithdrawal(language, currency)

    fun withdrawal(params: WithdrawParams): Observable<JsonWithdrawal> = api().withdrawal(params)

    /** Submits a deposit form's fields to the form's URL. */
    fun addDeposit(url: String, fields: Map<String, String>) = api().addDeposit(url, fields)

    /** Submits a payment gateway form's fields to the form's URL. */
    fun addPaymentGatewayDeposit(url: String, fields: Map<String, String>) = api().addPaymentGatewayDeposit(url, fields)
}
