/*
 * Drives the home screen. loadHome fetches the home payload, copies the user fields into
 * sessionManager and stores the payload there as homeCover. updateHomeData then spreads that
 * cached payload over the relays and events declared below. Pop-out dialogs wait in
 * popOutOrdersState as a queue: showPopOutOrder emits an event for the head entry, and
 * removePopOutOrder drops the head and checks again. quickActionViewPager2Adapter must be assigned
 * before updateHomeData runs, and the push branch of updateHomeData also needs disposeBagState to
 * hold a value.
 */
package app.home2

import android.app.Application

import com.evneren.vbnine.server.body.PushNotificationSaveTokenParam
import com.evneren.vbnine.server.response.Announcements
import com.evneren.vbnine.server.response.Banners
import com.evneren.vbnine.server.response.GameType
import com.evneren.vbnine.server.response.PopOutOrder
import com.evneren.vbnine.server.response.PopularGame
import com.evneren.vbnine.server.response.PromoArr
import com.evneren.vbnine.server.response.QuickActions
import com.evneren.vbnine.server.response.RandomBonusBannerGifts
import com.evneren.vbnine.server.response.RandomBonusGifts
import com.evneren.vbnine.server.retrofit.RetrofitClient

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.api.AuthApi
import app.api.ClaimApi
import app.core.ActionIntent
import app.core.CacheStore
import app.core.EventBus
import app.core.EventType
import app.core.OneSignalManager
import app.core.SecureHasher
import app.core.SessionManager
import app.home.QuickActionFragment
import app.model.GameCategory
import app.push.OneSignalWrapper
import app.repository.Analytics
import app.repository.AuthRepository
import app.repository.CoreRepository
import app.repository.GameRepository
import app.repository.NetworkClient
import app.ui.BaseViewModel
import app.ui.FragmentTabAdapter
import app.ui.OneSignalModel
import app.ui.ViewState
import app.ui.WebViewParams
import app.ui.common.SubjectFactory
import app.ui.common.formatAmount

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the screen's outputs in two kinds of subject: relays, whose latest value this class reads
 * back through value, and one-off events. All of them are fed from the home payload cached in
 * sessionManager.
 */
