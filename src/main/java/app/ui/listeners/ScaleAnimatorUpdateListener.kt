/*
 * Each frame, sets a BaseSwipeRefreshLayout's offset to a fixed base plus the stored animator's
 * value times scale, e.g. 40 + 0.5 × 200 = 140.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import com.evneren.vbnine.common.view.BaseSwipeRefreshLayout

class ScaleAnimatorUpdateListener(private val view: BaseSwipeRefreshLayout, private val offset: Int, private val scale: Float, private val animator: ValueAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animator.animatedValue as Float
        view.setOffset(offset + value * scale)
    }
}
