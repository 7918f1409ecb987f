package app.dialog

import app.ui.common.PromotionItemListener

/**
 * Passes the positions of tapped promotion cards to the promotion screen: the details card to
 * positionSubject, the apply card to clickPositionSubject.
 */
class PromotionListener(val fragment: PromotionFragment) : PromotionItemListener {
    override fun onPrimaryActionClick(position: Int) {
        fragment.positionSubject.onNext(position)
    }

    override fun onSecondaryActionClick(position: Int) {
        fragment.clickPositionSubject.onNext(position)
    }
}
