package app.home

import com.evneren.vbnine.server.response.RandomBonusGifts
import io.reactivex.rxjava3.functions.Consumer

/**
 * Receives the random bonus gifts the home pop-out queue shows. The gifts dialog it opened is not
 * in the tree, and the home screen hands it no fragment, so nothing is shown here yet.
 */
class RandomBonusGiftsObserver(val eventType: Int) : Consumer<RandomBonusGifts> {
    override fun accept(t: RandomBonusGifts) {
    }
}
