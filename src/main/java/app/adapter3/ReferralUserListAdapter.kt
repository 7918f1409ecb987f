/*
 * Lists referred users as two-text rows showing username and last deposit date, with a load-more
 * row that can take the end. getItemViewType returns 0 for user rows; onCreateViewHolder inflates
 * and checks the referral row for type 0 and delegates to LoadMoreViewHolder otherwise.
 * onBindViewHolder fills only the type-0 rows.
 */
package app.adapter3

import android.view.View
import android.widget.LinearLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding
import app.velvivio.binding.FooterViewHolder
import app.ui.ItemListAdapter
import app.ui.loadmore.LoadMoreViewHolder
import androidx.viewbinding.ViewBindings
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.ReferralUserListData
import com.google.android.material.textview.MaterialTextView

class ReferralUserListAdapter : ItemListAdapter<ReferralUserListData>() {

    /**
     * The load-more type is used only for the final position while selectable is set; with
     * itemCount 3 and selectable true, position 2 gets viewTypeItem and positions 0 and 1 get 0.
     */
    override fun getItemViewType(position: Int): Int = if (position == itemCount - 1 && selectable) {
        viewTypeItem
    } else {
        0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when (getItemViewType(position)) {
            0 -> {
                val h = holder as FooterViewHolder
                val data = getItem(position)

                h.binding.apply {
                    // A null item sets both texts to null, which clears text left in a recycled
                    // row.
                    textTwo.text = data?.username
                    textOne.text = data?.lastDepositDate
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_referral, parent, false)
                // Id of the required child view that is looked up next; reported if it is missing
                var missingId = R.id.dateTextView
                val dateTextView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.dateTextView)
                if (dateTextView != null) {
                    missingId = R.id.usernameTextView
                    val usernameTextView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.usernameTextView)
                    if (usernameTextView != null) {
                        // Views go in lookup order, date first and then username; the root must be
                        // a LinearLayout or the cast throws.
                        val binding = TwoTextBinding(view as LinearLayout, dateTextView, usernameTextView)
                        return FooterViewHolder(binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                return LoadMoreViewHolder.create(parent as RecyclerView)
            }
        }
    }
}
