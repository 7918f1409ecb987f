/*
 * Supplies GameFilterActivity with its DisposeBag, the selection event streams of its two list
 * adapters, the radio group's checked-id changes and throttled submit clicks.
 */
package game.binding

import app.binding.RadioListBinding
import app.game.list.GameProviderAdapter
import app.game.list.GameTypeAdapter
import app.ui.common.throttleClicks
import com.evneren.vbnine.module.game.ui.activity.GameFilterActivity
import com.evneren.vbnine.util.DisposeBag
import com.jakewharton.rxbinding4.widget.checkedChanges

class GameFilterBinder(
    val activity: GameFilterActivity,
    val binding: RadioListBinding
) {

    fun getDisposeBag(): DisposeBag {
        return activity.disposeBag
    }

    /**
     * getSportsSelections reads providerAdapter and getProviderSelections reads gameTypeAdapter;
     * each throws if its adapter value is still null or of another type.
     */
    fun getSportsSelections() =
        (activity.providerAdapter.value!! as GameProviderAdapter).selectionEvents

    fun getProviderSelections() =
        (activity.gameTypeAdapter.value!! as GameTypeAdapter).selectionEvents

    fun checkedChanges() = binding.radioGroup.checkedChanges()

    fun submitClicks() = binding.submitButton.throttleClicks()
}
