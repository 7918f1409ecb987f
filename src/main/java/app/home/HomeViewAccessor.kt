/*
 * Exposes the home page's clickable views as click streams for whoever wires up the page. It also
 * passes along the host fragment's dispose bag and builds page controllers for the same fragment.
 * It keeps no state of its own beyond the fragment and binding it was given.
 */
package app.home

import app.ui.PageController
import app.ui.common.SubjectFactory
import app.binding.IntroPagerBinding
import com.evneren.vbnine.util.DisposeBag
import observable.ClickObservable

/**
 * Every member is derived on demand from the constructor's fragment and binding.
 */
class HomeViewAccessor(val fragment: HomeFragment, val binding: IntroPagerBinding) {
    /**
     * Each click property is a getter, so SubjectFactory.clicks is called again on every read
     * instead of a stored stream being returned.
     */
    val balanceClicks: ClickObservable get() = SubjectFactory.clicks(binding.balanceLayout)
    val restoreClicks: ClickObservable get() = SubjectFactory.clicks(binding.restoreImageView)
    val bannerClicks: ClickObservable get() = SubjectFactory.clicks(binding.randomBonusBannerGiftsImageView)
    val depositClicks: ClickObservable get() = SubjectFactory.clicks(binding.depositLayout)
    val withdrawClicks: ClickObservable get() = SubjectFactory.clicks(binding.withdrawLayout)
    val favouriteClicks: ClickObservable get() = SubjectFactory.clicks(binding.favouriteLayout)
    val historyClicks: ClickObservable get() = SubjectFactory.clicks(binding.historyLayout)
    val customiseClicks: ClickObservable get() = SubjectFactory.clicks(binding.customiseLayout)
    val bannerCloseClicks: ClickObservable get() = SubjectFactory.clicks(binding.randomBonusBannerGiftsCloseImageView)
    /**
     * Returns the fragment's own bag rather than owning a separate one, so anything added through
     * it is held by the fragment.
     */
    val disposeBag: DisposeBag get() = fragment.disposeBag
    val joinNowClicks: ClickObservable get() = SubjectFactory.clicks(binding.joinNowButton)
    val loginClicks: ClickObservable get() = SubjectFactory.clicks(binding.loginButton)
    val transferClicks: ClickObservable get() = SubjectFactory.clicks(binding.transferLayout)
    val hotTextClicks: ClickObservable get() = SubjectFactory.clicks(binding.hotTextView)
    val recommendedTextClicks: ClickObservable get() = SubjectFactory.clicks(binding.recommendedTextView)

    /**
     * Each call builds a new PageController, so repeated calls do not return the same instance.
     */
    fun createPresenter(): PageController {
        return PageController(fragment)
    }

}
