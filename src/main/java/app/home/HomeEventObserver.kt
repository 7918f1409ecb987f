/*
 * Handles HomeFragment events chosen by eventType. With 0 it reveals the banner image layout on
 * ViewState.SUCCESS; with 1 it gives a PopularGame list to bannerAdapterSubject's adapter; any
 * other value opens SignUpActivity.
 */
package app.home

import android.content.Intent
import android.view.View
import com.evneren.vbnine.module.authenticate.ui.activity.SignUpActivity
import io.reactivex.rxjava3.functions.Consumer
import app.ui.ViewState
import com.evneren.vbnine.server.response.PopularGame
import java.util.ArrayList

class HomeEventObserver(
    val owner: HomeFragment,
    val eventType: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (eventType) {
            0 -> {
                val state = t as ViewState
                // Other states leave the layout's visibility as it was.
                if (state == ViewState.SUCCESS) {
                    owner.binding.bannerImageLayout.visibility = View.VISIBLE
                }
            }

            1 -> {
                val list = t as ArrayList<PopularGame>
                // When the subject holds no adapter, the list is dropped.
                owner.bannerAdapterSubject.value?.setItems(list)
            }

            else -> {
                owner.startActivity(Intent(owner.requireContext(), SignUpActivity::class.java))
            }
        }
    }
}
