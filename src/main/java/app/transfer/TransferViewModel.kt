package app.transfer

import android.app.Application
import app.model2.PromotionModel
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holds transfer form state only. The empty subjects have no value until their first onNext.
 */
class TransferViewModel(application: Application) : BaseViewModel(application) {

    val transferState: BehaviorSubject<PromotionModel?> = SubjectFactory.empty<PromotionModel?>()

    val sourceName: BehaviorSubject<String?> = SubjectFactory.empty<String?>()

    val destinationName: BehaviorSubject<String?> = SubjectFactory.empty<String?>()

    val amountText: BehaviorSubject<String?> = SubjectFactory.empty<String?>()


    val submitEvent: PublishSubject<Unit> = PublishSubject.create()
    /** Transfers picked for this form, as the shared ScreenActionRouter's default branch sends them. */
    val transferEvent: PublishSubject<app.model2.TransferModel> = PublishSubject.create()

    // The promotion detail dialog: its promotion is kept in transferState and shown from there.
    val promotionImageUrl: PublishSubject<String> = PublishSubject.create()
    val promotionTitle: PublishSubject<String> = PublishSubject.create()
    val promotionContent: PublishSubject<String> = PublishSubject.create()
    val closeEvent: PublishSubject<Unit> = PublishSubject.create()

    fun setPromotionModel(model: PromotionModel) = transferState.onNext(model)

    /** Shows the promotion's image, name and description. */
    fun loadPromotion() {
        val promotion = transferState.value ?: return
        promotionImageUrl.onNext(promotion.moreInfoImage.orEmpty())
        promotionTitle.onNext(promotion.promotionName.orEmpty())
        promotionContent.onNext(promotion.moreInfoDescription.orEmpty())
    }

    fun onCloseClick() = closeEvent.onNext(Unit)
}
