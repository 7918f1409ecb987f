package com.evneren.vbnine.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that, while `expanded` is true, grows to the full height of its items instead of
 * scrolling.
 */
class FullLengthRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    var expanded = true
        set(value) {
            field = value
            // Back to the layout's own height, so the parent bounds it and it scrolls again.
            if (!value) layoutHeight?.let { layoutParams.height = it; requestLayout() }
        }

    /** The layout params' height from before the first full-length measure. */
    private var layoutHeight: Int? = null

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (expanded) {
            // Measure with a practically unbounded height so every item is laid out
            val customHeightSpec = MeasureSpec.makeMeasureSpec(16777215, MeasureSpec.AT_MOST)
            super.onMeasure(widthSpec, customHeightSpec)
            val params = this.layoutParams
            if (layoutHeight == null) layoutHeight = params.height
            // Writing the measured height into the layout params makes the parent see a fixed
            // height. This needs layout params to be set already.
            params.height = this.measuredHeight
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
