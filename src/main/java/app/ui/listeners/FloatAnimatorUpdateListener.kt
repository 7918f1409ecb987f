/*
 * Moves a BaseSwipeRefreshLayout each animation frame, setting its offset to the stored animator's
 * value times scale, e.g. 0.5 × 200 = 100.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import com.evneren.vbnine.common.view.BaseSwipeRefreshLayout

class FloatAnimatorUpdateListener(private val view: BaseSwipeRefreshLayout, private val scale: Float, private val animator: ValueAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animator.animatedValue as Float
        view.setOffset(value * scale)
    }
}
