/*
 * Gives LaunchGameFragment's view model its inputs: the fragment's dispose bag and throttled
 * clicks of the launch button.
 */
package app.game.ui

import app.binding.ActionButtonBinding
import app.ui.common.throttleClick
import com.evneren.vbnine.util.DisposeBag

class LaunchGameInput(val fragment: LaunchGameFragment, val binding: ActionButtonBinding) {

    fun disposeBag(): DisposeBag {
        return this.fragment.getDisposeBag()
    }

    fun launchClicks() = binding.launchGameButton.throttleClick()

}
