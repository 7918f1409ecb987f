package app.preference

import android.content.Context
import android.content.SharedPreferences

/** One named SharedPreferences file of the app, read and written as its callers name it. */
open class PreferenceStore(context: Context, name: String) {

    @get:JvmName("preferencesValue")
    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getPreference(): SharedPreferences = preferences
    fun getPreferences(): SharedPreferences = preferences
    fun getSharedPreferences(): SharedPreferences = preferences
    @JvmName("preferencesCall")
    fun preferences(): SharedPreferences = preferences
    fun get(): SharedPreferences = preferences

    fun getString(key: String): String? = preferences.getString(key, null)
    fun get(key: String): String? = getString(key)

    fun setString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    fun putString(key: String, value: String?) = setString(key, value)
    fun saveString(key: String, value: String?) = setString(key, value)
    fun save(key: String, value: String?) = setString(key, value)
}

/** The app's main preferences: session, user, currency and device values. */
class AndroidContextHolder(context: Context) : PreferenceStore(context, "APP_PREFERENCE")

/** Values kept across a logout: quick actions and biometric login. */
class SecurityPreference(context: Context) : PreferenceStore(context, "SECURITY_PREFERENCE")

/** AppsFlyer's first-time flags. */
class AppsFlyerPreference(context: Context) : PreferenceStore(context, "APPSFLYER_PREFERENCE")

/** Firebase's install and version flags. */
class FirebasePreference(context: Context) : PreferenceStore(context, "FIREBASE_PREFERENCE")
