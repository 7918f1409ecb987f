/*
 * AppsFlyer request callback that ignores both success and error results.
 */
package app.core

import com.appsflyer.attribution.AppsFlyerRequestListener

class EventLogListener : AppsFlyerRequestListener {
    override fun onSuccess() {}
    override fun onError(errorCode: Int, errorDesc: String) {}
}
