package viewholder

import app.binding.TitleItemBinding
import app.ui.BaseKoinViewHolder

/** A section title of the drawer menu. */
class DrawerDividerViewHolder(val binding: TitleItemBinding) : BaseKoinViewHolder(binding = binding)
