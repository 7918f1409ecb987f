package app.handler

import android.content.Intent
import adapter.DrawerMenuAdapter
import app.model.DrawerItem
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.module.main.ui.activity.ContactUsActivity
import com.evneren.vbnine.module.main.ui.activity.LiveChatActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handle some events in MainActivity.
 */
class MainBlogHandler(val activity: MainActivity, val action: Int) : Consumer<Any> {
    
    /**
     * action is fixed per instance. Only the else branch reads data.
     */
    override fun accept(data: Any?) {
        when (action) {
            0 -> { // To redirect a user to blog screen
                activity.apply {
                    val intent = Intent(packageContext, BlogActivity::class.java)
                    startActivity(intent)
                }
            }
            1 -> { // To redirect a user to live chat screen.
                activity.apply {
                    val intent = Intent(packageContext, LiveChatActivity::class.java)
                    startActivity(intent)
                }
            }
            2 -> { // To redirect a user to favorite game screen.
                activity.apply {
                    val intent = Intent(packageContext, FavouriteGameActivity::class.java)
                    startActivity(intent)
                }
            }
            3 -> { // To redirect a user to contact us screen.
                activity.apply {
                    val intent = Intent(packageContext, ContactUsActivity::class.java)
                    startActivity(intent)
                }
            }
            else -> { // To update the drawer menu with given items.
                // Only ArrayList is checked at runtime, not the element type. Wrong elements fail
                // later, where they are used.
                val items = data as ArrayList<DrawerItem>
                // A null subject value skips the update without error. A value of any other
                // adapter type throws ClassCastException.
                val adapter = activity.adapterSubject.getValue() as DrawerMenuAdapter?
                adapter?.setItems(items)
            }
        }
    }
}
