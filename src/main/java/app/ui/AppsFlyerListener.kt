/*
 * Receives attribution callbacks from the AppsFlyer SDK and only writes them to the debug log
 * under one tag. The start and stop hooks from AnalyticsListener do nothing, and no state is kept
 * between calls.
 */
package app.ui

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import app.ui.common.AnalyticsListener

class AppsFlyerListener : AppsFlyerConversionListener, AnalyticsListener {

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onAppOpenAttribution(conversionData: Map<String, String>) {
        for (key in conversionData.keys) {
            Log.d("LOG_TAG App", "Attribute:" + key + " = " + conversionData[key])
        }
    }

    override fun onAttributionFailure(errorMessage: String) {
        Log.d("LOG_TAG App", "Error onAttributionFailure : $errorMessage")
    }


    override fun onConversionDataFail(errorMessage: String) {
        Log.d("LOG_TAG App", "Error getting conversion data 2: $errorMessage")
    }

    /**
     * Values here may be of any type and are joined into the string, so each one is logged through
     * its toString.
     */
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
        for (key in conversionData.keys) {
            Log.d("LOG_TAG App", "Attribute:" + key + " = " + conversionData[key])
        }
    }
}
