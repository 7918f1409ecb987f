package viewholder

import app.binding.TwoTextBinding
import app.ui.BaseKoinViewHolder

/** A version row of the app changelog. */
class ChangelogViewHolder(val binding: TwoTextBinding) : BaseKoinViewHolder(binding = binding)
