// Stand-in for the page indicator of com.tbuonomo:dotsindicator, which no registry here serves:
// one plain round dot per page of the attached ViewPager2, the current page's dot filled darker.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * XML attributes are passed only to LinearLayout here, unlike the library, which reads its own
 * attributes such as dotsColor and dotsSize.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val dots = ArrayList<View>()
    var dotsSize: Float = 8 * resources.displayMetrics.density

    private var pager: ViewPager2? = null

    init {
        orientation = HORIZONTAL
    }

    fun attachTo(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = refreshDots()
        })
        viewPager.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = refreshDots()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
        })
        refreshDots()
    }

    private fun refreshDots() {
        val viewPager = pager ?: return
        val count = viewPager.adapter?.itemCount ?: 0
        removeAllViews()
        dots.clear()
        repeat(count) { page ->
            val dot = View(context)
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // The dot colours here are two fixed greys and every dot has the same width,
                // whereas the library's selected dot is wider.
                setColor(if (page == viewPager.currentItem) Color.DKGRAY else Color.LTGRAY)
            }
            addView(dot, LayoutParams(dotsSize.toInt(), dotsSize.toInt()).apply { setMargins(4, 0, 4, 0) })
            dots.add(dot)
        }
    }
}
