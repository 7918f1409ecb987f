package timer

import androidx.viewpager2.widget.ViewPager2
import com.evneren.vbnine.server.response.Banners
import io.reactivex.rxjava3.functions.Consumer

/** Moves the banner pager one page on at each tick, back to the first page after the last. */
class BannerTickAction(val pager: ViewPager2, val banners: List<Banners?>?) : Consumer<Long> {
    override fun accept(tick: Long) {
        val count = banners?.size ?: 0
        if (count > 0) {
            pager.currentItem = (pager.currentItem + 1) % count
        }
    }
}
