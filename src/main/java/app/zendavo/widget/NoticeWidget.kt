/*
 * Renders the input's notice options as a labelled list, inflating one notice item per entry and
 * setting its text from the entry's label. A null notice list leaves the content area empty.
 */
package app.zendavo.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Inputs
import app.binding.SplitPanelBinding

internal class NoticeWidget(context: Context, inputs: Inputs) : ZendavoWidgetBase(context, inputs) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.zendavo_notice_widget, this, false)
        addView(view)
        val binding = SplitPanelBinding.bind(view)
        setupView(view)

        binding.contentLayout.removeAllViews()
        val notices = inputs.noticeOptions ?: arrayListOf()

        for (noticeData in notices) {
            // Inflated without a parent, so the item is added to the content layout by hand below.
            val parent = LayoutInflater.from(context).inflate(R.layout.item_zendavo_notice, null)
            // Fails fast with the missing view's resource name if the item layout lacks this id.
            val tvNotice = parent.findViewById<TextView>(R.id.noticeTextView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(R.id.noticeTextView)
                )
            tvNotice.text = noticeData?.label
            // Requires the item layout's root to be a LinearLayout, otherwise the cast throws.
            binding.contentLayout.addView(parent as LinearLayout)
        }
    }
}
