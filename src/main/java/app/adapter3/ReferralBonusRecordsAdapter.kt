/*
 * Lists referral bonus records, one four-text row per record, with a load-more row that can take
 * the last position. getItemViewType picks the row kind, onCreateViewHolder builds the matching
 * holder for that kind, and onBindViewHolder fills only the record rows. Both view-type switches
 * must agree that 0 means a record row.
 */
package app.adapter3

import android.view.View
import android.widget.LinearLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FourLabelBinding
import app.velvivio.binding.HeaderViewHolder
import app.ui.ItemListAdapter
import app.ui.loadmore.LoadMoreViewHolder
import androidx.viewbinding.ViewBindings
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.ReferralBonusRecordsData
import com.google.android.material.textview.MaterialTextView

class ReferralBonusRecordsAdapter : ItemListAdapter<ReferralBonusRecordsData>() {

    /**
     * Only the last position while selectable is set gets viewTypeItem; every other position is 0.
     * For example, with itemCount 5 and selectable true, positions 0 to 3 are records and position
     * 4 is the load-more row; with selectable false all five are records.
     */
    override fun getItemViewType(position: Int): Int = if (position == itemCount - 1 && selectable) {
        viewTypeItem
    } else {
        0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Any type other than 0 gets no binding here beyond what the base class does in super.
        when (getItemViewType(position)) {
            0 -> {
                val h = holder as HeaderViewHolder
                val data = getItem(position)

                h.binding.apply {
                    footerText.text = data?.username
                    // totalDeposit is converted with toString before formatting, so the string
                    // resource receives text rather than a number.
                    valueText.text = rootView.context.getString(R.string.total_deposit_with_param, data?.totalDeposit.toString())
                    titleText.text = data?.createdAt
                    subtitleText.text = data?.status
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_my_bonus, parent, false)
                // Id of the required child view that is looked up next; reported if it is missing
                var missingId = R.id.dateTextView
                val dateTextView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.dateTextView)
                if (dateTextView != null) {
                    missingId = R.id.statusTextView
                    val statusTextView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.statusTextView)
                    if (statusTextView != null) {
                        missingId = R.id.totalDepositTextView
                        val totalDepositTextView =
                            ViewBindings.findChildViewById<MaterialTextView>(view, R.id.totalDepositTextView)
                        if (totalDepositTextView != null) {
                            missingId = R.id.usernameTextView
                            val usernameTextView =
                                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.usernameTextView)
                            if (usernameTextView != null) {
                                // The views go to the binding in the order they were looked up,
                                // and the cast requires the layout's root to be a LinearLayout.
                                val binding = FourLabelBinding(
                                    view as LinearLayout,
                                    dateTextView,
                                    statusTextView,
                                    totalDepositTextView,
                                    usernameTextView
                                )
                                return HeaderViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // The parent is cast to RecyclerView, so the load-more row can only be created
                // when the adapter is attached to a RecyclerView.
                return LoadMoreViewHolder.create(parent as RecyclerView)
            }
        }
    }
}
