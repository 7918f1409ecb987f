/*
 * Hands FavouriteGameActivity a throttled click stream for the delete icon and the activity's
 * DisposeBag; deleteClick and disposeBag return the same things as deleteClicks and getDisposeBag.
 */
package game.binding

import app.binding.IconListBinding
import app.ui.common.throttleClicks
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity
import com.evneren.vbnine.util.DisposeBag

class FavouriteDeleteBinder(
    val activity: FavouriteGameActivity,
    val binding: IconListBinding,
) {

    fun getDisposeBag(): DisposeBag {
        return activity.disposeBag
    }

    fun deleteClicks() = binding.deleteImageView.throttleClicks()
    fun disposeBag(): DisposeBag = getDisposeBag()
    fun deleteClick() = deleteClicks()
}
