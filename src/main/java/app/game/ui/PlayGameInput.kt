/*
 * Gives SingleGameFragment's view model its inputs: the fragment's dispose bag and throttled
 * clicks of the play button.
 */
package app.game.ui

import app.binding.PhotoActionBinding
import app.ui.common.throttleClick
import com.evneren.vbnine.util.DisposeBag

class PlayGameInput(val fragment: SingleGameFragment, val binding: PhotoActionBinding) {

    fun disposeBag(): DisposeBag {
        return this.fragment.getDisposeBag()
    }

    fun playClicks() = binding.playGameButton.throttleClick()

}
