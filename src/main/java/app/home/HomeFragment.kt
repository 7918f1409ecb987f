/*
 * Hosts the home screen. onCreateView inflates the view binding, and onViewCreated builds the
 * popular-games adapter and a HomeViewAccessor. It then registers every input stream with the view
 * model: the base-class subjects, the accessor's click streams, the local relays and the view
 * model's own streams. Every view-model state and event is bound to a consumer that updates the
 * binding or the fragment. onResume requests a refresh through refreshRelay when notification
 * details are stored. The binding must exist before onViewCreated reads it, and the inputs are
 * wired before the first reload is fired.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.PopularGameAdapter
import app.binding.IntroPagerBinding
import app.callback.CallbackDispatcher
import app.callbacks2.BindingDispatcher
import app.dispatch.UiDispatcher
import app.home2.BonusActionHandler
import app.home2.FavoriteWalletHandler
import app.home2.GameListUpdateSubscriber
import app.home2.HomeEventHandler
import app.home2.HomeViewModel2
import app.home2.ScreenEventSubscriber
import app.ui.BaseFragment2
import app.ui.common.SubjectFactory
import app.ui.listeners.Tracker
import com.jakewharton.rxrelay3.BehaviorRelay
import app.reactive.EventChannel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.ResourceProvider
import org.koin.android.ext.android.inject

class HomeFragment : BaseFragment2() {

    /**
     * Koin's viewModel() delegate scopes the view model to the fragment's ViewModelStore, so it
     * outlives a view recreate and onViewCreated wires the same instance again.
     */
    private val viewModel: HomeViewModel2 by viewModel()
    
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, and
     * nothing here clears it when the view is destroyed.
     */
    lateinit var binding: IntroPagerBinding
    val tracker: Tracker = Tracker()
    /**
     * Null until onViewCreated accepts an adapter; each new view replaces it, so readers get the
     * adapter built for the current view.
     */
    val bannerAdapterSubject: BehaviorRelay<PopularGameAdapter> = SubjectFactory.behaviorRelay()
    /**
     * These relays are registered with the view model in onViewCreated along with the other
     * inputs.
     */
    private val bannerPositionRelay: EventChannel<Int> = SubjectFactory.event()
    private val quickActionPositionRelay: EventChannel<Int> = SubjectFactory.event()
    /**
     * Public, unlike its neighbours, so code outside the fragment can push a popular-game
     * position; onViewCreated registers it with BonusActionHandler and integer 1.
     */
    val popularGamePositionRelay: EventChannel<Int> = SubjectFactory.event()
    private val depositClickRelay: EventChannel<Unit> = SubjectFactory.event()
    private val withdrawClickRelay: EventChannel<Unit> = SubjectFactory.event()
    private val refreshRelay: EventChannel<Unit> = SubjectFactory.event()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The announcements dialog was closed: the next pop-out of the home screen may show. */
    fun onAnnouncementDismissed() = viewModel.removePopOutOrder()

    /** The home's view model, for the pop-outs that act on it (the random bonus gifts). */
    val homeViewModel get() = viewModel

    /** The app's resources, for the game category tabs' backgrounds. */
    val account: ResourceProvider by inject()

    /** The user confirmed taking the popular game at [position] off the favourites. */
    fun removeFavouriteGame(position: Int) = viewModel.removeFavouriteGame(position)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The one-argument inflate uses the fragment's own layoutInflater and leaves container
        // unused, so the root comes back detached for the framework to attach.
        val newBinding = IntroPagerBinding.inflate(layoutInflater)
        binding = newBinding
        return newBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Only a non-null, non-empty notificationDetails triggers a refresh. On a first start
        // onViewCreated has already run by now, so refreshRelay is already registered.
        if (!prefsLazy.value.notificationDetails.isNullOrEmpty()) {
            refreshRelay.accept(Unit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter goes into the relay first and the recycler view reads it back from there, so
        // the relay and the list share one instance.
        bannerAdapterSubject.accept(PopularGameAdapter(PopularGameListener(this)))
        binding.apply {
            popularGameRecyclerView.adapter = bannerAdapterSubject.value

            bindViewModel(viewModel)
        }
        viewModel.let { vm ->
            binding.let { b ->
                val accessor = HomeViewAccessor(this, b)

                // Gives the view model's disposeBag relay the accessor's bag, once for every view
                // this fragment creates.
                vm.disposeBag.accept(accessor.disposeBag)

                // A new view of a kept view model (a recreate) gets its own adapter, not the one the view
                // model would hand back: that one holds the old view's pages and cannot take the
                // pager's restored state.
                vm.quickActionViewPager2Adapter = accessor.createPresenter().also { if (vm.pagerAdapterState.value != null) vm.pagerAdapterState.accept(it) }

                // Inputs
                vm.subscribeWithConsumer(reloadSubject, GameListUpdateSubscriber(vm, 0))
                // Each input is registered with a handler class and an integer, and the same class
                // recurs with different integers, so a stream is told apart by the pair; changing
                // either one changes how the view model treats that stream.
                vm.subscribeWithConsumer(actionSubject, ScreenEventSubscriber(vm, 2))
                vm.subscribeWithConsumer(dismissSubject, FavoriteWalletHandler(vm, 3))
                vm.subscribeWithConsumer(refreshSubject, BonusActionHandler(vm, 3))
                vm.subscribeWithConsumer(accessor.loginClicks, GameListUpdateSubscriber(vm, 4))
                vm.subscribeWithConsumer(accessor.joinNowClicks, ScreenEventSubscriber(vm, 4))
                vm.subscribeWithConsumer(accessor.balanceClicks, HomeEventHandler(vm, 4))
                vm.subscribeWithConsumer(accessor.restoreClicks, FavoriteWalletHandler(vm, 4))
                vm.subscribeWithConsumer(accessor.depositClicks, BonusActionHandler(vm, 4))
                vm.subscribeWithConsumer(accessor.transferClicks, GameListUpdateSubscriber(vm, 5))
                vm.subscribeWithConsumer(accessor.withdrawClicks, ScreenEventSubscriber(vm, 0))
                vm.subscribeWithConsumer(accessor.historyClicks, HomeEventHandler(vm, 0))
                vm.subscribeWithConsumer(accessor.favouriteClicks, FavoriteWalletHandler(vm, 0))
                vm.subscribeWithConsumer(accessor.customiseClicks, BonusActionHandler(vm, 0))
                vm.subscribeWithConsumer(accessor.recommendedTextClicks, GameListUpdateSubscriber(vm, 1))
                vm.subscribeWithConsumer(accessor.hotTextClicks, ScreenEventSubscriber(vm, 1))
                vm.subscribeWithConsumer(bannerPositionRelay, HomeEventHandler(vm, 1))
                vm.subscribeWithConsumer(quickActionPositionRelay, FavoriteWalletHandler(vm, 1))
                vm.subscribeWithConsumer(popularGamePositionRelay, BonusActionHandler(vm, 1))
                // The view model's own favouriteGameManager changes are fed back to it through the
                // same kind of registration as the view's inputs.
                vm.subscribeWithConsumer(vm.favouriteGameManager.changes, GameListUpdateSubscriber(vm, 2))
                // Receives the refresh that onResume fires when notification details are stored.
                vm.subscribeWithConsumer(refreshRelay, HomeEventHandler(vm, 2))
                vm.subscribeWithConsumer(depositClickRelay, FavoriteWalletHandler(vm, 2))
                vm.subscribeWithConsumer(withdrawClickRelay, BonusActionHandler(vm, 2))
                vm.subscribeWithConsumer(accessor.bannerClicks, GameListUpdateSubscriber(vm, 3))
                vm.subscribeWithConsumer(accessor.bannerCloseClicks, ScreenEventSubscriber(vm, 3))
                vm.subscribeWithConsumer(vm.eventSubscribeManager.eventSubject, HomeEventHandler(vm, 3))

                // Outputs
                observe(vm.usernameState, WelcomeBalanceObserver(b, this, 0))
                // Each state or event is bound to a consumer built from the binding or the
                // fragment plus an integer, so one consumer class serves several outputs.
                observe(vm.loadingState, HomeVisibilityObserver(b, 1))
                observe(vm.cmsMessageState, HomeTextObserver(b, 1))
                observe(vm.bannersState, HomeBannerObserver(this, 0))
                observe(vm.balanceDisplayState, BannerBindConsumer(b, 0))
                observe(vm.balanceVisibleState, WelcomeBalanceObserver(b, this, 1))
                observe(vm.pagerAdapterState, HomeVisibilityObserver(b, 2))
                observe(vm.accumulatedBonusState, HomeTextObserver(b, 2))
                observe(vm.bonusBannerVisibleState, CallbackDispatcher(27, b))
                observe(vm.randomBonusBannerGiftsState, BannerBindConsumer(b, 1))
                observe(vm.gamesAvailableState, HomeVisibilityObserver(b, 0))
                observe(vm.gameListLoadingState, HomeTextObserver(b, 0))
                observe(vm.selectedGameCategoryState, UiDispatcher(b, 3, this))
                observe(vm.popularGamesState, HomeEventObserver(this, 1))
                observe(vm.promotionTransferVisibleState, BindingDispatcher(4, b))
                observe(vm.announcementsEvent, HomeEventConsumer(this, 0))
                observe(vm.randomBonusGiftsEvent, RandomBonusGiftsObserver(this, 0))
                observe(vm.bottomSheetEvent, HomeEventConsumer(this, 1))
                observe(vm.refreshEvent, NavigationConsumer2(this, 1))
                observe(vm.scrollPositionEvent, WalletNavConsumer(this, 1))
                observe(vm.dismissEvent, HomeBannerObserver(this, 2))
                observe(vm.dailyCheckInEvent, HomeEventObserver(this, 2))
                observe(vm.showGameEvent, HomeEventConsumer(this, 2))
                observe(vm.navigationEvent, NavigationConsumer2(this, 2))
                observe(vm.showLoginEvent, WalletNavConsumer(this, 2))
                observe(vm.showSettingsEvent, NavigationConsumer2(this, 0))
                observe(vm.showPromoEvent, WalletNavConsumer(this, 0))
                observe(vm.showWalletEvent, HomeBannerObserver(this, 1))
                // The first reload fires only after every input, including reloadSubject's own
                // registration at the top of the inputs, is in place, so GameListUpdateSubscriber
                // with integer 0 receives it.
                reloadSubject.accept(Unit)
                observe(vm.viewState, HomeEventObserver(this, 0))

            }
        }

    }
}
