/*
 * Gives GameActivity a throttled click stream for the filter layout and the activity's DisposeBag,
 * each under two names that return the same thing.
 */
package game.binding

import app.binding.ThumbnailRowBinding
import app.ui.common.throttleClicks
import com.evneren.vbnine.module.game.ui.activity.GameActivity
import com.evneren.vbnine.util.DisposeBag

class GameBinder(
    val activity: GameActivity,
    val binding: ThumbnailRowBinding
) {
    fun getDisposeBag(): DisposeBag {
        return activity.disposeBag
    }

    fun filterClicks() = binding.filterLayout.throttleClicks()

    fun disposeBag(): DisposeBag = getDisposeBag()
    fun filterClick() = filterClicks()
}
