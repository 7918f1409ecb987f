/*
 * Holds the game lobby's state as subjects that the screen reads and writes: the chosen game type,
 * provider, sort, page and position, plus the loading and wallet-login flags.
 * checkLoginRequirement derives the login flag from the selected provider. loadGameList clears the
 * selection and publishes the chosen type's games, taken from the session.
 */
package app.callbacks2

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.game.model.GameCategory
import app.model3.GameTypeProviderModel
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.GameProvider
import com.evneren.vbnine.server.response.GameType
import java.util.ArrayList
import java.util.Locale

class GameLobbyViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val eventSubscribeManager: EventBus
) : BaseViewModel(application) {
    val searchModel = SubjectFactory.createSubject<GameTypeProviderModel>()
    val sortTypes =
        SubjectFactory.createSubjectWithDefault(
            arrayListOf(
                GameCategory.ALL,
                GameCategory.NEW_GAME,
                GameCategory.HOT_GAME,
                GameCategory.FAVOURITE
            )
        )
    val gameTypes = SubjectFactory.createSubject<ArrayList<GameType>>()
    val gameList = SubjectFactory.createSubject<ArrayList<GameProvider>>()
    val selectedGameType = SubjectFactory.createSubject<GameType>()
    val selectedTypeIndex = SubjectFactory.createSubject<Int>()
    val selectedProvider = SubjectFactory.createSubject<GameProvider>()
    val selectedPosition = SubjectFactory.createSubject<Int>()
    val selectedSort = SubjectFactory.createSubject<GameCategory>()
    val selectedPage = SubjectFactory.createSubject<Int>()
    val isWalletLoginRequired = SubjectFactory.createSubjectWithDefault(false)
    val isLoading = SubjectFactory.createSubjectWithDefault(true)
    val resetEvent = SubjectFactory.createEventSubject<Unit>()
    val refreshEvent = SubjectFactory.createSubject<Unit>()

    /**
     * The flag is true only when the provider is neither direct-login nor auth-required and its
     * wallet is not exactly abs_wallet. A missing provider or a null wallet counts as not
     * matching, so an empty provider gives true. Loading is set to true and is not reset in this
     * method.
     */
    fun checkLoginRequirement() {
        isLoading.onNext(true)
        isWalletLoginRequired.onNext(
            selectedProvider.value?.directLogin != true
                    && selectedProvider.value?.requiredAuth != true
                    && !selectedProvider.value?.wallet.equals("abs_wallet".lowercase(Locale.ROOT), false))

    }

    fun loadGameList() {
        selectedPosition.onNext(-1)
        resetEvent.onNext(Unit)
        isWalletLoginRequired.onNext(false)
        isLoading.onNext(false)
        selectedProvider.onNext(GameProvider())
        // With no selected type the lookup uses the null key, and a missing entry leaves list
        // null.
        var list = sessionManager.gameTypes[selectedGameType.value?.type]?.product?.gameList
        // The list is published only when updateEmptyState returns true, and a null list is sent
        // as an empty one.
        if (updateEmptyState(list)) {
            gameList.onNext(list ?: arrayListOf())
        }

    }
}
