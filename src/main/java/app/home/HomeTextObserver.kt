/*
 * Updates IntroPagerBinding from untyped values chosen by eventType. With 0 it toggles
 * frameContainer, with 1 it sets actionText, and with any other value it sets captionText.
 */
package app.home

import androidx.core.view.isVisible
import app.binding.IntroPagerBinding
import app.ui.common.ViewUtils
import io.reactivex.rxjava3.functions.Consumer

class HomeTextObserver(
    val binding: IntroPagerBinding,
    val eventType: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (eventType) {
            0 -> {
                val bool = t as Boolean
                binding.frameContainer.visibility = ViewUtils.toVisibility(bool)
                // fifthLayout stays visible while bannerPager or frameContainer is; e.g. hiding
                // frameContainer with the pager visible keeps it shown.
                binding.fifthLayout.visibility = ViewUtils.toVisibility(binding.bannerPager.isVisible || binding.frameContainer.isVisible)
            }
            1 -> {
                binding.actionText.apply {
                    isSelected = true
                    text = t as String
                }
            }
            else -> binding.captionText.text = t as String
        }
    }
}
