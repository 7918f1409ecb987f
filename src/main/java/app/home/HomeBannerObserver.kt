/*
 * Acts on HomeFragment for a single event kind fixed by eventType. With 0 it rebuilds the banner
 * pager from a list of Banners and restarts auto-advance; with 1 it opens HistoryActivity; with
 * any other value it opens FavouriteGameActivity. For 0, the owner's tracker holds the current
 * interval subscription, so each rebuild disposes the previous timer before it may start a new
 * one. The new timer is also added to the owner's disposeBag.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.server.response.Banner
import com.evneren.vbnine.server.response.Banners
import app.ui.common.SubjectFactory
import app.ui.common.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import timer.BannerTickAction
import app.ui.PageController
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class HomeBannerObserver(
    val owner: HomeFragment,
    val eventType: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (eventType) {
            0 -> {
                val banners = t as ArrayList<Banners>?
                val adapter = PageController(owner)
                // A null or empty list still yields one page, a placeholder Banners wrapping
                // Banner(""), so the pager always has at least one item.
                if (banners.isNullOrEmpty()) {
                    adapter.addFragment(
                        BannerImageFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("OBJECT", Banners(Banner("")))
                            }
                        }
                    )
                } else banners.forEach {
                    adapter.addFragment(
                        BannerImageFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("OBJECT", it)
                            }
                        }
                    )
                }
                owner.binding.bannerViewPager.adapter = adapter

                owner.binding.bannerDotsIndicator.attachTo(owner.binding.bannerViewPager)
                // Dots show only for two or more banners; a null list counts as size 0, so the
                // placeholder page gets no dots.
                owner.binding.bannerDotsIndicator.visibility = ViewUtils.toVisibility(
                    (banners?.size ?: 0) > 1
                )

                val pager = owner.binding.bannerViewPager
                val disposeBag = owner.disposeBag
                val bannerTimer = owner.tracker
                // This is disposed on every call, so going from three banners to one stops the old
                // rotation and no new one starts.
                bannerTimer.disposable?.dispose()
                // Auto-advance the banners every 5 seconds when there is more than one
                if ((banners?.size ?: 0) > 1) {
                    // The first tick comes after 5 seconds and then every 5 seconds. Ticks are
                    // produced on the io scheduler and delivered on the main thread to the action
                    // that holds the pager.
                    val disposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BannerTickAction(pager, banners))
                    bannerTimer.disposable = disposable
                    SubjectFactory.addToDisposeBag(disposable, disposeBag)
                }
            }
            1 -> {
                owner.startActivity(Intent(owner.requireContext(), HistoryActivity::class.java))
            }
            else -> owner.startActivity(Intent(owner.requireContext(), FavouriteGameActivity::class.java))
        }
    }
}
