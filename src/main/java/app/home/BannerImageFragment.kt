/*
 * Shows a single banner image and, when it is tapped, asks the main screen to switch to the
 * promotion page. The Banners object arrives as the serialized "OBJECT" argument in onCreate and
 * is held in bannersSubject. It is read once in onViewCreated to set the image URI. The tap posts
 * an AppEvent through eventManager via a throttled click listener.
 */
package app.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentBannerImageBinding
import com.evneren.vbnine.server.response.Banners
import app.ui.common.SubjectFactory
import app.ui.common.ViewUtils
import app.core.AppEvent
import app.core.EventType
import app.model.MainPage
import app.ui.BaseFragment

class BannerImageFragment : BaseFragment() {

    val bannersSubject = SubjectFactory.createSubject<Banners>()
    lateinit var binding: FragmentBannerImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments, or an "OBJECT" entry that is absent or not a Banners, leave
        // bannersSubject empty.
        arguments?.let {
            // The typed lookup is only available from API 33
            val banners = (if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("OBJECT", Banners::class.java)
            } else {
                it.getSerializable("OBJECT") as? Banners
            }) ?: return@let
            bannersSubject.onNext(banners)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBannerImageBinding.inflate(layoutInflater).also {
        // Kept so onViewCreated can reach imageView after inflation.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chain gives null when the subject has no value or when banner or mobile is null, and
        // that null is what setImageURI receives.
        binding.imageView.setImageURI(bannersSubject.value?.banner?.mobile)

        // Tapping a banner switches the main screen to the promotion page
        ViewUtils.setThrottledClickListener(binding.imageView, null) {
            // The target page travels as the "TYPE" extra of the event intent.
            eventManager.post(AppEvent(EventType.MAIN_SWITCH_FRAGMENT,
                Intent().apply {
                    putExtra("TYPE", MainPage.PROMOTION)
                }))
        }
    }

}
