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

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (expanded) {
            // Measure with a practically unbounded height so every item is laid out
            val customHeightSpec = MeasureSpec.makeMeasureSpec(16777215, MeasureSpec.AT_MOST)
            super.onMeasure(widthSpec, customHeightSpec)
            val params = this.layoutParams
            // Writing the measured height into the layout params makes the parent see a fixed
            // height. This needs layout params to be set already.
            params.height = this.measuredHeight
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
