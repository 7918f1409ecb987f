// Stand-in for com.onesignal.user.subscriptions.IPushSubscription of the OneSignal 5 SDK: the
// device's push subscription. No push service exists here, so the id is always empty.
package com.onesignal.user.subscriptions

interface IPushSubscription {
    /** The subscription's id; empty while the device has none. */
    val id: String
}
