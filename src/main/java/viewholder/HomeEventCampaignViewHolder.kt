package viewholder

import app.binding.AvatarNameBinding
import app.ui.BaseKoinViewHolder

/** An event campaign row on the home screen. */
class HomeEventCampaignViewHolder(val binding: AvatarNameBinding) : BaseKoinViewHolder(binding = binding)
