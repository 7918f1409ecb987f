package game.binding

import app.ui.common.AnalyticsListener
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity

/** The favourite games' remove confirmation: confirming it removes the games picked for deleting. */
class FavouriteClearListener(val activity: FavouriteGameActivity) : AnalyticsListener {
    override fun onPositive() = activity.deleteConfirmed.emit(Unit)
}
