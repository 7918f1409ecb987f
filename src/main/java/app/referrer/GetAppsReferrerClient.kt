/*
 * Reads referrer details from a bound service and tracks whether that binding can be used.
 * ReferrerServiceConnection receives the binder, stores the service interface and sets state to 2,
 * which isReady requires along with a non-null service and connection, so getReferrerDetails
 * throws until then. A RemoteException, a disconnect or reportSetupError put state back to 0, and
 * endConnection sets it to 3, unbinds and drops the service.
 */
package app.referrer

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException

/**
 * Implementation of [ReferrerClient] that uses a Service / AIDL interface to retrieve
 * referrer details from the GetApps referrer service.
 */
class GetAppsReferrerClient(context: Context) : ReferrerClient() {

    private val context: Context
    /**
     * Only 2 makes isReady true; 0 follows any failure or disconnect and 3 follows endConnection.
     */
    private var state = 0
    private var serviceConnection: ReferrerServiceConnection? = null
    private var service: jd.a_2? = null

    init {
        this.context = context.applicationContext
    }

    @Throws(RemoteException::class)
    override fun getReferrerDetails(): ReferrerDetails {
        if (!isReady()) {
            throw IllegalStateException("Service not connected. Please start a connection before using the service.")
        }

        val extraParams = Bundle()
        // The request bundle carries this app's own package name.
        extraParams.putString("package_name", context.packageName)
        try {
            val response = service!!.l(extraParams)
            return ReferrerDetails(response)
        } catch (e: RemoteException) {
            ld.a_2.b("RemoteException getting GetApps referrer information")
            // Dropping state to 0 makes isReady false, so later calls throw IllegalStateException
            // until onServiceConnected sets state 2 again.
            state = 0
            throw e
        }
    }

    override fun isReady(): Boolean {
        return state == 2 && service != null && serviceConnection != null
    }

    override fun endConnection() {
        // State is set before unbinding, so isReady is false from here even when there is no
        // connection to unbind.
        state = 3
        if (serviceConnection != null) {
            ld.a_2.a("Unbinding from service.")
            context.unbindService(serviceConnection!!)
            serviceConnection = null
        }
        service = null
    }

    companion object {
        @JvmStatic
        fun reportSetupError(
            client: GetAppsReferrerClient,
            strMess: String,
            responseCode: Int,
            stateListener: CryptoSecurityManager,
        ) {
            // Resets state and passes responseCode to the listener; unlike onServiceDisconnected,
            // the service field is left as it is.
            client.state = 0
            ld.a_2.b(strMess)
            stateListener.onGetAppsReferrerSetupFinished(responseCode)
        }
    }

    inner class ReferrerServiceConnection(val listener: CryptoSecurityManager) :
        ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            ld.a_2.a("GetApps Referrer service connected.")
            // A binder from the same process is used directly, otherwise it is wrapped in a proxy
            val localInterface = iBinder.queryLocalInterface("com.miui.referrer.IGetAppsReferrerService")
            service = if (localInterface is jd.a_2) localInterface else jd.a_2.a_3.a_4(iBinder)
            // State and service are set before the listener is told, so isReady already holds
            // inside the callback once serviceConnection is set.
            state = 2
            listener.onGetAppsReferrerSetupFinished(0)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            ld.a_2.b("GetApps Referrer service disconnected.")
            service = null
            // serviceConnection is kept, so endConnection can still unbind after a disconnect.
            state = 0
            listener.onGetAppsServiceDisconnected()
        }
    }
}
