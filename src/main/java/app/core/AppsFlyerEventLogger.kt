/*
 * Builds AppsFlyer in-app events for registration, first login and deposits, each carrying a
 * parameter map filled from SessionManager state and sent with AppsFlyerLib.logEvent. Every method
 * reads the selected currency, the encrypted user id and the home user's register and
 * first-deposit times at call time, so values missing from the session show up as the text "null"
 * or are left out. Deposit methods add the method, an optional non-empty id and, in the WithAmount
 * variants, the amount string. Only the first-login event keeps state: a boolean in
 * AppsFlyerPreference that stops it from being sent again. Results go to an EventLogListener,
 * which ignores them.
 */
package app.core

import android.content.Context
import app.preference.AppsFlyerPreference
import app.ui.common.TimestampFormatter
import com.appsflyer.AppsFlyerLib

/**
 * Holds only its constructor dependencies; each call builds a fresh map, so apart from the
 * first-login guard the methods may run in any order.
 */
class AppsFlyerEventLogger(
    val context: Context,
    val sessionManager: SessionManager,
    val appFlyerPreference: AppsFlyerPreference,
    val deviceUuidManager: DeviceUuidManager
) {

    fun logRegistration(signature: String?) {
        val eventValues: MutableMap<String?, Any?> = HashMap()
        // Both ids go through toString() on a nullable value, so a missing currency or user
        // becomes the literal text "null" rather than an absent key.
        eventValues["vbnine_currency"] = sessionManager.getSelectedCurrency()?.currency.toString()
        eventValues["vbnine_user_id"] = sessionManager.getUserCover()?.userEncryptedId.toString()
        // Dates are added only when the home user has them; e.g. a user who never deposited sends
        // no first-deposit date key at all.
        sessionManager.homeCover?.user?.registerAt?.let {
            eventValues["vbnine_register_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        sessionManager.homeCover?.user?.firstDepositAt?.let {
            eventValues["vbnine_first_deposit_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        // A null signature is sent as the four-letter string "null".
        eventValues["signature"] = signature.toString()

        // A new listener per call; it discards the success or error outcome, so failures are not
        // seen here.
        AppsFlyerLib.getInstance()
            .logEvent(context, "vbnine_registration_successful", eventValues, EventLogListener())
    }

    fun logFirstTimeLogin(signature: String?) {
        // Reads the flag written at the end of this method; it defaults to false, so with empty
        // preferences the event is sent once.
        val isLogged = appFlyerPreference.getSharedPreferences().getBoolean("FIRST_TIME_LOGIN", false)

        if (isLogged) {
            return
        }
        val eventValues: MutableMap<String?, Any?> = HashMap()
        eventValues["vbnine_currency"] = sessionManager.getSelectedCurrency()?.currency.toString()
        eventValues["vbnine_user_id"] = sessionManager.getUserCover()?.userEncryptedId.toString()
        sessionManager.homeCover?.user?.registerAt?.let {
            eventValues["vbnine_register_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        sessionManager.homeCover?.user?.firstDepositAt?.let {
            eventValues["vbnine_first_deposit_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        eventValues["signature"] = signature.toString()

        AppsFlyerLib.getInstance()
            .logEvent(context, "vbnine_first_time_login_success", eventValues, EventLogListener())
        // The flag is set right after logEvent returns without waiting for the listener, so a
        // failed send is not retried; apply() writes it to disk asynchronously.
        appFlyerPreference.getSharedPreferences().edit().putBoolean("FIRST_TIME_LOGIN", true).apply()
    }

    /**
     * Builds the same keys as logDeposit; only the event name differs.
     */
    fun logFirstDeposit(method: String, depositId: String?, signature: String?) {
        val eventValues: MutableMap<String?, Any?> = HashMap()
        eventValues["vbnine_currency"] = sessionManager.getSelectedCurrency()?.currency.toString()
        eventValues["vbnine_user_id"] = sessionManager.getUserCover()?.userEncryptedId.toString()
        eventValues["vbnine_deposit_type"] = method
        sessionManager.homeCover?.user?.registerAt?.let {
            eventValues["vbnine_register_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        sessionManager.homeCover?.user?.firstDepositAt?.let {
            eventValues["vbnine_first_deposit_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        // The id key is omitted for null and for an empty string, e.g. "" sends no
        // vbnine_deposit_id while "42" sends it.
        depositId?.let {
            if (it.isNotEmpty()) {
                eventValues["vbnine_deposit_id"] = it
            }
        }
        eventValues["signature"] = signature.toString()

        AppsFlyerLib.getInstance()
            .logEvent(context, "vbnine_first_deposit", eventValues, EventLogListener())
    }

    fun logFirstDepositWithAmount(
        method: String,
        amount: String,
        depositId: String?,
        signature: String?
    ) {
        val eventValues: MutableMap<String?, Any?> = HashMap()
        eventValues["vbnine_currency"] = sessionManager.getSelectedCurrency()?.currency.toString()
        eventValues["vbnine_user_id"] = sessionManager.getUserCover()?.userEncryptedId.toString()
        eventValues["vbnine_deposit_type"] = method
        // The amount is passed through as the caller's string, without parsing or formatting.
        eventValues["vbnine_deposit_amount"] = amount
        sessionManager.homeCover?.user?.registerAt?.let {
            eventValues["vbnine_register_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        sessionManager.homeCover?.user?.firstDepositAt?.let {
            eventValues["vbnine_first_deposit_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        depositId?.let {
            if (it.isNotEmpty()) {
                eventValues["vbnine_deposit_id"] = it
            }
        }
        eventValues["signature"] = signature.toString()

        AppsFlyerLib.getInstance().logEvent(
            context,
            "vbnine_first_deposit_with_amount",
            eventValues,
            EventLogListener()
        )
    }

    /**
     * Sent on every call; unlike logFirstTimeLogin, none of the deposit events checks whether it
     * was already sent.
     */
    fun logDeposit(method: String, depositId: String?, signature: String?) {
        val eventValues: MutableMap<String?, Any?> = HashMap()
        eventValues["vbnine_currency"] = sessionManager.getSelectedCurrency()?.currency.toString()
        eventValues["vbnine_user_id"] = sessionManager.getUserCover()?.userEncryptedId.toString()
        eventValues["vbnine_deposit_type"] = method
        sessionManager.homeCover?.user?.registerAt?.let {
            eventValues["vbnine_register_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        sessionManager.homeCover?.user?.firstDepositAt?.let {
            eventValues["vbnine_first_deposit_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        depositId?.let {
            if (it.isNotEmpty()) {
                eventValues["vbnine_deposit_id"] = it
            }
        }
        eventValues["signature"] = signature.toString()

        AppsFlyerLib.getInstance()
            .logEvent(context, "vbnine_deposit", eventValues, EventLogListener())
    }

    fun logDepositWithAmount(
        method: String,
        amount: String,
        depositId: String?,
        signature: String?
    ) {
        val eventValues: MutableMap<String?, Any?> = HashMap()
        eventValues["vbnine_currency"] = sessionManager.getSelectedCurrency()?.currency.toString()
        eventValues["vbnine_user_id"] = sessionManager.getUserCover()?.userEncryptedId.toString()
        eventValues["vbnine_deposit_type"] = method
        // Same keys as logFirstDepositWithAmount under a different event name.
        eventValues["vbnine_deposit_amount"] = amount
        sessionManager.homeCover?.user?.registerAt?.let {
            eventValues["vbnine_register_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        sessionManager.homeCover?.user?.firstDepositAt?.let {
            eventValues["vbnine_first_deposit_date"] =
                TimestampFormatter.formatTimestamp(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        }
        depositId?.let {
            if (it.isNotEmpty()) {
                eventValues["vbnine_deposit_id"] = it
            }
        }
        eventValues["signature"] = signature.toString()

        AppsFlyerLib.getInstance()
            .logEvent(context, "vbnine_deposit_with_amount", eventValues, EventLogListener())
    }

    // Other names the callers use for the members above
    val appsFlyerPreference: AppsFlyerPreference get() = appFlyerPreference
    // Other names the sign-in handlers use for the events above
    fun saveSignature(signature: String?) = logRegistration(signature)
    /**
     * Delegates to logFirstTimeLogin, so the FIRST_TIME_LOGIN guard applies to this name too.
     */
    fun setFirstTimeLogin(signature: String?) = logFirstTimeLogin(signature)
}
