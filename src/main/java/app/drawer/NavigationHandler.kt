/*
 * Dispatches the home drawer's actions, with the branch chosen by the action number fixed at
 * construction. Action 0 sets up the screen: it logs a one-off first-open event to AppsFlyer,
 * publishes the login state, selects HOME and builds the drawer from an empty game list. Action 1
 * treats the value as a row index into drawerItems and turns that row's type into either a page
 * selection or a one-shot event on the HomeViewModel. Action 2 selects VIP, and any other action
 * only refreshes.
 */
package app.drawer

import app.core.EventLogListener
import app.model.DrawerItemType
import app.model.MainPage
import app.ui.WebViewParams
import app.ui.common.formatTimestamp
import com.appsflyer.AppsFlyerLib
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class NavigationHandler(private val owner: HomeViewModel, private val action: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (action) {
            0 -> {
                // The first-open event is logged to AppsFlyer only until the preference flag is set
                if (!owner.appsFlyerEventLogger.appFlyerPreference.preferences()
                        .getBoolean("FIRST_TIME_OPEN_APP", false)
                ) {
                    // Inside apply, sessionManager, deviceUuidManager, context and
                    // appFlyerPreference resolve to the event logger's members, not the view
                    // model's.
                    owner.appsFlyerEventLogger.apply {
                        val eventValues = HashMap<String, Any>()

                        // A missing currency is sent as the text "null", because toString is
                        // called on the nullable value; the signature below behaves the same way.
                        eventValues["vbnine_currency"] =
                            sessionManager
                                .selectedCurrency?.currency.toString()

                        // The register and first-deposit dates are added only when the home data's
                        // user carries them, so the map may lack either key.
                        sessionManager.homeCover?.user?.let {
                            it.registerAt?.let { registerAt ->
                                eventValues["vbnine_register_date"] =
                                    formatTimestamp(registerAt, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                            }
                        }

                        sessionManager.homeCover?.user?.let {
                            it.firstDepositAt?.let { firstDepositAt ->
                                eventValues["vbnine_first_deposit_date"] =
                                    formatTimestamp(firstDepositAt, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                            }
                        }

                        eventValues["vbnine_device_id"]=
                            deviceUuidManager.getUuid().toString()

                        eventValues["signature"] =
                            sessionManager.masterData?.signature.toString()

                        AppsFlyerLib.getInstance().logEvent(
                            context,
                            "vbnine_first_time_open_app",
                            eventValues,
                            EventLogListener()
                        )
                        // The flag is written straight after logEvent is called, not from the
                        // listener, so a later launch skips the event whatever the delivery
                        // outcome.
                        appFlyerPreference.preferences().edit()
                            .putBoolean("FIRST_TIME_OPEN_APP", true).apply()
                    }
                }

                owner.isLoggedIn.onNext(!owner.sessionManager.userCover?.accessToken.isNullOrEmpty())
                owner.selectPage(MainPage.HOME)
                // The drawer starts with an empty game list; ActivityResultHandler's UPDATE_DRAWER
                // branch later rebuilds it from the home data's game types.
                owner.drawerItems.onNext(owner.buildDrawerItems(arrayListOf()))
            }

            1 -> {
                // Every tap triggers a refresh first, including one whose index is out of range or
                // whose type falls through to the else branch.
                owner.refreshEvent.onNext(Unit)

                // value must be an Int index. getOrNull turns an out-of-range index or an unset
                // drawerItems into null, which reaches the else branch and returns.
                when (owner.drawerItems.value?.getOrNull(value as Int)?.type) {
                    DrawerItemType.HOME -> {
                        // Page rows return early when their page is already selected, so tapping
                        // HOME again does not reselect it; the PROMO row maps to
                        // MainPage.PROMOTION.
                        if (owner.drawerItemsState.value?.selectedPage == MainPage.HOME) return
                        val nextPage = MainPage.HOME
                        owner.selectPage(nextPage)
                    }

                    DrawerItemType.VIP -> {
                        if (owner.drawerItemsState.value?.selectedPage == MainPage.VIP) return
                        val nextPage = MainPage.VIP
                        owner.selectPage(nextPage)
                    }

                    DrawerItemType.PROMO -> {
                        if (owner.drawerItemsState.value?.selectedPage == MainPage.PROMOTION) return
                        val nextPage = MainPage.PROMOTION
                        owner.selectPage(nextPage)
                    }

                    // Login-gated rows compare isLoggedIn with false, so only an explicit false
                    // sends the login event, and a relay with no value yet lets the action
                    // through. For example, a DEPOSIT tap while logged out emits loginEvent
                    // instead of depositEvent.
                    DrawerItemType.DEPOSIT -> if (owner.isLoggedIn.value == false) {
                        owner.loginEvent.onNext(Unit)
                    } else {
                        owner.depositEvent.onNext(Unit)
                    }

                    DrawerItemType.WITHDRAW -> owner.withdrawEvent.onNext(Unit)
                    DrawerItemType.LIVECHAT -> {
                        // Live chat follows the same rule as ActivityResultHandler's default
                        // action: lineUrl for THB, otherwise the currency event.
                        if (owner.sessionManager.selectedCurrency?.currency == "THB") {
                            owner.urlEvent.onNext(owner.sessionManager.homeCover?.lineUrl ?: "")
                        } else {
                            owner.currencyEvent.onNext(Unit)
                        }
                    }

                    DrawerItemType.TRANSFER -> if (owner.isLoggedIn.value == false) {
                        owner.loginEvent.onNext(Unit)
                    } else {
                        owner.transferEvent.onNext(Unit)
                    }

                    DrawerItemType.INBOX -> if (owner.isLoggedIn.value == false) {
                        owner.loginEvent.onNext(Unit)
                    } else {
                        owner.inboxEvent.onNext(Unit)
                    }

                    DrawerItemType.MEMBER -> if (owner.isLoggedIn.value == false) {
                        owner.loginEvent.onNext(Unit)
                    } else {
                        owner.memberEvent.onNext(Unit)
                    }

                    DrawerItemType.VIP_MEMBER -> owner.vipEvent.onNext(Unit)
                    DrawerItemType.BONUS -> owner.bonusEvent.onNext(Unit)
                    // Terms and rebate open the in-app web view with a string-resource title; the
                    // URL is null when home data is missing.
                    DrawerItemType.TNC -> owner.webViewEvent.onNext(
                        WebViewParams(
                            url = owner.sessionManager.homeCover?.tncUrl,
                            titleId = R.string.terms_and_conditions
                        )
                    )

                    DrawerItemType.SETTINGS -> owner.settingEvent.onNext(Unit)
                    // A missing affiliate URL is sent as an empty string.
                    DrawerItemType.AFFILIATE -> owner.urlEvent.onNext(owner.sessionManager.homeCover?.affiliateUrl ?: "")
                    DrawerItemType.REBATE -> if (owner.isLoggedIn.value == false) {
                        owner.loginEvent.onNext(Unit)
                    } else {
                        owner.webViewEvent.onNext(
                            WebViewParams(
                                url = owner.sessionManager.homeCover?.rebateUrl,
                                titleId = R.string.rebate
                            )
                        )
                    }
                    DrawerItemType.NOTIFICATIONS -> owner.notificationEvent.onNext(Unit)
                    // INTERNAL_URL and GAME read the row again by the same index, and rows without
                    // a url or gameType emit nothing. An internal URL goes out on lineEvent.
                    DrawerItemType.INTERNAL_URL -> owner.drawerItems.value?.getOrNull(
                        value as Int
                    )?.url?.let {
                        owner.lineEvent.onNext(it)
                    }

                    DrawerItemType.GAME -> owner.drawerItems.value?.getOrNull(value as Int)?.gameType?.let {
                        owner.gameTypeEvent.onNext(it)
                    }
                    DrawerItemType.REFERRAL -> if (owner.isLoggedIn.value == false) {
                        owner.loginEvent.onNext(Unit)
                    } else {
                        owner.referralEvent.onNext(Unit)
                    }
                    DrawerItemType.BLOG -> owner.blogEvent.onNext(Unit)
                    // Wallet, profile and favourite rows are only listed for a logged-in member.
                    DrawerItemType.WALLET -> owner.walletEvent.onNext(Unit)
                    DrawerItemType.PROFILE -> owner.profileEvent.onNext(Unit)
                    DrawerItemType.FAVOURITE -> owner.favouriteEvent.onNext(Unit)
                    DrawerItemType.LANGUAGE -> owner.languageEvent.onNext(Unit)
                    DrawerItemType.ABOUT_US -> owner.aboutUsEvent.onNext(Unit)
                    DrawerItemType.CONTACT_US -> owner.contactUsEvent.onNext(Unit)

                    else -> return
                }
            }

            2 -> {
                // This action selects VIP unless VIP is already the selected page, the same guard
                // the VIP row uses.
                if (owner.drawerItemsState.value?.selectedPage != MainPage.VIP) {
                    owner.selectPage(MainPage.VIP)
                }
            }

            else -> owner.refreshEvent.onNext(Unit)
        }
    }
}
