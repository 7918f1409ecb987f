package game.binding

import app.ui.common.AnalyticsListener
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity

/** The clear-favourites dialog's answer: confirming sends [FavouriteGameActivity.deleteConfirmed]. */
class FavouriteClearListener(val activity: FavouriteGameActivity) : AnalyticsListener {
    override fun onPositive() = activity.deleteConfirmed.emit(Unit)
    /** Cancelling (or closing) sends [FavouriteGameActivity.deleteCancelled]. */
    override fun onNegative() = activity.deleteCancelled.emit(Unit)
}
