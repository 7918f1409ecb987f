package app.home

import android.content.Intent
import android.net.Uri
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Quick action outputs; index is fixed at construction. 0 opens the inbox, 1 the blog, 2 the
 * wallet transfer, and any other index opens the given link outside the app.
 */
class HomeEventHandler(private val fragment: QuickActionFragment, private val index: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> fragment.startActivity(Intent(fragment.requireContext(), MessageCenterActivity::class.java))
            1 -> fragment.startActivity(Intent(fragment.requireContext(), BlogActivity::class.java))
            2 -> fragment.startActivity(Intent(fragment.requireContext(), TransferActivity::class.java))
            else -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value as String)))
        }
    }
}
