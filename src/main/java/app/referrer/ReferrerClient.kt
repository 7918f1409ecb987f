/*
 * Declares the readiness check, detail fetch and connection shutdown that referrer clients
 * implement.
 */
package app.referrer

import android.os.RemoteException

abstract class ReferrerClient {

    @Throws(RemoteException::class)
    abstract fun getReferrerDetails(): ReferrerDetails

    abstract fun isReady(): Boolean

    abstract fun endConnection()

    companion object
}
