/*
 * Shows verification milestones as cards with a label, an icon, a progress bar and a value/total
 * counter. onCreateViewHolder inflates the progress card layout and checks its five child views
 * one after another, naming the first missing one in the thrown exception. onBindViewHolder fills
 * each card from the item and switches the card background and the text and icon tint on one test,
 * whether value equals total. All colors and drawables come through the holder's resourceProvider.
 */
package app.adapter3

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressCardBinding
import app.velvivio.binding.LanguageItemViewHolder
import app.ui.ItemListAdapter
import androidx.viewbinding.ViewBindings
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.VerificationMilestoneData
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

class VerificationMilestoneAdapter : ItemListAdapter<VerificationMilestoneData>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val h = holder as LanguageItemViewHolder
        val data = getItem(position)

        h.binding.apply {
            textOne.text = data?.label

            textTwo.text = "${data?.value}/${data?.total}"

            // Max and progress are truncated to Int, and a null item or field counts as 0.0; for
            // value 2.5 and total 5.0 the bar gets max 5 and progress 2, while the counter text
            // above reads 2.5/5.0.
            progressBar.max = (data?.total ?: 0.0).toInt()
            // The second argument asks the bar to animate to the new progress.
            progressBar.setProgress((data?.value ?: 0.0).toInt(), true)

            // Only the key deposit gets the deposit icon; withdrawal and every other key,
            // including null, get the withdrawal icon.
            val icon = when (data?.key) {
                "deposit" -> h.resourceProvider.getDrawable(R.drawable.ic_deposit)
                "withdrawal" -> h.resourceProvider.getDrawable(R.drawable.ic_withdraw)
                else -> h.resourceProvider.getDrawable(R.drawable.ic_withdraw)
            }
            imageView.setImageDrawable(icon)

            // Each getColorIf call receives two color ids with the completion test between them;
            // value 3.0 against total 3.0 makes the test true, while 2.0 against 3.0 makes it
            // false.
            val progressDrawable = h.resourceProvider.getColorIf(
                R.color.color_green_03,
                data?.value == data?.total,
                R.color.color_accent
            )
            card.setCardBackgroundColor(progressDrawable)

            val textColor = h.resourceProvider.getColorIf(
                R.color.color_secondary_text,
                data?.value == data?.total,
                R.color.color_tertiary_text
            )
            textOne.setTextColor(textColor)
            // The same color choice is repeated for the counter text and, below, for the icon
            // tint, so all three stay in step with the card.
            textTwo.setTextColor(
                h.resourceProvider.getColorIf(
                    R.color.color_secondary_text,
                    data?.value == data?.total,
                    R.color.color_tertiary_text
                )
            )

            imageView.setColorFilter(
                h.resourceProvider.getColorIf(
                    R.color.color_secondary_text,
                    data?.value == data?.total,
                    R.color.color_tertiary_text
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_account_reward_progress, parent, false)
        // Id of the required child view that is looked up next; reported if it is missing
        var missingId = R.id.cardView
        val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardView)
        if (cardView != null) {
            missingId = R.id.imageView
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
            if (imageView != null) {
                missingId = R.id.labelText
                val labelText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.labelText)
                if (labelText != null) {
                    missingId = R.id.progressBar
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                    if (progressBar != null) {
                        missingId = R.id.progressText
                        val progressText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.progressText)
                        if (progressText != null) {
                            // Views are passed in the order they were checked, and the root must
                            // be a LinearLayout for the cast to succeed.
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
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
