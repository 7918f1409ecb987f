package app.transfer

import app.model2.DepositSubmissionModel

/** The receipt picked for a "file" field. */
internal val DepositSubmissionModel.receipt get() = selectedReceipt

/** Moves money between two game wallets. */
internal fun app.repository.NetworkClient.transfer(param: com.evneren.vbnine.server.body.TransferParam) =
    com.evneren.vbnine.server.retrofit.RetrofitClient.retrofitProvider(app.api.ApiService::class.java).transfer(param)
