/*
 * Shows promotion cards in a RecyclerView, each with an image, a name, optional sub-content, an
 * end-time countdown and two action cards. The countdowns map ties each holder to its running
 * CountDownTimer. This lets a rebind of a recycled holder cancel the old timer before starting one
 * for the new item. Click handlers on both cards forward to the listener together with the holder.
 */
package adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardPairBinding
import app.dialog.PromotionListener
import app.ui.ItemListAdapter
import app.ui.binding.ActionClickHandlerA
import app.ui.binding.ActionClickHandlerB
import app.ui.binding.BindingHolderJ
import app.ui.binding.RemainingTimeCountdown
import app.ui.common.PromotionItemListener
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.PromoArr

class PromotionAdapter(listener: PromotionListener) :
    ItemListAdapter<PromoArr>() {

    private val listener: PromotionItemListener = listener

    private val countdowns = mutableMapOf<RecyclerView.ViewHolder, CountDownTimer>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as BindingHolderJ
        val item = getItem(position)
        val binding = holder.binding
        binding.photoView.setImageURI(item?.image?.imageUrl)
        binding.textTwo.text = item?.name
        binding.textOne.text = item?.subContent
        binding.textOne.text = item?.subContent
        binding.textOne.visibility =
            ViewUtils.toVisibility(!item?.subContent.isNullOrEmpty())

        // This must run before any new timer starts, otherwise two timers could write into the
        // same recycled views.
        countdowns.remove(holder)?.cancel()
        val timeInMilliSecond = item?.endTime
        if (timeInMilliSecond != null && timeInMilliSecond > 0) {
            // endTime is in seconds
            val futureTimestamp = timeInMilliSecond * 1000
            val currentTime = System.currentTimeMillis()
            val deltaTime = futureTimestamp - System.currentTimeMillis()
            if (currentTime < futureTimestamp) {
                val countdown = RemainingTimeCountdown(deltaTime, binding, holder)
                countdowns[holder] = countdown
                countdown.start()
            } else {
                // When the end time has already passed, the ended text is shown instead of
                // starting a timer.
                binding.titleText.text = binding.rootView.context.getString(R.string.ended)
            }
            binding.layoutExtra.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the space of the extra layout, so the card layout
            // keeps its spacing.
            binding.layoutExtra.visibility = View.INVISIBLE
        }

        ViewUtils.setClickHandler(binding.cardTwo, null, ActionClickHandlerA(listener, holder))

        ViewUtils.setClickHandler(binding.cardOne, null, ActionClickHandlerB(listener, holder))

        binding.cardOne.visibility = ViewUtils.toVisibility(item?.applyButton)
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolderJ(CardPairBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
