/*
 * Holds the response bundle exactly as received, without reading any of its keys.
 */
package app.referrer

import android.os.Bundle

class ReferrerDetails(mOriginalBundle: Bundle) {
    val bundle: Bundle

    init {
        bundle = mOriginalBundle
    }

    companion object
}
