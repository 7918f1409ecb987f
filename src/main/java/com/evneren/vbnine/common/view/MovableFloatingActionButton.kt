/*
 * Lets a floating action button be dragged within its parent and still be tapped. The button is
 * its own touch listener: a down records the finger's raw position and its offset to the view, a
 * move places the view at finger plus offset, and an up compares the total travel with the touch
 * slop to decide on a tap.
 */
package com.evneren.vbnine.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/**
 * A floating button the user can drag around its parent. A touch that moves less than the touch
 * slop counts as a tap and runs the listener given to [setCustomClickListener].
 */
class MovableFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle,
) : FloatingActionButton(context, attrs, defStyleAttr), View.OnTouchListener {

    private var onTap: (() -> Unit)? = null
    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f

    init {
        setOnTouchListener(this)
    }

    fun setCustomClickListener(listener: () -> Unit) {
        onTap = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Without a View parent there are no bounds, so the event is not handled.
        val parentView = view.parent as? View ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // The offset is the view position minus the finger position, so the grab point
                // stays under the finger; a view at x 100 grabbed at raw x 140 gives dX -40.
                dX = view.x - downRawX
                dY = view.y - downRawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Kept inside the parent's bounds.
                view.x = (event.rawX + dX).coerceIn(0f, (parentView.width - view.width).toFloat())
                view.y = (event.rawY + dY).coerceIn(0f, (parentView.height - view.height).toFloat())
            }
            MotionEvent.ACTION_UP -> {
                val slop = android.view.ViewConfiguration.get(context).scaledTouchSlop
                if (abs(event.rawX - downRawX) < slop && abs(event.rawY - downRawY) < slop) {
                    // With no custom listener set, the tap falls back to performClick.
                    onTap?.invoke() ?: performClick()
                }
            }
            else -> return false
        }
        // Down, move and up are consumed so the rest of the gesture keeps arriving here.
        return true
    }
}
