package app.adapter3

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.c_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressCardBinding
import app.velvivio.binding.LanguageItemViewHolder
import app.ui.ItemListAdapter
import app.util.ViewFinder
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.VerificationMilestoneData
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

class VerificationMilestoneAdapter : ItemListAdapter<VerificationMilestoneData>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This cast holds because onCreateViewHolder only ever returns a LanguageItemViewHolder.
        val h = holder as LanguageItemViewHolder
        val data = getItem(position)

        h.binding.apply {
            textOne.text = data?.label

            // A missing value or total prints as the word "null"; doubles keep their decimal, e.g.
            // 2.0 of 5.0 shows "2.0/5.0".
            progressText.text = "${data?.value}/${data?.total}"

            // toInt truncates fractions, e.g. 4.9 becomes 4; a missing total gives a max of 0.
            progressBar.max = (data?.total ?: 0.0).toInt()
            // The true flag animates the bar to the new value instead of jumping.
            progressBar.setProgress((data?.value ?: 0.0).toInt(), true)

            // Any key other than "deposit", including null, falls back to the withdrawal icon.
            val icon = when (data?.key) {
                "deposit" -> h.balanceService.getDrawable(R.drawable.ic_deposit)
                "withdrawal" -> h.balanceService.getDrawable(R.drawable.ic_withdraw)
                else -> h.balanceService.getDrawable(R.drawable.ic_withdraw)
            }
            imageView.setImageDrawable(icon)

            // Completion is exact equality of value and total, so 4.9 of 5.0 is still unfinished;
            // a null item makes both sides null and counts as complete.
            val progressDrawable = h.balanceService.getColorIf(
                R.color.color_green_03,
                data?.value == data?.total,
                R.color.color_accent
            )
            card.setCardBackgroundColor(progressDrawable)

            val textColor = h.balanceService.getColorIf(
                R.color.color_secondary_text,
                data?.value == data?.total,
                R.color.color_tertiary_text
            )
            textOne.setTextColor(textColor)
            progressText.setTextColor(
                h.balanceService.getColorIf(
                    R.color.color_secondary_text,
                    data?.value == data?.total,
                    R.color.color_tertiary_text
                )
            )

            imageView.setColorFilter(
                h.balanceService.getColorIf(
                    R.color.color_secondary_text,
                    data?.value == data?.total,
                    R.color.color_tertiary_text
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val view: View = c_2.d(parent, R.layout.item_account_reward_progress, parent, false)
        // Id of the required child view that is looked up next; reported if it is missing
        var missingId = R.id.cardView
        val cardView = ViewFinder.findChildView(view, R.id.cardView) as MaterialCardView?
        if (cardView != null) {
            missingId = R.id.imageView
            val imageView = ViewFinder.findChildView(view, R.id.imageView) as ImageView?
            if (imageView != null) {
                missingId = R.id.labelText
                val labelText = ViewFinder.findChildView(view, R.id.labelText) as MaterialTextView?
                if (labelText != null) {
                    missingId = R.id.progressBar
                    val progressBar = ViewFinder.findChildView(view, R.id.progressBar) as ProgressBar?
                    if (progressBar != null) {
                        missingId = R.id.progressText
                        val progressText = ViewFinder.findChildView(view, R.id.progressText) as MaterialTextView?
                        if (progressText != null) {
                            // The inflated root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            val binding = ProgressCardBinding(
                                view as LinearLayout,
                                cardView,
                                imageView,
                                labelText,
                                progressBar,
                                progressText
                            )
                            return LanguageItemViewHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId then names the first view that was not
        // found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
