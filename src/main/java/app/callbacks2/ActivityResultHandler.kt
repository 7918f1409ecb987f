/*
 * Routes stream values into GameListViewModel by kind. Kind 0 expects an ActionIntent and handles
 * only GAME_CATEGORY: it reads a GameCategory from the intent's OBJECT extra, stores it, copies it
 * into the selection's sort and refilters. Any other kind just refilters.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer
import android.os.Build
import app.core.ActionIntent
import app.core.EventType
import app.game.model.GameCategory

class ActivityResultHandler(private val owner: GameListViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(arg: Any) {
        when (kind) {
            0 -> {
                arg as ActionIntent

                when (arg.action) {
                    EventType.GAME_CATEGORY -> {
                        arg.intent?.let {
                            // The class-typed getSerializableExtra overload exists only from API
                            // 33, so older devices use the deprecated call with a safe cast.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra("OBJECT", GameCategory::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("OBJECT") as? GameCategory
                            }?.let { category -> owner.gameCategory.accept(category) }
                        }
                        // This runs even when the intent or extra is missing, so the previously
                        // stored category becomes the sort; a null selection skips the assignment
                        // but still refilters.
                        owner.productSelection.value?.sort = owner.gameCategory.value
                        owner.filterGames()
                    }
                    else -> {}
                }
            }
            else -> {
                owner.filterGames()
            }
        }
    }
}
