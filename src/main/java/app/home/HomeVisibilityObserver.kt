/*
 * Applies visibility and adapter changes to IntroPagerBinding according to eventType. With 0 it
 * toggles bannerPager, with 1 it swaps fourthLinearLayout for contentLayout, and with any other
 * value it installs a PageController on the quick-action pager.
 */
package app.home

import androidx.core.view.isVisible
import app.binding.IntroPagerBinding
import app.ui.common.ViewUtils
import io.reactivex.rxjava3.functions.Consumer
import app.ui.PageController

class HomeVisibilityObserver(
    val binding: IntroPagerBinding,
    val eventType: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (eventType) {
            0 -> {
                val it = t as Boolean
                binding.bannerPager.visibility = ViewUtils.toVisibility(it)
                // The same rule as for frameContainer: fifthLayout is hidden only when both
                // containers are hidden.
                binding.fifthLayout.visibility = ViewUtils.toVisibility(binding.bannerPager.isVisible || binding.frameContainer.isVisible)
            }
            1 -> {
                val it = t as Boolean
                // true shows contentLayout and hides fourthLinearLayout, and false does the
                // reverse, so each value shows exactly one of the two.
                binding.fourthLinearLayout.visibility = ViewUtils.toVisibility(
                    !it
                )
                binding.contentLayout.visibility = ViewUtils.toVisibility(
                    it
                )
            }
            else -> {
                val adapter = t as PageController
                binding.quickActionViewPager.adapter = adapter
                // Dots appear only for more than one page: one page hides them, three show them.
                binding.quickActionDotsIndicator.visibility = ViewUtils.toVisibility(
                    adapter.itemCount > 1
                )
                binding.quickActionDotsIndicator.attachTo(binding.quickActionViewPager)
            }
        }
    }
}
