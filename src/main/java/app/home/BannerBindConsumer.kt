/*
 * An RxJava consumer that writes one emitted value into the home header. The value's runtime type
 * must match the branch fixed by the constructor's type.
 */
package app.home

import app.binding.IntroPagerBinding
import com.evneren.vbnine.server.response.RandomBonusBannerGifts
import io.reactivex.rxjava3.functions.Consumer

// Binds home header values; [type] selects which view is updated.
class BannerBindConsumer(val binding: IntroPagerBinding, val type: Int) : Consumer<Any> {
    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                // Type 0 accepts a String or null. Any other value type throws here.
                binding.balanceTextView.text = t as String?
            }
            else -> {
                // Every nonzero type casts to RandomBonusBannerGifts, so a null or any other value
                // throws.
                val gifts = t as RandomBonusBannerGifts
                binding.randomBonusBannerGiftsImageView.setImageURI(gifts.mobileBannerPng)
            }
        }
    }
}
