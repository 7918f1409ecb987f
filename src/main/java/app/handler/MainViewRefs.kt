/*
 * Gathers, for one MainActivity and its drawer binding, the click streams of the toolbar, bottom
 * navigation and drawer views, along with the activity's dispose bag and the click events of the
 * adapter held in its adapter subject. Each getter builds a new ClickObservable from one view
 * through the clicks extension. Callers subscribe to these streams and add the subscriptions to
 * the dispose bag returned here.
 */
package app.handler

import app.binding.DrawerBinding3
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.util.DisposeBag
import app.ui.common.clicks
import observable.ClickObservable
import app.reactive.EventChannel

class MainViewRefs(activity: MainActivity, binding: DrawerBinding3) {
    val activity = activity
    val binding = binding

    fun getDisposeBag(): DisposeBag {
        return activity.disposeBag
    }

    /**
     * The adapter subject must already hold an adapter when this is called, because the !! throws
     * a NullPointerException on an empty subject.
     */
    fun getViewModel(): io.reactivex.rxjava3.core.Observable<Int> {
        return activity.adapterSubject.getValue()!!.clickEvents
    }

    fun getDrawerClicks(): ClickObservable {
        return binding.toolbarLayout.drawerLayout.clicks()
    }

    fun getEventImageClicks(): ClickObservable {
        return binding.bottomNavLayout.eventImage.clicks()
    }

    fun getHomeClicks(): ClickObservable {
        return binding.bottomNavLayout.homeLayout.clicks()
    }

    fun getJoinNowClicks(): ClickObservable {
        return binding.drawerLayoutView.joinNowTextView.clicks()
    }

    fun getChatClicks(): ClickObservable {
        return binding.bottomNavLayout.chatLayout.clicks()
    }

    fun getLoginClicks(): ClickObservable {
        return binding.drawerLayoutView.loginTextView.clicks()
    }

    fun getLogoutClicks(): ClickObservable {
        return binding.drawerLayoutView.logoutLayout.clicks()
    }

    fun getMessageCenterClicks(): ClickObservable {
        return binding.toolbarLayout.messageCenterLayout.clicks()
    }

    fun getPromoClicks(): ClickObservable {
        return binding.bottomNavLayout.promoLayout.clicks()
    }

    fun getVerifyClicks(): ClickObservable {
        return binding.toolbarLayout.verifyTextView.clicks()
    }

    fun getVipClicks(): ClickObservable {
        return binding.bottomNavLayout.vipLayout.clicks()
    }

    fun getWalletClicks(): ClickObservable {
        return binding.toolbarLayout.walletLayout.clicks()
    }
}
