package app.game.holder

import app.binding.StatusCardBinding
import app.ui.BaseKoinViewHolder

/** Row of a user's bank account in the withdraw bank list. */
class BankViewHolder(val binding: StatusCardBinding) : BaseKoinViewHolder(binding)
