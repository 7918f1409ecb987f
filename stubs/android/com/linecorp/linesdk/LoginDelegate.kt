// Stand-in for com.linecorp.linesdk.LoginDelegate of the LINE SDK, which no registry here serves.
// It passes the LINE login screen's answer, which reaches the fragment's onActivityResult, on to
// the LoginButton it is set on, which tells its listeners.
package com.linecorp.linesdk

import android.content.Intent
import com.linecorp.linesdk.widget.LoginButton

interface LoginDelegate {
    /** True when the result was a LINE login's, and the button's listeners were told of it. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): LoginDelegate = ButtonLoginDelegate()
    }
}

internal class ButtonLoginDelegate : LoginDelegate {
    var button: LoginButton? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val button = button
        if (requestCode != LoginButton.REQUEST_CODE || button == null) return false
        button.onLoginAnswer(resultCode, data)
        return true
    }
}
