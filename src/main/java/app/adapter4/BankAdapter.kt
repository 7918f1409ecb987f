/*
 * Shows the user's saved bank accounts as cards. The final adapter row gets a separate view type,
 * is inflated as an empty root view and is not bound. Account rows take their enabled state from
 * the constructor flag and show the account number and holder name. Each picks its icon by whether
 * the account has a crypto conversion id, and only the card at the selected position gets the
 * accent outline.
 */
package app.adapter4

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyRootBinding
import app.binding.StatusCardBinding
import app.game.holder.BankViewHolder
import app.game.holder.EmptyGameViewHolder
import app.ui.ItemListAdapter
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.UserBanks

class BankAdapter(val enabled: Boolean) : ItemListAdapter<UserBanks>() {
    // The last row is the add-bank row
    override fun getItemViewType(position: Int): Int = if (position == itemCount - 1) {
        viewTypeHeader
    } else {
        0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            0 -> {
                val viewHolder = holder as BankViewHolder
                val item = getItem(position)
                val binding = viewHolder.binding
                binding.root.isEnabled = enabled
                binding.titleText.text = item?.bankAccNo
                binding.subtitleText.text = item?.bankHolderName
                // Crypto accounts show a fixed icon instead of the bank image
                if (item?.cryptoConversionId != null) {
                    binding.imageView.setImageDrawable(viewHolder.getBalanceService().getDrawable(R.drawable.ic_bitcoin))
                }else{
                    binding.imageView.setImageURI(item?.imageUrl)
                }
                binding.cardView.setStrokeColor(
                    viewHolder.getBalanceService().getColorIf(
                        trueId = R.color.color_accent,
                        condition = selectedPosition == viewHolder.bindingAdapterPosition,
                        falseId = R.color.color_transparent
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Any view type other than 0 yields the empty holder, which matches the else branch in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder = if (viewType == 0) {
        BankViewHolder(
            StatusCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    } else {
        EmptyGameViewHolder(
            EmptyRootBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
