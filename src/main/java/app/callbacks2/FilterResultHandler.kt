package app.callbacks2

import android.content.Intent
import app.core.ActionIntent
import app.core.EventType
import app.model3.GameTypeProviderModel

class FilterResultHandler(private val owner: GameLobbyViewModel, private val kind: Int) : zg.b_2<Any> {

    override fun a(arg: Any) {
        when (kind) {
            0 -> {
                arg as GameTypeProviderModel
                owner.searchModel.accept(arg)
            }
            else -> {
                // Posts the current type, provider and sort under the "OBJECT" extra key.
                owner.eventSubscribeManager.post(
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
                // Refreshes after posting, so listeners receive the filter before the refresh.
                owner.refreshEvent.accept(Unit)
            }
        }
    }
}
