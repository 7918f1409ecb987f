package app.transfer

import android.app.Application
import app.model2.TransferModel
import app.model2.TransferWalletModel
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.TransferProduct

/**
 * Holds product relays and event channels only. It has no methods, so every value is pushed in
 * from outside.
 */
class TransferProductViewModel(application: Application) : BaseViewModel(application) {

    val gameProducts = SubjectFactory.createRelay<TransferModel>()
    val transferProducts = SubjectFactory.createRelay<ArrayList<TransferProduct>>()
    val productState = SubjectFactory.createRelay<TransferWalletModel>()
    val productCount = SubjectFactory.createRelay<Int>()

    val productRefreshEvent = SubjectFactory.createEventChannel<Unit>()
    val productSelectedEvent = SubjectFactory.createEventChannel<TransferModel>()
}
