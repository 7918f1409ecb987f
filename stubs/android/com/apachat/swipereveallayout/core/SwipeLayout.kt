// Stand-in for the swipe-reveal layout library (com.apachat.swipereveallayout), which no registry
// here serves: a frame whose top child, slid aside, reveals the views under it; close() slides it back.
package com.apachat.swipereveallayout.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Slides the top child back over the views under it. */
    fun close(animation: Boolean) {
        val top = if (childCount > 0) getChildAt(childCount - 1) else return
        if (animation) top.animate().translationX(0f).start() else top.translationX = 0f
    }
}