class HomeViewModel2(
    application: Application,
    val sessionManager: SessionManager,
    private val homeRepo: CoreRepository,
    private val productRepo: Analytics,
    val walletRepo: NetworkClient,
    private val oneSignalManager: OneSignalManager,
    val signatureManager: SecureHasher,
    val eventSubscribeManager: EventBus,
    val favouriteGameManager: CacheStore,
    private val authenticateRepository: AuthRepository
) : BaseViewModel(application) {

    // State subjects
    val usernameState = SubjectFactory.createRelay<String>()
    val loadingState = SubjectFactory.createDefaultRelay(false)
    val cmsMessageState = SubjectFactory.createRelay<String>()
    val bannersState = SubjectFactory.createRelay<ArrayList<Banners>>()
    /**
     * Holds only the formatted amount. updateBalanceVisibility reads it to build
     * balanceDisplayState, so it must be set before that method runs, as updateHomeData does.
     */
    val balanceTextState = SubjectFactory.createRelay<String>()
    val balanceDisplayState = SubjectFactory.createRelay<String>()
    val balanceVisibleState = SubjectFactory.createDefaultRelay(false)
    val gameTypesState = SubjectFactory.createRelay<ArrayList<GameType>>()

    init {
        // Result is not kept
        SubjectFactory.createRelay<Any>()
    }

    val popularGamesState = SubjectFactory.createRelay<ArrayList<PopularGame>>()
    val pagerAdapterState = SubjectFactory.createRelay<FragmentTabAdapter>()
    val promosState = SubjectFactory.createDefaultRelay<ArrayList<PromoArr>>(ArrayList())
    /**
     * This list works as the pop-out queue and is changed in place: loadHome clears and refills
     * it, and removePopOutOrder takes entries off its front.
     */
    val popOutOrdersState = SubjectFactory.createDefaultRelay<ArrayList<PopOutOrder>>(ArrayList())
    val accumulatedBonusState = SubjectFactory.createRelay<String>()
    val bonusBannerVisibleState = SubjectFactory.createDefaultRelay(false)
    val randomBonusBannerGiftsState = SubjectFactory.createRelay<RandomBonusBannerGifts>()
    val gamesAvailableState = SubjectFactory.createDefaultRelay(true)
    val gameListLoadingState = SubjectFactory.createDefaultRelay(true)
    /**
     * Decides which homeCover list loadPopularGames shows. Only POPULAR and HOT produce games, so
     * the RECOMMENDED default leaves the list empty.
     */
    val selectedGameCategoryState = SubjectFactory.createDefaultRelay(GameCategory.RECOMMENDED)
    val promotionTransferVisibleState = SubjectFactory.createRelay<Boolean>()
    val bottomSheetState = SubjectFactory.createRelay<OneSignalModel>()

    // Event subjects
    val refreshEvent = SubjectFactory.createEvent<Unit>()
    val bottomSheetEvent = SubjectFactory.createEvent<BottomSheetDialogFragment>()
    val announcementsEvent = SubjectFactory.createEvent<ArrayList<Announcements>>()
    val randomBonusGiftsEvent = SubjectFactory.createEvent<RandomBonusGifts>()
    val scrollPositionEvent = SubjectFactory.createEvent<Int>()
    val dismissEvent = SubjectFactory.createEvent<Unit>()
    val dailyCheckInEvent = SubjectFactory.createEvent<Unit>()
    val showLoginEvent = SubjectFactory.createEvent<Unit>()
    val showSettingsEvent = SubjectFactory.createEvent<Unit>()
    val showPromoEvent = SubjectFactory.createEvent<Unit>()
    val showWalletEvent = SubjectFactory.createEvent<Unit>()
    val showGameEvent = SubjectFactory.createEvent<Unit>()
    val navigationEvent = SubjectFactory.createEvent<WebViewParams>()

    /**
     * updateHomeData clears and refills this adapter's fragments on each call. If the adapter has
     * not been assigned first, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var quickActionViewPager2Adapter: FragmentTabAdapter

    /** The bag the view model's requests go into, as handed over by the home screen. */
    val disposeBagState get() = disposeBag

    /**
     * Starts the home request. On a successful root response, everything else, including pop-outs
     * and relay updates, runs from the cached payload.
     */
    fun loadHome() {

            // Both values are null when no currency is selected, and they are passed to the
            // request as they are.
            val language = sessionManager.selectedCurrency?.selectedLanguage
            val currency = sessionManager.selectedCurrency?.currency

        // Fills the cached token from preferences only while it is null, so the preference is read
        // at most once until something clears it.
        if (sessionManager.lastUserToken == null) {
            sessionManager.lastUserToken =
                sessionManager.sharedPreference.getString(
                    "APP_PREFERENCE_APPSFLYER_UID",
                )
        }

            val token = sessionManager.lastUserToken
            viewState.accept(ViewState.LOADING)
            // The stored token is sent only when the user has an access token; otherwise an empty
            // string is sent.
            val isLoggedIn = !sessionManager.userCover?.accessToken.isNullOrEmpty()
            // For example, a user with a non-empty access token sends the stored token, while a
            // guest or a user with an empty access token sends "".
            val userToken =
                when (isLoggedIn) {
                    true -> token
                    false -> ""
                }

            val apiService = RetrofitClient.retrofitProvider(ClaimApi::class.java)
            requestApi(
                apiService.getHome(language, currency, userToken),
                { response ->
                    if (handleRootResponse(response)) {
                        // Copies only these user fields from the response into the existing cover
                        // and leaves its other fields, such as the access token, untouched.
                        sessionManager.userCover?.apply {
                            username = response.data?.user?.username
                            balance = response.data?.user?.balance
                            rankName = response.data?.user?.userRank
                            rankImg = response.data?.user?.userRankImage
                            verificationReward =
                                response.data?.user?.verificationReward
                            userEncryptedId =
                                response.data?.user?.userEncryptedId
                        }.also {
                        sessionManager.saveUserCover(it)
                    }
                        // Must be stored before the pop-out refill and updateHomeData, because
                        // both read only from homeCover and not from the response.
                        sessionManager.homeCover = response.data

                        // Clearing before refilling keeps a repeated load from appending a second
                        // copy of the server's pop-out order.
                        with(popOutOrdersState.value) {
                            this?.clear()
                            this?.addAll(sessionManager.homeCover?.popOutOrder ?: arrayListOf())
                        }
                        showPopOutOrder()

                        eventSubscribeManager.publish(ActionIntent(EventType.UPDATE_VERIFY_DATA))

                        updateHomeData()
                    }
                },
                { error -> handleError(error) },
            )
    }

    /**
     * Emits an empty list first. When the category has no data or is neither POPULAR nor HOT, the
     * early returns leave that empty list as the shown result.
     */
    fun loadPopularGames() {
        val emptyList = arrayListOf<PopularGame>()
        popularGamesState.accept(emptyList)

        val category = selectedGameCategoryState.value
        val games = when (category) {
            GameCategory.POPULAR ->
                sessionManager.homeCover
                    ?.gameList
                    ?.popularGame ?: return

            GameCategory.HOT ->
                sessionManager.homeCover
                    ?.gameList
                    ?.hotGame ?: return

            else -> return
        }
        popularGamesState.accept(games)
    }

    /**
     * For example, with currency "SGD" and amount text A, show=true gives "SGD A" and show=false
     * gives "SGD ******". A null currency is written as "null" by the string template.
     */
    fun updateBalanceVisibility(show: Boolean) {
        val currency = sessionManager.selectedCurrency?.currency
        balanceDisplayState.accept(
            if (show) {
                "$currency ${balanceTextState.value}"
            } else {
                "$currency ******"
            },
        )
        balanceVisibleState.accept(show)
    }

    fun showPopOutOrder() {
        // A null attempts count is treated as 0. Any positive count suppresses all pop-outs for
        // this call.
        if ((oneSignalManager.attempts ?: 0) > 0) return

        popOutOrdersState.value?.let {
            if (it.isNotEmpty()) {
                // Only the head entry is considered. Each branch either emits its event and
                // returns, leaving the entry in place until removePopOutOrder runs, or removes the
                // entry at once.
                when (it.firstOrNull()?.key) {
                    "announcement" -> {
                        // Today's date as day-month-year text in the device locale. It is compared
                        // as a plain string with the stored check-in date.
                        val today =
                            SimpleDateFormat(
                                "dd-MMM-yyyy",
                                Locale.getDefault(),
                            ).format(Calendar.getInstance().time)
                        // Loads the stored check-in date from preferences only while the cached
                        // value is null.
                        if (sessionManager.lastSessionToken == null) {
                            sessionManager
                                .lastSessionToken =
                                sessionManager.sharedPreference.getString(
                                    "APP_PREFERENCE_DATE_FOR_DAILY_CHECK_IN",
                                )
                        }
                        val date = sessionManager.lastSessionToken
                        val hasShownCheckIn =
                            sessionManager
                                .sharedPreference
                                .preferences()
                                .getBoolean("APP_PREFERENCE_SHOWN_DAILY_CHECK_IN", false)
                        // Announcements are shown when the stored date is not today or the shown
                        // flag is false. An empty or missing announcement list falls through to
                        // removal.
                        if (date != today || !hasShownCheckIn) {
                            sessionManager.homeCover?.announcements?.let { announcements ->
                                if (announcements.isNotEmpty()) {
                                    announcementsEvent.accept(announcements)
                                    return
                                }
                            }
                        }
                        removePopOutOrder()
                    }
                    "random_bonus_gifts" -> {
                        // The return inside run exits showPopOutOrder itself, so the removal below
                        // is skipped once the gifts event is emitted.
                        sessionManager.homeCover?.run {
                            if (randomBonusGifts?.giftList != null) {
                                randomBonusGiftsEvent.accept(
                                    randomBonusGifts!!,
                                )
                                return
                            }
                        }
                        removePopOutOrder()
                    }
                }
            }
        }
    }

    /**
     * Drops the head of the queue and re-enters showPopOutOrder. The loop ends when the queue
     * empties, when an entry emits its event, or when attempts is positive.
     */
    fun removePopOutOrder() {
        with(popOutOrdersState.value) {
            if (isNullOrEmpty()) return
            removeFirst()
        }
        showPopOutOrder()
    }

    fun updateHomeData() {
        // Update OneSignal
        with(sessionManager.userCover) {
            // Push setup runs only for a user with an access token, and only once the push SDK
            // wrapper has been initialised.
            if (this?.accessToken?.isNotEmpty() == true && OneSignalWrapper.getInstance().isInitialized) {
                // Saves the push subscription id against the username. The empty handlers ignore
                // both success and failure.
                if (!username.isNullOrEmpty() &&
                    OneSignalWrapper.getUser().pushSubscription.id
                        .isNotEmpty() &&
                    sessionManager.isPushSubscribed() == true
                ) {
                    val pushUsername = sessionManager.userCover?.username
                    val pushToken = OneSignalWrapper.getUser().pushSubscription.id
                    val request =
                        PushNotificationSaveTokenParam().apply {
                            this.username = pushUsername
                            this.userToken = pushToken
                        }

                    requestApi(
                        RetrofitClient.retrofitProvider(AuthApi::class.java).savePushNotificationToken(request),
                        {},
                        {},
                    )
                }

                // If the user is subscribed and the payload has a subscribed value, tags are
                // marked for removal and initialisation is signalled; otherwise a subscribe
                // request is signalled. Both branches first hand over the dispose bag, and the !!
                // there throws if the bag has no value.
                if (sessionManager.isPushSubscribed() == true &&
                    sessionManager.homeCover
                        ?.subscribed != null
                ) {
                    oneSignalManager.disposeBag.onNext(disposeBagState.value!!)
                    oneSignalManager.tagsRemovalPending = true
                    oneSignalManager.initSignal.onNext(Unit)
                } else {
                    oneSignalManager.disposeBag.onNext(disposeBagState.value!!)
                    oneSignalManager.subscribeSignal.onNext(true)
                }
            }
        }

        // Update CMS scrolling message
        val json = sessionManager.homeCover?.cms?.cmsScrollingMessage
        // Picks the region block by currency id and the local text when the selected language
        // matches, otherwise en. For example, id "vn" with language "vi" gives vn.vi, while "vn"
        // with "en" gives vn.en. Any unlisted id uses the id block.
        var message: String? = null
        sessionManager.selectedCurrency?.let { currency ->
            message =
                when (currency.id) {
                    "sg" -> {
                        val msg = json?.sg
                        if (currency.selectedLanguage == "cn") msg?.cn else msg?.en
                    }
                    "vn" -> {
                        val msg = json?.vn
                        if (currency.selectedLanguage == "vi") msg?.vi else msg?.en
                    }
                    "ph" -> {
                        val msg = json?.ph
                        if (currency.selectedLanguage == "ph") msg?.ph else msg?.en
                    }
                    "my" -> {
                        val msg = json?.my
                        if (currency.selectedLanguage == "cn") msg?.cn else msg?.en
                    }
                    "th" -> {
                        val msg = json?.th
                        if (currency.selectedLanguage == "th") msg?.th else msg?.en
                    }
                    else -> {
                        val msg = json?.id
                        if (currency.selectedLanguage == "id") msg?.id else msg?.en
                    }
                }
            // A null message leaves cmsMessageState at its previous value.
            message?.let { cmsMessageState.accept(it) }
        }

        // Update game type list to SessionManager
        val gameTypeMap = hashMapOf<String?, GameType?>()
        val gameTypeList = sessionManager.homeCover?.gameTypeList ?: arrayListOf()
        gameTypeList.forEach { gameType ->
            gameTypeMap[gameType?.type] = gameType
        }
        if (gameTypeMap.isNotEmpty()) {
            sessionManager.gameTypes = gameTypeMap
        }
        // The banner is hidden first and shown again further down only when the payload carries
        // banner gifts.
        bonusBannerVisibleState.accept(false)
        val currentUsername = sessionManager.userCover?.username
        currentUsername?.let { usernameState.accept(it) }
        bannersState.accept(sessionManager.homeCover?.banners ?: arrayListOf())

        sessionManager.homeCover?.gameTypeList?.let { gameTypesState.accept(it) }
        sessionManager.homeCover?.hotPromo?.let { promosState.accept(it) }

        // Update balance
        val currentBalance = sessionManager.userCover?.balance ?: 0.0
        balanceTextState.accept(formatAmount(currentBalance))
        // Cleared before pages are added, so a refresh replaces the pages instead of stacking
        // them.
        quickActionViewPager2Adapter.fragments.clear()
        val lockArrayList = sessionManager.homeCover?.quickActions?.locked ?: arrayListOf()

        val currentActions = sessionManager.quickActions
        val editActions = sessionManager.homeCover?.quickActions?.editable ?: arrayListOf()

        // On the first run, with no saved actions, the editable actions marked default are flagged
        // as added and used. Later runs keep the saved order, refresh each action's logo and title
        // from the server, and drop saved actions whose type and gameType no longer match an
        // editable entry.
        val listAction =
            arrayListOf<QuickActions?>().apply {
                if (currentActions == null) {
                    val selectedAction = editActions.filter { it?.default == true }
                    selectedAction.forEach { action ->
                        action?.isAdded = true
                    }
                    addAll(selectedAction)
                } else {
                    currentActions.forEach { eventWallet ->
                        eventWallet.let { walletData ->
                            editActions.forEach {
                                if (walletData?.type == it?.type && walletData?.gameType == it?.gameType) {
                                    walletData?.logo = it?.logo
                                    walletData?.title = it?.title
                                    add(walletData)
                                }
                            }
                        }
                    }
                }
            }

        // Saving the merged list means the next call takes the saved-actions path.
        sessionManager.saveQuickActions(listAction)

        // Locked actions always come first, ahead of the user's own actions.
        val convertListAction =
            arrayListOf<QuickActions?>().apply {
                addAll(lockArrayList)
                addAll(listAction)
            }

        // First page takes 12 actions, the rest (up to 11) go on a second page
        if (convertListAction.size + 1 <= 12) {
            val fragment =
                QuickActionFragment.newInstance(
                    convertListAction,
                    true,
                )
            quickActionViewPager2Adapter.addFragment(fragment)
        } else {
            val firstSubList = convertListAction.slice(0..<12)
            val fragment =
                QuickActionFragment.newInstance(
                    ArrayList(firstSubList),
                    false,
                )
            quickActionViewPager2Adapter.addFragment(fragment)

            val additionalCount = convertListAction.size - 12
            val secondSubList =
                if (additionalCount > 11) {
                    convertListAction.slice(12..<23)
                } else {
                    convertListAction.slice(12..<convertListAction.size)
                }
            val secondFragment =
                QuickActionFragment.newInstance(
                    ArrayList(secondSubList),
                true,
            )
            quickActionViewPager2Adapter.addFragment(secondFragment)
        }
        pagerAdapterState.accept(quickActionViewPager2Adapter)
        // Availability follows the popular list only, whatever category is selected.
        gamesAvailableState.accept(sessionManager.homeCover?.gameList?.popularGame.isNullOrEmpty().not())
        gameListLoadingState.accept(false)
        loadPopularGames()

        // A null bonus is written as "$ null" by the string template.
        val bonusAmount = "$ ${sessionManager.homeCover?.accumulatedBonus}"
        accumulatedBonusState.accept(bonusAmount)

        sessionManager.homeCover?.randomBonusBannerGifts?.let { gift ->
            randomBonusBannerGiftsState.accept(gift)
            bonusBannerVisibleState.accept(true)
        }

        // The balance is masked after every refresh, whatever was shown before.
        updateBalanceVisibility(false)

        sessionManager.homeCover?.promotionTransfer?.let { promotionTransferVisibleState.accept(it) }

        eventSubscribeManager.publish(ActionIntent(EventType.UPDATE_DRAWER))
    }

    /**
     * Opens the popular game at [position]: the server gives a game session, which navigationEvent
     * shows. A position without a game does nothing.
     */
    fun launchPopularGame(position: Int) {
        // The position indexes the list currently shown, so it depends on the category last loaded
        // by loadPopularGames.
        val game = popularGamesState.value?.getOrNull(position) ?: return
        viewState.accept(ViewState.DISPLAY_LOADING)
        requestApi(
            GameRepository.getLoginGame(
                sessionManager.selectedCurrency?.selectedLanguage,
                sessionManager.selectedCurrency?.currency,
                game.product,
                game.gameCode,
            ),
            LoginGameLaunchHandler(this, game),
            LoginGameErrorHandler(this),
        )
    }

    /**
     * Takes the popular game at [position] off the favourites, once the user confirmed it on the
     * home screen. A position without a game does nothing.
     */
    fun removeFavouriteGame(position: Int) {
        val game = popularGamesState.value?.getOrNull(position) ?: return
        // The request names the game by wallet, product game id and code, together with the
        // selected language and currency.
        val params = com.evneren.vbnine.server.body.AddRemoveFavoriteGameParams().apply {
            lang = sessionManager.selectedCurrency?.selectedLanguage
            cur = sessionManager.selectedCurrency?.currency
            wallet = game.wallet
            productGameId = game.productGameId
            gameCode = game.gameCode
        }
        viewState.accept(ViewState.DISPLAY_LOADING)
        requestApi(productRepo.removeFavouriteGame(params), RemoveFavoriteGameHandler(this), RemoveFavoriteGameErrorHandler(this))
    }
}
