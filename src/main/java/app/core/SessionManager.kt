/*
 * Keeps the logged-in session: in-memory caches for profile and home data, plus Gson-serialized
 * values in shared preferences. The user cover and selected currency load lazily from preferences
 * on first read. Quick actions are stored per username in securityPreference. clearSession wipes
 * the shared preferences, emits on OneSignalManager to drop push tags, and resets the caches.
 */
package app.core

import androidx.core.content.edit
import app.preference.AndroidContextHolder
import app.preference.SecurityPreference
import app.ui.common.createBehaviorSubject
import com.evneren.vbnine.server.response.Currency
import com.evneren.vbnine.server.response.GameType
import com.evneren.vbnine.server.response.HomeCover
import com.evneren.vbnine.server.response.JsonGetKey
import com.evneren.vbnine.server.response.MasterDataCover
import com.evneren.vbnine.server.response.MyProfileDataCover
import com.evneren.vbnine.server.response.QuickActions
import com.evneren.vbnine.server.response.UserCover
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.common.SubjectFactory
import subjects.StateSubject

class SessionManager(
    val sharedPreference: AndroidContextHolder,
    private val securityPreference: SecurityPreference
) : KoinComponent {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var masterData: MasterDataCover
    var homeCover: HomeCover? = null
    var myProfileData: MyProfileDataCover? = null
    var lastUserToken: String? = null
    var lastSessionToken: String? = null

    /**
     * Holds the fetched key whose key5 OneSignalManager decrypts as its app id.
     */
    val keySubject: StateSubject<JsonGetKey> = SubjectFactory.createStateSubject()

    /**
     * Koin's inject resolves lazily. OneSignalManager takes a SessionManager in its constructor,
     * so resolving it at first use avoids building each inside the other.
     */
    private val oneSignalManager by inject<OneSignalManager>()

    var gameTypes = HashMap<String?, GameType?>()


    /**
     * Defaults to true when nothing is stored, so a fresh install or a cleared session counts as
     * subscribed.
     */
    fun isPushSubscribed(): Boolean {
        return sharedPreference
            .getPreference()
            .getBoolean(KEY_IS_SUBSCRIBE_PUSH_NOTIFICATION, true)
    }

    /**
     * Gson writes a null cover as "null", which reads back as null, so the getter then stays
     * empty.
     */
    fun saveUserCover(cover: UserCover?) {
        val covertToJson = Gson().toJson(cover)
        sharedPreference.setString(KEY_USER_INFO, covertToJson)

        userCover = cover
    }

    @get:JvmName("userCoverValue")
    var userCover: UserCover? = null
        get() {
        // Loads from preferences only while the cached value is null. When the stored JSON parses
        // to null, the field stays null and every read tries again.
        if (field == null) {
            val pref = sharedPreference.getString(KEY_USER_INFO)
            val cover = Gson().fromJson(pref, UserCover::class.java)

            if (cover != null) {
                field = cover

            }

        }

        return field

    }

    @get:JvmName("selectedCurrencyValue")
    var selectedCurrency: Currency? = null
        get() {
        // Assigning this changes only the in-memory value, and nothing in this class writes this
        // key.
        if (field == null) {
            val preference = sharedPreference.getString(
                KEY_SELECTED_COUNTRY_AND_CURRENCY
            )
            val currency = Gson().fromJson(preference, Currency::class.java)

            if (currency != null) {
                field = currency

            }

        }

        return field
    }

    /** The stored push setting, or null when none was ever stored. */
    fun isOneSignalEnabled(): Boolean? = sharedPreference.getPreference().let {
        // Unlike isPushSubscribed, contains tells a value that was never stored (null) apart from
        // a stored true or false.
        if (it.contains(KEY_IS_SUBSCRIBE_PUSH_NOTIFICATION)) it.getBoolean(KEY_IS_SUBSCRIBE_PUSH_NOTIFICATION, true) else null
    }

    fun saveAppsFlyerUid(uid: String) = sharedPreference.setString(KEY_APPSFLYER_UID, uid)

    fun saveLastUserToken(token: String) {
        // Kept only in memory and never persisted.
        lastUserToken = token
    }

    fun saveQuickActions(quickActions: ArrayList<out QuickActions?>?) {
        // The key is per username, for example QUICK_ACTIONS_LIST plus user1. With no user cover,
        // the key ends in "null".
        val key = KEY_QUICK_ACTION_LIST + userCover?.username
        val quickActionsStringify = Gson().toJson(quickActions)
        securityPreference.setString(key, quickActionsStringify)

    }

    /** The saved quick actions, read through getQuickActions. */
    @get:JvmName("quickActionsValue")
    val quickActions: ArrayList<QuickActions>? get() = getQuickActions()

    fun getQuickActions(): ArrayList<QuickActions>? {
        var quickActions: ArrayList<QuickActions>? = null
        val key = KEY_QUICK_ACTION_LIST + userCover?.username
        val quickActionsStringify = securityPreference.getString(key)
        // A missing or empty entry returns null, not an empty list.
        if (!quickActionsStringify.isNullOrEmpty()) {
            val cover = Gson().fromJson(
                quickActionsStringify, Array<QuickActions>::class.java
            )
            quickActions = ArrayList(cover.asList())

        }

        return quickActions

    }

    fun clearSession() {
        // This clears every shared-preference key, including the user cover and push flag. Quick
        // actions live in securityPreference and are not touched.
        sharedPreference.getPreference().edit {
            clear()

        }

        // False sends OneSignalManager down its tag-removal path.
        oneSignalManager.subscribeSignal.onNext(false)

        // The caches are reset so that the getters reload from the now-empty preferences.
        userCover = null
        selectedCurrency = null
        homeCover = null

        gameTypes.clear()
    }

    // Other names the callers use for the members above
    @JvmName("userCoverOf")
    fun getUserCover(): UserCover? = userCover
    @JvmName("selectedCurrencyOf")
    fun getSelectedCurrency(): Currency? = selectedCurrency
    fun getCurrency(): Currency? = selectedCurrency
    /** The home data loaded for the user; null until the home screen has loaded it. */
    val userProfile: HomeCover? get() = homeCover
    /**
     * gameProfileCache and pendingUserToken both read and write myProfileData, so setting one
     * changes the other.
     */
    var gameProfileCache: MyProfileDataCover?
        get() = myProfileData
        set(value) { myProfileData = value }
    /** [verifiedText] when [verified], otherwise [unverifiedText]. */
    fun getVerificationText(verifiedText: String, unverifiedText: String, verified: Boolean): String =
        ResourceProvider.selectString(verifiedText, unverifiedText, verified)
    var pendingUserToken: MyProfileDataCover? get() = myProfileData; set(value) { myProfileData = value }

    companion object {
        private const val KEY_USER_INFO = "USER_INFO"
        private const val KEY_SELECTED_COUNTRY_AND_CURRENCY = "SELECTED_COUNTRY_AND_CURRENCY"
        private const val KEY_QUICK_ACTION_LIST = "QUICK_ACTIONS_LIST"
        /**
         * Must match the literal string that OneSignalManager writes.
         */
        private const val KEY_IS_SUBSCRIBE_PUSH_NOTIFICATION = "IS_SUBSCRIBE_PUSH_NOTIFICATION"
        private const val KEY_APPSFLYER_UID = "APP_PREFERENCE_APPSFLYER_UID"
    }
}
