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
import ui.BaseActivity

class MainActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_INT = 0
    }

    private val viewModel: DrawerViewModel by viewModel()
    private lateinit var binding: DrawerBinding3
    private val adapterSubject = SubjectFactory.createWithValue(DrawerMenuAdapter())


    private val unitSubject = SubjectFactory.create<Unit>()

    /**
     * The toolbar shows no up arrow on this screen.
     */
    override val shouldShowHomeAsUp: Boolean
        get() = false

    /**
     * The toolbar title is left empty.
     */
    override val toolbarTitle: String
        get() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit and must be assigned here, before initLayout and the handlers below
        // read it.
        binding = DrawerBinding3.inflate(layoutInflater)

        initLayout(binding)

        with(binding.leftMenuBinding.recyclerView) {
            // A span count of 1 gives a single column, so the span sizes returned by the lookup
            // must not exceed 1.
            val gridLayoutManager = androidx.recyclerview.widget.GridLayoutManager(this@MainActivity.getContext(), 1)
            gridLayoutManager.spanSizeLookup = HistoryInput(this@MainActivity)
            layoutManager = gridLayoutManager
            // This is the adapter the subject was seeded with when the activity was constructed,
            // so the list and any reader of adapterSubject use the same instance.
            adapter = adapterSubject.getValue()
        }
        // The drawer cannot be opened by a swipe gesture while locked closed; only opening it from
        // code shows the menu.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // The view model is bound before any of its subjects are subscribed or observed below.
        bindViewModel(viewModel)
        MainViewRefs(this, binding).also { refs ->
            viewModel.disposeBagSubject.accept(refs.disposeBag)
            viewModel.apply {
                subscribe(backPressedSubject, NavigationHandler(this, 0))
                subscribe(refs.homeClicks, HomeActionHandler(this, 1))
                subscribe(refs.promoClicks, PromotionActionHandler(this, 1))
                subscribe(refs.eventImageClicks, EventActionHandler(this, 1))
                subscribe(refs.messageCenterClicks, NavigationHandler(this, 2))
                subscribe(refs.chatClicks, ActivityResultHandler(this, 2))
                subscribe(refs.walletClicks, HomeActionHandler(this, 2))
                subscribe(refs.verifyClicks, PromotionActionHandler(this, 2))
                subscribe(refs.vipClicks, EventActionHandler(this, 2))
                subscribe(refs.drawerClicks, NavigationHandler(this, 3))
                subscribe(refs.loginClicks, ActivityResultHandler(this, 0))
                subscribe(refs.joinNowClicks, HomeActionHandler(this, 0))
                subscribe(refs.logoutClicks, PromotionActionHandler(this, 0))
                subscribe(unitSubject, EventActionHandler(this, 0))
                subscribe(refs.viewModel, NavigationHandler(this, 1))
                subscribe(eventSubscribeManager.eventReceived, ActivityResultHandler(this, 1))
            }
        }

        bindObservable(viewModel.isLoggedIn, ObserverDispatcher(4, binding))
        bindObservable(viewModel.drawerItemsState, UiDispatcher(binding, 4, this))
        bindObservable(viewModel.searchQuery, DrawerSearchHandler(binding, 1))
        bindObservable(viewModel.callbackState, CallbackDispatcher(10, binding))
        bindObservable(viewModel.blogClicks, MainBlogHandler(this, 4))
        bindObservable(viewModel.dialogEvents, MainDialogHandler(this, 4))

        bindObservable(viewModel.profileState, MainDialogHandler(this, 0))
        bindObservable(viewModel.walletState, MainWalletHandler(this, 2))
        bindObservable(viewModel.searchState, DrawerSearchHandler(binding, 0))
        bindObservable(viewModel.navState, MainNavHandler(this, 2))
        bindObservable(viewModel.blogState, MainBlogHandler(this, 2))
        bindObservable(viewModel.dialogState2, MainDialogHandler(this, 3))
        bindObservable(viewModel.walletChanges, MainWalletHandler(this, 3))
        bindObservable(viewModel.profileChanges, MainProfileHandler(this, 2))
        bindObservable(viewModel.navChanges, MainNavHandler(this, 3))
        bindObservable(viewModel.blogChanges, MainBlogHandler(this, 3))
        bindObservable(viewModel.walletEvents, MainWalletHandler(this, 0))
        bindObservable(viewModel.profileEvents, MainProfileHandler(this, 0))
        bindObservable(viewModel.navEvents, MainNavHandler(this, 0))
        bindObservable(viewModel.blogEvents, MainBlogHandler(this, 0))
        bindObservable(viewModel.dialogEvents3, MainDialogHandler(this, 1))
        bindObservable(viewModel.walletEvents2, MainWalletHandler(this, 1))
        bindObservable(viewModel.profileEvents2, MainProfileHandler(this, 1))
        bindObservable(viewModel.navEvents2, MainNavHandler(this, 1))
        bindObservable(viewModel.blogEvents2, MainBlogHandler(this, 1))
        bindObservable(viewModel.dialogEvents4, MainDialogHandler(this, 2))

        // Emitted only after every subscribe and bindObservable call above, so the handler
        // attached to backPressedSubject is already in place when this value arrives.
        backPressedSubject.accept(Unit)
    }
}
