package app.push

import com.onesignal.OneSignal

/**
 * Access to the OneSignal SDK singleton and its current user.
 */
object OneSignalWrapper {
    fun getInstance(): OneSignal = OneSignal

    fun getUser(): OneSignal.User = OneSignal.User
}
