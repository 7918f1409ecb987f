// Stand-in for com.linecorp.linesdk.widget.LoginButton of the LINE SDK, which no registry here
// serves. A sign-in service is not rebuilt: the button keeps the settings it is given, and a tap
// (a login attempt) tells every listener that the login was cancelled; nobody is ever signed in.
package com.linecorp.linesdk.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.linecorp.linesdk.LoginDelegate
import com.linecorp.linesdk.LoginListener
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult

class LoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val listeners = ArrayList<LoginListener>()
    private var channelId: String? = null
    private var lineAppAuthentication = true
    private var params: LineAuthenticationParams? = null
    private var fragment: Fragment? = null
    private var loginDelegate: LoginDelegate? = null

    init {
        setOnClickListener { performLogin() }
    }

    fun setChannelId(channelId: String) {
        this.channelId = channelId
    }

    fun enableLineAppAuthentication(enable: Boolean) {
        lineAppAuthentication = enable
    }

    fun setAuthenticationParams(params: LineAuthenticationParams) {
        this.params = params
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setLoginDelegate(loginDelegate: LoginDelegate) {
        this.loginDelegate = loginDelegate
    }

    fun addLoginListener(listener: LoginListener) {
        listeners.add(listener)
    }

    fun removeLoginListener(listener: LoginListener) {
        listeners.remove(listener)
    }

    /** No LINE login screen exists here: every attempt ends cancelled. */
    private fun performLogin() {
        val result = LineLoginResult.canceledError()
        listeners.toList().forEach { it.onLoginFailure(result) }
    }
}
