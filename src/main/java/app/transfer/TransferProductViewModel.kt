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
    val productState = SubjectFactory.createRelay<Boolean>()
    val productCount = SubjectFactory.createRelay<Int>()

    val productRefreshEvent = SubjectFactory.createEventChannel<Unit>()
    val productSelectedEvent = SubjectFactory.createEventChannel<TransferModel>()
    /** The wallets of the selected game type, with the one already chosen. */
    val walletState = SubjectFactory.createRelay<TransferWalletModel>()
    /** The wallet the member picked, to go back to the transfer form. */
    val walletPickedEvent = SubjectFactory.createEventChannel<TransferModel>()
    val closeEvent = SubjectFactory.createEventChannel<Unit>()

    /** The transfer the dialog was opened for. */
    fun transferModel(model: TransferModel) = gameProducts.accept(model)

    /** Shows the game types of the transfer and selects the one it names. */
    fun initProducts(unit: Unit) {
        val model = gameProducts.value ?: return
        val products = model.transferProductList ?: arrayListOf()
        transferProducts.accept(products)
        productCount.accept(products.size)
        // With no game types there is no list to show.
        productState.accept(products.isEmpty())
        selectProduct(model.selectedCategoryIndex ?: 0)
    }

    /** Shows the wallets of the game type at [index]; an index out of range changes nothing. */
    fun selectProduct(index: Int) {
        val product = transferProducts.value?.getOrNull(index) ?: return
        gameProducts.value?.selectedCategoryIndex = index
        walletState.accept(TransferWalletModel(gameProducts.value?.selectedWalletId, product.list ?: arrayListOf()))
        productRefreshEvent.onNext(Unit)
    }

    fun closePopup(unit: Unit) = closeEvent.onNext(Unit)

    /** Hands the picked wallet back and closes the dialog. */
    fun transferSelected(model: TransferModel) {
        walletPickedEvent.onNext(model)
        closeEvent.onNext(Unit)
    }
}
