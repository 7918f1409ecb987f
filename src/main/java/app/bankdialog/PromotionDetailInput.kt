/*
 * Gives the promotion detail view model the fragment's dispose bag and its header close-button
 * clicks. closeClicks throws if binding is still null.
 */
package app.bankdialog

import app.ui.common.clicks
import com.evneren.vbnine.util.DisposeBag

class PromotionDetailInput(val fragment: TransferPromotionDetailFragment) {

    val disposeBag: DisposeBag
        get() = fragment.disposeBag

    fun closeClicks() = (fragment.binding ?: throw UninitializedPropertyAccessException("binding"))
        .popupHeaderLayout.closeImageView.clicks()
}
