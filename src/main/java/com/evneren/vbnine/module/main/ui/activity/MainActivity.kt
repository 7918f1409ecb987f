/*
 * Builds the drawer-based main screen: it inflates the layout, sets up the left menu list and
 * locks the drawer. It then connects the screen in both directions. Click streams from the view
 * references and local subjects are registered on the view model through subscribe, each with its
 * own handler instance. The view model's states and one-off events come back through
 * bindObservable to dispatchers that hold the activity or the binding. Order matters in onCreate:
 * binding must exist before anything that receives it, and the startup back-press signal is sent
 * only after every subscription and binding is in place.
 */
package com.evneren.vbnine.module.main.ui.activity

import adapter.DrawerMenuAdapter
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks2.CallbackDispatcher
import app.ui.common.SubjectFactory
import app.binding.DrawerBinding3
import app.dispatch.UiDispatcher
import app.drawer.ActivityResultHandler
import app.drawer.DrawerViewModel
import app.drawer.EventActionHandler
import app.drawer.HomeActionHandler
import app.drawer.NavigationHandler
import app.drawer.PromotionActionHandler
import app.handler.DrawerSearchHandler
import handler.HistoryInput
import app.handler.MainBlogHandler
import app.handler.MainDialogHandler
import app.handler.MainNavHandler
import app.handler.MainProfileHandler
import app.handler.MainViewRefs
import app.handler.MainWalletHandler
import app.home2.ObserverDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity

class MainActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_INT = 0
    }

    /**
     * Resolved lazily through Koin, so the view model is first created where bindViewModel reads
     * it.
     */
    private val viewModel: DrawerViewModel by viewModel()
    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DrawerBinding3
    /**
     * Starts with an adapter already inside, so reading value while building the menu list never
     * yields null.
     */
    val adapterSubject = SubjectFactory.createWithValue(DrawerMenuAdapter())


    /**
     * Created without a value; anything pushed here later reaches the EventActionHandler
     * subscribed for it.
     */
    val unitSubject = SubjectFactory.create<Unit>()

    /**
     * The main screen shows no up arrow and an empty toolbar title.
     */
    override fun shouldShowHomeAsUp(): Boolean = false

    override fun getToolbarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DrawerBinding3.inflate(layoutInflater)

        initLayout(binding)

        with(binding.leftMenuBinding.recyclerView) {
            // A single span per row, so every menu item takes the full width unless HistoryInput
            // returns another span size.
            val gridLayoutManager = androidx.recyclerview.widget.GridLayoutManager(this@MainActivity, 1)
            gridLayoutManager.spanSizeLookup = HistoryInput(this@MainActivity)
            layoutManager = gridLayoutManager
            adapter = adapterSubject.value
        }
        // Locked closed, so a swipe cannot open the drawer; DrawerLayout still allows opening it
        // from code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        bindViewModel(viewModel)
        // The references share the activity and binding, and their dispose bag is passed to the
        // view model's own bag through accept.
        MainViewRefs(this, binding).also { refs ->
            viewModel.disposeBag.accept(refs.getDisposeBag())
            viewModel.apply {
                // Several streams share a handler class and differ only in the integer passed with
                // it, so changing one number reroutes that stream.
                subscribe(backPressedSubject, NavigationHandler(this, 0))
                subscribe(refs.getHomeClicks(), HomeActionHandler(this, 1))
                subscribe(refs.getPromoClicks(), PromotionActionHandler(this, 1))
                subscribe(refs.getEventImageClicks(), EventActionHandler(this, 1))
                subscribe(refs.getMessageCenterClicks(), EventActionHandler(this, 2))
                subscribe(refs.getChatClicks(), ActivityResultHandler(this, 2))
                subscribe(refs.getWalletClicks(), HomeActionHandler(this, 2))
                subscribe(refs.getVerifyClicks(), PromotionActionHandler(this, 2))
                subscribe(refs.getVipClicks(), NavigationHandler(this, 2))
                subscribe(refs.getDrawerClicks(), NavigationHandler(this, 3))
                subscribe(refs.getLoginClicks(), ActivityResultHandler(this, 0))
                subscribe(refs.getJoinNowClicks(), HomeActionHandler(this, 0))
                subscribe(refs.getLogoutClicks(), PromotionActionHandler(this, 0))
                subscribe(unitSubject, EventActionHandler(this, 0))
                subscribe(refs.getViewModel(), NavigationHandler(this, 1))
                subscribe(eventSubscribeManager.eventSubject, ActivityResultHandler(this, 1))
            }
        }

        // Login state is bound first, before the drawer items, which may depend on it.
        bindObservable(viewModel.isLoggedIn, ObserverDispatcher(4, binding))
        // A recreated screen (another region or language) shows its page anew: the page the view
        // model keeps is the old screen's fragment, whose saved views would come back with it.
        if (savedInstanceState != null) viewModel.drawerItemsState.value?.let { viewModel.selectPage(it.page) }
        // Bound after the page reselection on restore, so the first value it delivers already
        // carries the fresh page.
        bindObservable(viewModel.drawerItemsState, UiDispatcher(binding, 4, this))
        bindObservable(viewModel.messageCount, DrawerSearchHandler(binding, 1))
        bindObservable(viewModel.userCover, CallbackDispatcher(10, binding))
        bindObservable(viewModel.drawerItems, MainBlogHandler(this, 4))
        bindObservable(viewModel.verifyRewardState, MainDialogHandler(this, 4))

        // From here on, each binding carries a one-off event rather than a lasting state.
        bindObservable(viewModel.loginEvent, MainDialogHandler(this, 0))
        bindObservable(viewModel.promotionEvent, MainWalletHandler(this, 2))
        bindObservable(viewModel.refreshEvent, DrawerSearchHandler(binding, 0))
        bindObservable(viewModel.languageEvent, MainNavHandler(this, 2))
        bindObservable(viewModel.favouriteEvent, MainBlogHandler(this, 2))
        bindObservable(viewModel.verifyRewardEvent, MainDialogHandler(this, 3))
        bindObservable(viewModel.loggedInEvent, MainWalletHandler(this, 3))
        bindObservable(viewModel.settingEvent, MainProfileHandler(this, 2))
        bindObservable(viewModel.aboutUsEvent, MainNavHandler(this, 3))
        bindObservable(viewModel.contactUsEvent, MainBlogHandler(this, 3))
        bindObservable(viewModel.loggedInHomeEvent, MainWalletHandler(this, 0))
        // Wallet and logged-in-home events go to identical handlers, so both produce the same
        // reaction.
        bindObservable(viewModel.walletEvent, MainWalletHandler(this, 0))
        bindObservable(viewModel.profileEvent, MainProfileHandler(this, 0))
        bindObservable(viewModel.gameTypeEvent, MainNavHandler(this, 0))
        bindObservable(viewModel.blogEvent, MainBlogHandler(this, 0))
        bindObservable(viewModel.webViewEvent, MainDialogHandler(this, 1))
        bindObservable(viewModel.urlEvent, MainWalletHandler(this, 1))
        bindObservable(viewModel.referralEvent, MainProfileHandler(this, 1))
        bindObservable(viewModel.registerEvent, MainNavHandler(this, 1))
        bindObservable(viewModel.currencyEvent, MainBlogHandler(this, 1))
        bindObservable(viewModel.sessionClearEvent, MainDialogHandler(this, 2))

        // Sent once on every onCreate, recreation included, after all wiring exists, so the
        // back-press handler registered above sees this startup signal.
        backPressedSubject.accept(Unit)
    }
}
