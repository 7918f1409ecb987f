/*
 * Exposes click streams for the four social icons of the about-us binding, together with the
 * activity's dispose bag for holding the resulting subscriptions.
 */
package app.handler

import app.binding.FourIconBinding
import com.evneren.vbnine.module.main.ui.activity.AboutUsActivity
import com.evneren.vbnine.util.DisposeBag
import app.ui.common.clicks
import observable.ClickObservable

/**
 * The class responsible for managing click events of about us screen.
 */
class AboutUsEvents(val activity: AboutUsActivity, val binding: FourIconBinding) {

    /**
     * Each of these getters calls clicks() on every read rather than storing a stream.
     */
    val facebookClicks: ClickObservable
        get() = binding.facebookImageView.clicks()

    val twitterClicks: ClickObservable
        get() = binding.twitterImageView.clicks()

    val instaClicks: ClickObservable
        get() = binding.instaImageView.clicks()

    val youtubeClicks: ClickObservable
        get() = binding.youtubeImageView.clicks()

    val disposeBag: DisposeBag
        get() = activity.disposeBag
}
