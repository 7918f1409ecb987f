// Stand-in for com.linecorp.linesdk.widget.LoginButton of the LINE SDK, which no registry here
// serves. A sign-in service is not rebuilt: no LINE login screen opens. A tap logs in with the
// device's LINE account (LineAccounts, none unless a test puts one there): the answer, a success
// with that profile and a new access token, or a cancel when the device has no account, reaches
// the fragment's onActivityResult as a login screen's would, and the delegate set on the button
// passes it on to the listeners. Without a fragment or delegate the listeners are told at once.
package com.linecorp.linesdk.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.linecorp.linesdk.ButtonLoginDelegate
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineAccounts
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.LoginDelegate
import com.linecorp.linesdk.LoginListener
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult
import java.util.UUID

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
        (loginDelegate as? ButtonLoginDelegate)?.button = this
    }

    fun addLoginListener(listener: LoginListener) {
        listeners.add(listener)
    }

    fun removeLoginListener(listener: LoginListener) {
        listeners.remove(listener)
    }

    /** Logs in with the device's LINE account; with none, the login is cancelled. */
    private fun performLogin() {
        val account = LineAccounts.account(context)
        val answer = account?.let {
            Intent().putExtra(EXTRA_USER_ID, it.userId).putExtra(EXTRA_DISPLAY_NAME, it.displayName)
                .putExtra(EXTRA_ACCESS_TOKEN, UUID.randomUUID().toString().replace("-", ""))
                .putExtra(EXTRA_ISSUED_AT, System.currentTimeMillis())
        }
        val resultCode = if (answer == null) Activity.RESULT_CANCELED else Activity.RESULT_OK
        val fragment = fragment
        @Suppress("DEPRECATION")
        if (fragment != null && loginDelegate != null) fragment.onActivityResult(REQUEST_CODE, resultCode, answer)
        else onLoginAnswer(resultCode, answer)
    }

    /** Tells the listeners how the login ended, from the login screen's answer. */
    internal fun onLoginAnswer(resultCode: Int, data: Intent?) {
        val userId = data?.getStringExtra(EXTRA_USER_ID)
        if (resultCode != Activity.RESULT_OK || userId == null) {
            val result = LineLoginResult.canceledError()
            listeners.toList().forEach { it.onLoginFailure(result) }
            return
        }
        val token = LineAccessToken(data.getStringExtra(EXTRA_ACCESS_TOKEN)!!, EXPIRES_IN_MILLIS, data.getLongExtra(EXTRA_ISSUED_AT, 0))
        val result = LineLoginResult.success(
            LineProfile(userId, data.getStringExtra(EXTRA_DISPLAY_NAME).orEmpty()),
            LineCredential(token, params?.scopes.orEmpty()),
        )
        listeners.toList().forEach { it.onLoginSuccess(result) }
    }

    companion object {
        internal const val REQUEST_CODE = 0x4c49
        internal const val EXTRA_USER_ID = "line_user_id"
        internal const val EXTRA_DISPLAY_NAME = "line_display_name"
        internal const val EXTRA_ACCESS_TOKEN = "line_access_token"
        internal const val EXTRA_ISSUED_AT = "line_issued_at"

        /** How long an access token lasts: 30 days. */
        internal const val EXPIRES_IN_MILLIS = 30L * 24 * 60 * 60 * 1000
    }
}
