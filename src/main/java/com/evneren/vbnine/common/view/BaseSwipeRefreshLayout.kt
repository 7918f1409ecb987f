package com.evneren.vbnine.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh layout whose content can be moved down by an offset while the refresh
 * animation plays.
 */
open class BaseSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /** Moves the content [offset] pixels down. */
    fun setOffset(offset: Float) {
        for (i in 0 until childCount) getChildAt(i).translationY = offset
    }
}
