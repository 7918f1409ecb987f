package handler

import androidx.recyclerview.widget.GridLayoutManager
import com.evneren.vbnine.module.main.ui.activity.MainActivity

/**
 * Span sizes of the drawer menu's grid: every row, divider or menu entry, takes the single column.
 */
class HistoryInput(val activity: MainActivity) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
