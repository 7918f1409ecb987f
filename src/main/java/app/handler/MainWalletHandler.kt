/*
 * Consumer used by MainActivity whose action code, fixed at construction, chooses the reaction to
 * an emitted value. Code 0 opens the wallet, code 1 views a link given as a String, and code 2
 * builds a confirm-logout dialog. Any other code opens the message center. The logout dialog gets
 * its four texts as string arguments and is wired to a LogoutCallback built from the activity and
 * the emitted value.
 */
package app.handler

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.evneren.vbnine.R
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import app.ui.common.show
import io.reactivex.rxjava3.functions.Consumer
import app.ui.CommonDialogFragment

/**
 * Handle some events in MainActivity.
 */
class MainWalletHandler(val activity: MainActivity, val action: Int) : Consumer<Any> {
    
    override fun accept(data: Any?) {
        when (action) {
            0 -> { // To redirect a user to wallet screen
                activity.apply {
                    val intent = Intent(packageContext, WalletActivity::class.java)
                    startActivity(intent)
                }
            }
            1 -> { // To open the given link
                // The link goes into an implicit ACTION_VIEW intent, so whichever installed app
                // handles the URI opens it; if no app can, startActivity throws
                // ActivityNotFoundException.
                val link = data as String
                activity.startActivity(Intent().apply {
                    // Inside apply, a bare action resolves to the Intent's action and not to this
                    // handler's action field. data is written as this.data because a bare data
                    // would name the accept parameter.
                    action = Intent.ACTION_VIEW
                    this.data = Uri.parse(link)
                })
            }
            2 -> { // To ask the user to confirm logout
                val supportFragmentManager = activity.supportFragmentManager
                val logout = activity.getString(R.string.logout)
                val confirmToLogout = activity.getString(R.string.confirm_to_logout)
                val iAtLoginModule = activity.getString(R.string.logout)
                val cancel = activity.getString(R.string.cancel)
                // The emitted value must be Unit; any other value fails this cast.
                val callback = LogoutCallback(activity, data as Unit)
                val fragment = CommonDialogFragment()
                fragment.callback = callback
                // In order, the four keys carry the logout text, the confirmation message, the
                // logout text again and the cancel text.
                fragment.arguments = Bundle().apply {
                    putString("STRING", logout)
                    putString("STRING2", confirmToLogout)
                    putString("STRING3", iAtLoginModule)
                    putString("STRING4", cancel)
                }
                fragment.show(supportFragmentManager)
            }
            else -> { // To redirect a user to message center screen.
                activity.apply {
                    val intent = Intent(packageContext, MessageCenterActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }
}
