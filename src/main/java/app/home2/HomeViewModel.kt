package app.home2

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.repository.MainRepository
import app.ui.BaseViewModel
import app.ui.WebViewParams
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.GameType
import com.evneren.vbnine.server.response.QuickActions

/**
 * The quick action grid of the home screen: the actions to show and, for a tapped action, the
 * screen to open. QuickActionHandler turns a tap into one of the signals below.
 */
class HomeViewModel(
    application: Application,
    val eventSubscribeManager: EventBus,
    val sessionManager: SessionManager,
    val repository: MainRepository,
) : BaseViewModel(application) {

    val quickActions = SubjectFactory.create<ArrayList<QuickActions>>()
    val isGameLoading = SubjectFactory.createDefault(false)
    val isLoggedIn = SubjectFactory.createDefault(false)

    /** True while the grid is a page of the home screen, which then ends with a "view all" tile. */
    val isRefreshing2 = SubjectFactory.createDefault(false)

    val openGameType = SubjectFactory.event<GameType>()
    val gameCodeEvent = SubjectFactory.event<String>()
    val popularGamesEvent = SubjectFactory.event<WebViewParams>()
    val showPopularGames = SubjectFactory.event<Unit>()
    val showWalletTransfer = SubjectFactory.event<Unit>()
    val showDeposit = SubjectFactory.event<Unit>()
    val showWithdraw = SubjectFactory.event<Unit>()
    val favoriteGameEvent = SubjectFactory.event<Unit>()
    val openProfile = SubjectFactory.event<Unit>()
    val openLogout = SubjectFactory.event<Unit>()
    val openBlog = SubjectFactory.event<Unit>()
    val showLogin = SubjectFactory.event<Unit>()
    val showWalletEvent = SubjectFactory.event<Unit>()
    val openSettings = SubjectFactory.event<Unit>()
    val showPromotions = SubjectFactory.event<Unit>()
    val showHistory = SubjectFactory.event<Unit>()
    val showBonus = SubjectFactory.event<Unit>()
    val showSupport = SubjectFactory.event<Unit>()
    val showVendorNotFound = SubjectFactory.event<Unit>()
    val showAlerts = SubjectFactory.event<Unit>()
    val showLanguage = SubjectFactory.event<Unit>()
    val showGames = SubjectFactory.event<Unit>()
    val showAboutUs = SubjectFactory.event<Unit>()
    val refreshEvent = SubjectFactory.event<Unit>()

    // Other names the quick action handler uses for the signals above.
    /** After the main screen is switched to another page, the "all quick actions" screen closes. */
    val showNotifications get() = showAlerts
    /** The wallet, for a logged-in user. */
    val favoriteEvent get() = favoriteGameEvent
    /** The login, for an action that needs a logged-in user. */
    val showFavorites get() = showPopularGames
}
