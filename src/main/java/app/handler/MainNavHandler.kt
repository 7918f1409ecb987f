package app.handler

import android.content.Intent
import com.evneren.vbnine.module.authenticate.ui.activity.SignUpActivity
import com.evneren.vbnine.module.game.ui.activity.GameVendorActivity
import com.evneren.vbnine.module.main.ui.activity.AboutUsActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.server.response.GameType
import app.ui.common.show
import io.reactivex.rxjava3.functions.Consumer
import app.login.VelviVioFragment

/**
 * Handle some events in MainActivity.
 */
class MainNavHandler(val activity: MainActivity, val action: Int) : Consumer<Any> {
    
    /**
     * action is fixed per instance. Only branch 0 reads data, and it must be a non-null GameType
     * or the cast throws.
     */
    override fun accept(data: Any?) {
        when (action) {
            0 -> { // To open game vendor of given type.
                val gameType = data as GameType
                val intent = Intent(activity.packageContext, GameVendorActivity::class.java).apply {
                    // The receiving screen has to read the game type under this same key.
                    putExtra("OBJECT", gameType)
                }
                activity.startActivity(intent)
            }
            1 -> { // To redirect a user to sign up screen.
                activity.apply {
                    val intent = Intent(packageContext, SignUpActivity::class.java)
                    startActivity(intent)
                }
            }
            2 -> { // To show the region and language dialog.
                val velviVioFragment = VelviVioFragment()
                velviVioFragment.show(activity.supportFragmentManager)
            }
            else -> { // To redirect a user to about us screen.
                activity.apply {
                    val intent = Intent(packageContext, AboutUsActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }
}
