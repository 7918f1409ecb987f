package viewholder

import app.binding.FeedItemBinding
import app.ui.BaseKoinViewHolder

/** A blog article row. */
class BlogViewHolder(val binding: FeedItemBinding) : BaseKoinViewHolder(binding = binding)
