// Stand-in for com.linecorp.linesdk.LoginDelegate of the LINE SDK, which no registry here serves.
// The real delegate passes the LINE login screen's answer on to the LoginButton's listeners; no
// LINE login screen is ever opened here, so there is never an answer to pass on.
package com.linecorp.linesdk

import android.content.Intent

interface LoginDelegate {
    /** True when the result was a LINE login's; here it never is. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): LoginDelegate = object : LoginDelegate {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
        }
    }
}
