/*
 * Counts down a given duration, rewriting binding.titleText once per second with the time left.
 * Each tick splits the remaining milliseconds into days, hours, minutes and seconds and picks the
 * format string for the largest non-zero unit. Both onFinish and a tick with under one second left
 * show the ended string.
 */
package app.ui.binding

import android.os.CountDownTimer
import android.widget.TextView
import app.binding.CardPairBinding
import com.evneren.vbnine.R
import java.util.concurrent.TimeUnit

/**
 * Countdown displaying the remaining time, ticking once per second.
 */
class RemainingTimeCountdown(
    millisFuture: Long,
    binding: CardPairBinding,
    holder: BindingHolderJ,
) : CountDownTimer(millisFuture, 1000) {
    val binding = binding
    val holder = holder

    override fun onFinish() {
        binding.titleText.text =
            binding.root.context.getString(R.string.ended)
    }

    override fun onTick(millisUntilFinished: Long) {
        val textView = binding.titleText

        // Each unit is taken from what remains after the larger units are removed
        var millis = millisUntilFinished
        // For 90,061,500 ms: days is 1, leaving 3,661,500; hours is 1, leaving 61,500; minutes is
        // 1; seconds is 1, and the leftover 500 ms is dropped.
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        millis -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        millis -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        var seconds = TimeUnit.MILLISECONDS.toSeconds(millis - TimeUnit.MINUTES.toMillis(minutes))
        var msg = ""
        // Units are shown from the largest non-zero one downward, so 1 h 0 min 5 s still uses the
        // hour string with minutes 0.
        if (days > 0) {
            val tmpMsg = holder.binding.root.context.getString(
                R.string.remaining_time_detail_day_with_param,
            )
            msg = String.format(tmpMsg, "" + days, "" + hours, "" + minutes, "" + seconds)
        } else if (hours > 0) {
            val tmpMsg = holder.binding.root.context.getString(
                R.string.remaining_time_detail_hour_with_param,
            )
            msg = String.format(tmpMsg, "" + hours, "" + minutes, "" + seconds)
        } else if (minutes > 0) {
            val tmpMsg = holder.binding.root.context.getString(
                R.string.remaining_time_detail_min_with_param,
            )
            msg = String.format(tmpMsg, "" + minutes, "" + seconds)
        } else if (seconds > 0) {
            val tmpMsg = holder.binding.root.context.getString(
                R.string.remaining_time_detail_second_with_param,
            )
            msg = String.format(tmpMsg, "" + seconds)
        } else {
            val tmpMsg = holder.binding.root.context.getString(
                R.string.ended,
            )
            msg = String.format(tmpMsg)
        }
        textView.text = msg
    }
}
