/*
 * Lists the balance of each wallet. Each card shows the wallet image and name, the formatted
 * balance and the formatted turnover, and the turnover card is hidden only for the wallet whose id
 * is "main_wallet".
 */
package app.adapter4

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding
import app.game.holder.GameProviderBindingViewHolder
import app.ui.ItemListAdapter
import app.ui.common.UiUtils
import app.ui.common.ViewUtils
import com.evneren.vbnine.server.response.GameBalance

class GameBalanceAdapter :
    ItemListAdapter<GameBalance>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)

        val viewHolder = holder as GameProviderBindingViewHolder
        val data = getItem(position)
        val binding = viewHolder.binding
        binding.imageView.setImageURI(data?.walletImg)

        binding.subtitleText.text = data?.walletName
        // A missing balance is formatted as 0.0 instead of failing, and a missing turnover
        // defaults to 0 and is widened to Double before formatting.
        binding.titleText.text = UiUtils.formatAmount(data?.balance ?: 0.0)

        binding.weeklyTurnoverTextView.text = UiUtils.formatAmount((data?.turnover ?: 0).toDouble())

        // The turnover card is not shown for the main wallet
        binding.cardView.visibility = ViewUtils.toVisibility(data?.wallet != "main_wallet")
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder =
        GameProviderBindingViewHolder(
            CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
