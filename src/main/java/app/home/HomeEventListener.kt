package app.home

import android.content.Intent
import com.evneren.vbnine.module.home.ui.activity.QuickActionActivity
import com.evneren.vbnine.module.main.ui.activity.LiveChatActivity
import com.evneren.vbnine.module.profile.ui.activity.ProfileActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Quick action outputs; index is fixed at construction. 0 opens the live chat, 1 all quick
 * actions, 2 the deposit, and any other index the profile. The value is not read.
 */
class HomeEventListener(private val fragment: QuickActionFragment, private val index: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val target = when (index) {
            0 -> LiveChatActivity::class.java
            1 -> QuickActionActivity::class.java
            2 -> DepositActivity::class.java
            else -> ProfileActivity::class.java
        }
        fragment.startActivity(Intent(fragment.requireContext(), target))
    }
}
