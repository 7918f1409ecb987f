// Stand-in only, no class of the LINE SDK: the LINE account signed in on the device, which the
// stand-in's LoginButton logs in with. A device has none until a test's own call puts one on it,
// so by default every LINE login ends cancelled. Each app (each test's Application) has its own.
package com.linecorp.linesdk

import android.content.Context
import java.util.WeakHashMap

object LineAccounts {
    private val accounts = WeakHashMap<Context, LineProfile>()

    /** Puts a LINE account (its user id and display name) on the device of [context]'s app. */
    @JvmStatic
    fun setAccount(context: Context, userId: String, displayName: String) {
        accounts[context.applicationContext] = LineProfile(userId, displayName)
    }

    /** The device's LINE account, or null when it has none. */
    @JvmStatic
    fun account(context: Context): LineProfile? = accounts[context.applicationContext]
}
