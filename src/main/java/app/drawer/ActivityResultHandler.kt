/*
 * Reacts to session and broadcast events for the home drawer, with the branch chosen by the action
 * number fixed at construction. Action 0 asks for login and a refresh. Action 1 reads an
 * ActionIntent and pushes new values into the HomeViewModel's relays. Any other action sends
 * lineUrl or the currency event. All state lives in the owner; the handler only reads the session
 * manager and publishes values.
 */
package app.drawer

import android.os.Build
import app.core.ActionIntent
import app.core.EventType
import app.model.MainPage
import io.reactivex.rxjava3.functions.Consumer

class ActivityResultHandler(private val owner: HomeViewModel, private val action: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (action) {
            0 -> {
                owner.loginEvent.onNext(Unit)
                owner.refreshEvent.onNext(Unit)
            }

            1 -> {
                when ((value as ActionIntent).action) {
                    EventType.UPDATE_DRAWER -> {
                        // Logged in means the session's access token is present and non-empty, so
                        // a missing userCover counts as logged out.
                        owner.isLoggedIn.onNext(!owner.sessionManager.userCover?.accessToken.isNullOrEmpty())
                        owner.sessionManager.userCover?.let { owner.userCover.onNext(it) }
                        owner.sessionManager.homeCover?.run {
                            getMsgCount?.let {
                                val count = it.toInt()
                                // Counts of 100 and more are shown capped
                                owner.messageCount.onNext(
                                    when {
                                        // getMsgCount is parsed with toInt, so "7" is published as
                                        // "7", "150" as "99+", and "0" or a negative count as an
                                        // empty string.
                                        count >= 100 -> "99+"
                                        count >= 1 -> count.toString()
                                        else -> ""
                                    }
                                )
                            }
                            // The drawer list is rebuilt only when the home data carries a game
                            // type list; otherwise the current items stay.
                            gameTypeList?.let { list ->
                                owner.drawerItems.onNext(owner.buildDrawerItems(list))
                            }
                        }
                    }

                    EventType.UPDATE_VERIFY_DATA -> {
                        // With no homeCover or reward, false is published. Otherwise the result is
                        // isAuthorized and either (verifyMobile true with isMobileVerified false)
                        // or isEmailVerified false. For example, an authorised user with
                        // verifyMobile false and isEmailVerified false yields true.
                        val reward = owner.sessionManager.homeCover?.verifyReward
                        reward?.also {
                            it.currency = owner.sessionManager.selectedCurrency?.currency
                            // Currency and authorisation are written onto the reward before the
                            // check below reads isAuthorized.
                            it.isAuthorized = !owner.sessionManager.userCover?.accessToken.isNullOrEmpty()
                        }
                        // Logged-in users with an unverified mobile or e-mail are asked to verify
                        owner.verifyRewardState.onNext(
                            reward?.isAuthorized == true &&
                                (
                                    reward.verifyMobile == true &&
                                        reward.isMobileVerified == false ||
                                        reward.isEmailVerified == false
                                    )
                        )
                    }

                    EventType.UPDATE_UNREAD_MSG_COUNT -> {
                        // A missing intent or a missing "STRING" extra ends the handler without
                        // touching the count; the string is published as it is, without the cap
                        // applied above.
                        val count = (value.intent ?: return).getStringExtra("STRING") ?: return
                        owner.messageCount.onNext(count)
                    }

                    EventType.MAIN_SWITCH_FRAGMENT -> {
                        val getPage = value.intent?.let {
                            // The typed getSerializableExtra exists from API 33; older versions
                            // use the untyped call with a safe cast, so a non-MainPage extra
                            // yields null.
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getSerializableExtra("TYPE", MainPage::class.java)
                            } else {
                                it.getSerializableExtra("TYPE") as? MainPage
                            }
                        }
                        // pendingPage keeps the last requested page even when this intent carries
                        // none, so the comparison and selection below use that stored value.
                        if (getPage != null) {
                            owner.pendingPage.onNext(getPage)
                        }
                        if (owner.drawerItemsState.value?.selectedPage ==
                            owner.pendingPage.value
                        ) {
                            return
                        }
                        // The safe cast and return leave the selection untouched while pendingPage
                        // holds no page.
                        val nextPage = owner.pendingPage.value as? MainPage ?: return
                        owner.selectPage(nextPage)
                    }

                    else -> return
                }
            }

            else -> {
                // For THB, lineUrl is sent, or an empty string when it is absent; any other or
                // missing currency gets the currency event.
                if (owner.sessionManager.selectedCurrency?.currency == "THB") {
                    owner.urlEvent.onNext(owner.sessionManager.homeCover?.lineUrl.orEmpty())
                } else {
                    owner.currencyEvent.onNext(Unit)
                }
            }
        }
    }
}
