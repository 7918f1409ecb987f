/*
 * Decides which game page to show and keeps the current game type, provider and sort as subjects.
 * A chosen model, from setGame or from a GAME_FILTER event on the bus, goes to onGameSelected.
 * That method either stores the new type and provider and builds a fresh page through
 * navigateToGame, or, when only the sort differs, updates the sort and broadcasts it. openFilter
 * emits the current selection for navigation, and fetchGames builds the first page.
 */
package app.callbacks2

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import app.core.ActionIntent
import app.core.EventBus
import app.core.EventType
import app.game.model.GameCategory
import app.game.ui.AllGameFragment
import app.game.ui.AuthenticateGameFragment
import app.game.ui.LaunchGameFragment
import app.game.ui.SingleGameFragment
import app.model3.GameTypeProviderModel
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.GameProvider
import com.evneren.vbnine.server.response.GameType
import java.util.Locale

class GameNavigationViewModel(
    application: Application,
    val eventSubscribeManager: EventBus
) : BaseViewModel(application) {
    val gameModel = SubjectFactory.createSubject<GameTypeProviderModel>()
    val gameType = SubjectFactory.createSubject<GameType>()
    val gameProvider = SubjectFactory.createSubject<GameProvider>()
    val sortType = SubjectFactory.createSubjectWithDefault(GameCategory.ALL)
    val gameTypeName = SubjectFactory.createSubject<String>()
    val gameIcon = SubjectFactory.createSubject<String>()
    val pendingModel = SubjectFactory.createSubject<GameTypeProviderModel>()
    val fragment = SubjectFactory.createSubject<Fragment>()
    val navigationEvent = SubjectFactory.createEventSubject<GameTypeProviderModel>()

    fun onGameSelected(gameTypeProviderModel: GameTypeProviderModel) {
        // Both fields are compared by equality, so a model with the same type and provider but a
        // new sort takes the else branch and no new page is built.
        val hasChanged = gameType.value != gameTypeProviderModel.gameType
                || gameProvider.value != gameTypeProviderModel.gameProvider
        if (hasChanged) {
            gameTypeProviderModel.gameType?.let {
                gameType.onNext(it)
                it.typeName?.let { name -> gameTypeName.onNext(name) }
            }
            gameTypeProviderModel.gameProvider?.let {
                gameProvider.onNext(it)
                it.icon?.let { icon -> gameIcon.onNext(icon) }
            }
            gameTypeProviderModel.sort?.let {
                sortType.onNext(it)
            }
            navigateToGame()
        } else {
            // A null sort here leaves everything unchanged and publishes nothing.
            gameTypeProviderModel.sort?.let {
                sortType.onNext(it)
                eventSubscribeManager.publish(
                    ActionIntent(
                        EventType.ALL_GAME_SORTING,
                        Intent().putExtra("OBJECT", gameTypeProviderModel.sort)
                    )
                )
            }
        }
    }

    /**
     * The checks run in order, so a provider with directLogin and requiredAuth both true gets the
     * launch page. The wallet match is case-sensitive, and a null provider, or one matching none
     * of the checks, gets the all-games page. The model carries the current subject values, which
     * may be null.
     */
    fun navigateToGame() {
        val model = GameTypeProviderModel(gameType.value, gameProvider.value, sortType.value)
        val fragment =
            when {
                gameProvider.value?.directLogin == true ->
                    LaunchGameFragment.getInstance(model)

                gameProvider.value?.requiredAuth == true ->
                    AuthenticateGameFragment.getInstance(model)

                gameProvider.value?.wallet.equals("abs_wallet".lowercase(Locale.ROOT), false) ->
                    SingleGameFragment.getInstance(model)

                else -> AllGameFragment.getInstance(model)
            }
        this.fragment.onNext(fragment)
    }

    // What the game screen reads and calls.
    val eventSource: GameNavigationViewModel get() = this
    /** A filter chosen on the filter screen; its type, provider and sort become the screen's game. */
    val filterUpdated = eventSubscribeManager.eventSubject.filter { it.action == EventType.GAME_FILTER }
        .doOnNext { event -> (event.intent?.getSerializableExtra("OBJECT") as? GameTypeProviderModel)?.let { onGameSelected(it) } }
    /**
     * These expose existing subjects under the names the game screen uses.
     */
    val gameTitle get() = gameTypeName
    val providerImageUrl get() = gameIcon
    val finishEvent = SubjectFactory.createPublish<Unit>()
    fun setGame(model: GameTypeProviderModel) = onGameSelected(model)
    /** Shows the game's page once; later changes come through [onGameSelected]. */
    fun fetchGames() { if (fragment.value == null) navigateToGame() }
    /**
     * Only emits the current selection; no state changes.
     */
    fun openFilter() = navigationEvent.onNext(GameTypeProviderModel(gameType.value, gameProvider.value, sortType.value))
}
