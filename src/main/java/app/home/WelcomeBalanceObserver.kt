/*
 * Fills the home header from untyped values chosen by eventType. With 0 it puts the username into
 * the styled welcome title; with any other value it sets the balance visibility icon from a
 * Boolean.
 */
package app.home

import com.evneren.vbnine.R
import app.binding.IntroPagerBinding
import app.ui.common.TextHelpers
import io.reactivex.rxjava3.functions.Consumer

class WelcomeBalanceObserver(
    val binding: IntroPagerBinding,
    val owner: HomeFragment,
    val eventType: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (eventType) {
            0 -> {
                val username = t as String
                binding.titleText.text = TextHelpers.toStyledText(owner.getString(R.string.welcome_with_param, username))
            }
            else -> {
                val isVisible = t as Boolean
                // The flag and the on/off drawable pair go to the resource manager, and the
                // drawable it returns is set on iconImage.
                owner.getResourceManager().getStateDrawable(
                        R.drawable.ic_home_balance_visibility_on,
                        isVisible,
                        R.drawable.ic_home_balance_visibility_off
                    ).let(binding.iconImage::setImageDrawable)
            }
        }
    }
}
