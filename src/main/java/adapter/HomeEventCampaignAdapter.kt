/*
 * Shows event campaigns as rows that each have an avatar image and a name. The banner and title
 * come from the item at each position.
 */
package adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemListAdapter
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.EventCampaign
import app.binding.AvatarNameBinding
import viewholder.HomeEventCampaignViewHolder

class HomeEventCampaignAdapter : ItemListAdapter<EventCampaign>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as HomeEventCampaignViewHolder).apply {
            // getItem may give null, and then the safe calls below clear both the name and the
            // image.
            val data = getItem(position)
            binding.apply {
                nameText.text = data?.title
                // The banner value is passed to setImageURI as the image source.
                avatarImage.setImageURI(data?.banner)
            }
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_event_campaign, parent, false)
        val binding = AvatarNameBinding.bind(view)

        return HomeEventCampaignViewHolder(binding)
    }
}
