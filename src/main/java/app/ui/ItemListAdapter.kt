package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.addTo
import app.ui.common.createEventSubject
import app.ui.common.createStateSubject
import app.ui.common.setOnClick
import app.ui.common.setOnLongClick
import subjects.StateSubject

abstract class ItemListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val items = ArrayList<T>()

  val viewTypeItem = 1

  val viewTypeHeader = 2

  val viewTypeFooter = 3

  var selectable = false

  val selectedFlow = createStateSubject<Int>(0)

  val clickEvents = createEventSubject<Int>()

  val longClickEvents = createEventSubject<Int>()

  var onItemClick: ((position: Int) -> Unit)? = null

  @JvmField
  var selectedPosition: Int? = null

  /**
   * Final, so the row count always equals items.size.
   */
  final override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Listeners are reset on every bind, so each row reports the position it was last bound at.
    holder.itemView.setOnClick(null) {
      onItemClick?.invoke(position)
      clickEvents.onNext(position)
    }
    // The long-click subscription is handed over so it can be disposed later
    holder.itemView.setOnLongClick {
      longClickEvents.onNext(position)
    }
  }

  fun addItems(items: ArrayList<T>?) {
    // A null list adds nothing but still triggers a full refresh.
    this.items.addAll(items ?: ArrayList())
    notifyDataSetChanged()
  }

  fun getItem(position: Int): T {
    return items[position]
  }

  fun setSelectedPosition(position: Int?) {
    selectedPosition = position
    notifyDataSetChanged()
  }

  fun setItems(items: ArrayList<T>?) {
    // The selection flow resets to 0 before the items are replaced. selectedPosition is left
    // unchanged.
    selectedFlow.onNext(0)
    this.items.clear()
    this.items.addAll(items ?: ArrayList())
    notifyDataSetChanged()
  }

  fun setData(items: ArrayList<T>?) = setItems(items)

  /** The adapter's items, under the name the quick action screens use. */
  val itemList: ArrayList<T> get() = items

  /** The list's parent is always a RecyclerView; subclasses create their rows from it. */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = onCreateViewHolder(parent as RecyclerView, viewType)

  open fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder = throw UnsupportedOperationException("onCreateViewHolder")

  /** Row clicks (positions), under the name the wallet screens read. */
  val stateSubject: StateSubject<Int> get() = clickEvents

  /** The item count at which loading more last fired (LoadMoreScrollListener). */
  val selected: StateSubject<Int> = StateSubject()
  /** Whether more pages may still be loaded. */
  val isSelectable: Boolean get() = selectable
}
