/*
 * Manages push notifications and the user's subscription to them through the OneSignal SDK.
 * initialize starts the SDK with an app id decrypted from the session key, asks for notification
 * permission, and records popup details from tapped notifications. subscribe and unsubscribe emit
 * on two subjects whose io-thread observers, set up at construction, check connectivity, call
 * mainRepository.updateUserSubscribed, and add or remove OneSignal tags. Every outcome goes
 * through postResult, which publishes a OneSignalModel on the event bus and may rewrite the stored
 * push flag that SessionManager reads. The OneSignal.User calls in the observers rely on
 * initialize having run initWithContext first.
 */
package app.core

import android.content.Context
import android.content.Intent
import app.repository.MainRepository
import app.ui.OneSignalModel
import app.ui.common.addToBag
import app.ui.common.createBehaviorSubject
import app.ui.common.createPublishSubject
import app.ui.common.orDefault
import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.UpdateUserSubscribedParam
import com.evneren.vbnine.server.response.JsonOneSignalAdditionalData
import com.evneren.vbnine.util.DisposeBag
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

class OneSignalManager(
    val networkManager: ConnectivityChecker,
    val mainRepository: MainRepository,
    val cryptoSecurityManager: AesDecryptor,
    val eventSubscribeManager: EventBus,
    val sessionManager: SessionManager
) {
    /**
     * Holds the caller's DisposeBag; subscribe and unsubscribe push a new bag into it before each
     * emission.
     */
    val disposeBag = createBehaviorSubject<DisposeBag>()

    /**
     * Each emission runs the subscribe path: a connectivity check, an optional clearing of tags,
     * then syncSubscription.
     */
    val initSignal = createPublishSubject<Unit>()
    /**
     * The emitted value picks the path. True only reports the user as unsubscribed to the server.
     * False clears this device's OneSignal tags, and both unsubscribe and
     * SessionManager.clearSession emit false.
     */
    val subscribeSignal = createPublishSubject<Boolean>()
    /**
     * When true, the subscribe path removes every tag OneSignal currently holds before it syncs
     * with the server.
     */
    var tagsRemovalPending = false
    /**
     * Set by the click listener to the popup details of the last tapped notification. It is empty
     * when the notification carries none.
     */
    var notificationDetails: String? = null
    var attempts: Int? = 0

    init {

        initSignal
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                // When offline, no server call is made and only a no-internet result is posted;
                // its first flag is false, so the stored push flag stays unchanged.
                if (networkManager.isNetworkConnected()) {
                    // Only the tag keys are needed, because removeTags takes keys.
                    val tags = OneSignal.User.getTags().keys

                    if (tagsRemovalPending) {
                        if (tags.isNotEmpty()) {
                            OneSignal.User.removeTags(tags)
                            syncSubscription()
                        } else {
                            syncSubscription()
                        }
                    } else {
                        syncSubscription()
                    }

                } else {
                    postResult(false, false, "", R.string.common_no_internet_connection)
                }

            }, SubscribeErrorLogger)
            .addToBag(disposeBag.value)

        subscribeSignal
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ isSilentUpdate ->
                if (isSilentUpdate) {
                    // False reports the user as unsubscribed. This silent path leaves OneSignal
                    // tags alone and posts nothing on success.
                    val param = UpdateUserSubscribedParam(false)
                    mainRepository.updateUserSubscribed(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ subscription ->

                        }, { error ->
                            postResult(false, false, "", R.string.common_error)
                        })
                } else {

                    if (networkManager.isNetworkConnected()) {
                        val tags = OneSignal.User.getTags().keys

                        if (tags.isNotEmpty()) {
                            // removeTags posts a success with an empty message. When the user has
                            // no tags, nothing is posted at all.
                            removeTags(tags, "")
                        }

                    } else {
                        postResult(false, false, "", R.string.common_no_internet_connection)
                    }

                }

            }, UnsubscribeErrorLogger)
            .addToBag(disposeBag.value)
    }

    /** Turns push on: keeps [bag] and re-runs the subscription sync through [initSignal]. */
    fun subscribe(bag: DisposeBag) {
        // The bag is set before the emission, so the bag is in place when the subscribe path runs.
        disposeBag.onNext(bag)
        initSignal.onNext(Unit)
    }

    /** Turns push off: keeps [bag] and removes this device's tags through [subscribeSignal]. */
    fun unsubscribe(bag: DisposeBag) {
        disposeBag.onNext(bag)
        subscribeSignal.onNext(false)
    }

    /**
     * Removes the given keys from the OneSignal user, then posts with the first flag true and
     * isSubscribe false, which writes false to the stored push flag.
     */
    private fun removeTags(tags: Collection<String>, message: String) {
        OneSignal.User.removeTags(tags)

        runCatching<Unit> {

        }.onSuccess {
            postResult(true, false, message, -1)

        }.onFailure {
            postResult(false, false, "", R.string.common_no_internet_connection)

        }

    }

    fun initialize(context: Context) {
        OneSignal.Debug.logLevel = LogLevel.VERBOSE

        // The OneSignal app id is kept encrypted as key5 of the key held in
        // sessionManager.keySubject and is decrypted here.
        val oneSignalAppId = cryptoSecurityManager.decrypt(sessionManager.keySubject.value?.key5 ?: "")

        OneSignal.initWithContext(context, oneSignalAppId)
        // After a successful init, the stored push flag is set to true, so isPushSubscribed and
        // isOneSignalEnabled report subscribed.
        if (OneSignal.isInitialized) {
            sessionManager.sharedPreference
                .getPreference()
                .edit()
                .putBoolean("IS_SUBSCRIBE_PUSH_NOTIFICATION", true)
                .apply()

        }

        // requestPermission is a suspend function, so it runs in a coroutine on the IO dispatcher.
        // Passing false asks OneSignal not to send the user to settings after an earlier denial.
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal
                .Notifications
                .requestPermission(false)

        }

        OneSignal
            .Notifications
            .addClickListener(object : INotificationClickListener {
                override fun onClick(event: INotificationClickEvent) {
                    var details = ""
                    try {
                        // When a notification has no additional data, or the popup value is null,
                        // orDefault turns the result into an empty string.
                        details = event
                            .notification
                            .additionalData
                            ?.getString(JsonOneSignalAdditionalData().additionalDataKeyPopupDetails)
                            .orDefault("")
                    } catch (e: JSONException) {
                        // a missing popup key leaves the details empty
                    }

                    // The listener only stores the details and triggers nothing else.
                    notificationDetails = details

                }

            })

    }

    /**
     * Reports the user as subscribed, turns the key/value subscription entries in the response
     * into OneSignal tags, and posts the result.
     */
    private fun syncSubscription() {
        val param = UpdateUserSubscribedParam(true)
        mainRepository.updateUserSubscribed(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscription ->
                val tags = mutableMapOf<String, String>()
                try {
                    val subscribeTagsData = subscription.data?.subscription
                    // A null list is treated as empty. An empty list posts no result at all.
                    val subscribeTagsList = subscribeTagsData ?: arrayListOf()

                    if (subscribeTagsList.size > 0) {
                        for (subscribeTag in subscribeTagsList) {

                            // Entries with a null or empty key, or a null value, are skipped. For
                            // example, [{a,1},{"",2},{b,null}] becomes {a=1}.
                            if (!subscribeTag?.key.isNullOrEmpty() && subscribeTag != null) {
                                subscribeTag.value?.let { tags[subscribeTag.key!!] = it }
                            }
                        }

                        if (tags.size > 0) {
                            val message = subscription.message
                            // With a null message, the tags are not added and no result is posted.
                            if (message != null) {
                                OneSignal
                                    .User
                                    .addTags(tags)

                                runCatching<Unit> {

                                }.onSuccess {
                                    // Passing (true, true) writes true to the stored push flag.
                                    postResult(true, true, message, -1)

                                }.onFailure {
                                    postResult(false, false, "", R.string.common_error)

                                }

                            }

                        } else {
                            // When no entry yields a tag, the result posts isSubscribe false, and
                            // because the first flag is true, false is also stored as the push
                            // flag.
                            val message = subscription.message
                            if (message != null) {
                                postResult(true, false, message, -1)

                            }

                        }
                    }

                } catch (e: JSONException) {
                    postResult(false, false, "", R.string.common_error)

                }

            }, {
                // On a server error the first flag is false, so the stored push flag keeps its
                // value.
                postResult(false, false, "", R.string.common_error)

            })

    }

    /**
     * Wraps a OneSignalModel in an Intent under "OBJECT" and publishes it as
     * ONE_SIGNAL_SUBSCRIPTION. Only when error is true is isSubscribe also written under
     * IS_SUBSCRIBE_PUSH_NOTIFICATION, the key SessionManager reads.
     */
    private fun postResult(error: Boolean, isSubscribe: Boolean, message: String, errorMessageRes: Int) {
        val oneSignalModel = OneSignalModel(
            error,
            isSubscribe,
            message,
            errorMessageRes
        )

        val intent = Intent().apply {
            putExtra("OBJECT", oneSignalModel)

        }
        val actionIntent = ActionIntent(EventType.ONE_SIGNAL_SUBSCRIPTION, intent)

        eventSubscribeManager.publish(actionIntent)

        if (error) {
            sessionManager.sharedPreference
                .getPreference()
                .edit()
                .putBoolean("IS_SUBSCRIBE_PUSH_NOTIFICATION", isSubscribe)
                .apply()

        }

    }
}
