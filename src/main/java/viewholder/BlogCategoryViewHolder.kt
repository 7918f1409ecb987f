package viewholder

import app.binding.CardPairBinding
import app.ui.BaseKoinViewHolder

/** A blog category chip. */
class BlogCategoryViewHolder(val binding: CardPairBinding) : BaseKoinViewHolder(binding = binding)
