package app.handler

import android.content.Intent
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import com.evneren.vbnine.module.profile.ui.activity.MyReferralActivity
import com.evneren.vbnine.module.profile.ui.activity.ProfileActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handle some events in MainActivity.
 */
class MainProfileHandler(val activity: MainActivity, val action: Int) : Consumer<Any> {
    
    /**
     * data is never read here. Only action, fixed at construction, picks the screen.
     */
    override fun accept(data: Any?) {
        when (action) {
            0 -> { // To redirect a user to profile screen.
                activity.apply {
                    val intent = Intent(packageContext, ProfileActivity::class.java)
                    startActivity(intent)
                }
            }
            1 -> { // To let the user see their referral
                activity.apply {
                    val intent = Intent(packageContext, MyReferralActivity::class.java)
                    startActivity(intent)
                }
            }
            else -> { // To redirect a user to setting screen.
                activity.apply {
                    val intent = Intent(packageContext, SettingActivity::class.java)
                    startActivity(intent)
                }
            }
            
        }
    }
}
