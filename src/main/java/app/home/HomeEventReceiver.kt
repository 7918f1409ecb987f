package app.home

import android.content.Intent
import app.ui.WebViewParams
import com.evneren.vbnine.base.BaseWebViewActivity
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.vbnine.module.profile.ui.activity.MyReferralActivity
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Quick action outputs; index is fixed at construction. 0 opens the given page in the in-app web
 * view, 1 restarts from the splash screen after a logout, 2 opens the withdrawal, and any other
 * index the referral.
 */
class HomeEventReceiver(private val fragment: QuickActionFragment, private val index: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> {
                val params = value as WebViewParams
                // The web view screen reads the same two keys.
                val intent = Intent(fragment.requireContext(), BaseWebViewActivity::class.java).apply {
                    putExtra("URL", params.url)
                    putExtra("INT", params.titleId)
                }
                fragment.startActivity(intent)
            }
            1 -> {
                val intent = Intent(fragment.requireContext(), CustomSplashScreenActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                fragment.startActivity(intent)
            }
            2 -> fragment.startActivity(Intent(fragment.requireContext(), WithdrawActivity::class.java))
            else -> fragment.startActivity(Intent(fragment.requireContext(), MyReferralActivity::class.java))
        }
    }
}
