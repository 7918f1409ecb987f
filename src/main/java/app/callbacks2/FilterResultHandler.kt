/*
 * Bridges GameLobbyViewModel selections to other listeners. Kind 0 pushes a GameTypeProviderModel
 * into searchModel. Any other kind publishes a GAME_FILTER ActionIntent built from the current
 * game type, provider and sort, then emits refreshEvent.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer
import android.content.Intent
import app.core.ActionIntent
import app.core.EventType
import app.model3.GameTypeProviderModel

class FilterResultHandler(private val owner: GameLobbyViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(arg: Any) {
        when (kind) {
            0 -> {
                arg as GameTypeProviderModel
                owner.searchModel.onNext(arg)
            }
            else -> {
                // The model travels in the OBJECT extra, the same key ActivityResultHandler reads
                // for its category.
                owner.eventSubscribeManager.publish(
                    ActionIntent(
                        EventType.GAME_FILTER, Intent().putExtra(
                            "OBJECT", GameTypeProviderModel(
                                owner.selectedGameType.value,
                                owner.selectedProvider.value,
                                owner.selectedSort.value,
                            )
                        )
                    )
                )
                owner.refreshEvent.onNext(Unit)
            }
        }
    }
}
