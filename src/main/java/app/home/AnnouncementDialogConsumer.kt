package app.home

import androidx.viewpager2.widget.ViewPager2
import app.home2.AnnouncementsViewModel
import app.ui.FragmentTabAdapter
import app.ui.common.ViewUtils
import com.evneren.vbnine.server.response.Announcements
import io.reactivex.rxjava3.functions.Consumer

/**
 * The announcement dialog's consumers, chosen by kind: 28 shows the announcements in the dialog
 * ([target] the [AnnouncementDialogFragment]), 29 keeps the "do not show again" choice ([target]
 * the [AnnouncementsViewModel], whose isLoading holds it until the dialog is closed).
 */
class AnnouncementDialogConsumer(private val kind: Int, private val target: Any) : Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            28 -> showAnnouncements(target as AnnouncementDialogFragment, value as ArrayList<Announcements>)
            else -> (target as AnnouncementsViewModel).isLoading.accept(value as Boolean)
        }
    }

    /**
     * One page per announcement and one numbered tab each; the tabs show only for more than one.
     * Swiping to a page selects its tab through the view model, as tapping the tab does.
     */
    private fun showAnnouncements(fragment: AnnouncementDialogFragment, list: ArrayList<Announcements>) {
        fragment.adapterSubject.value?.setItems(list)
        fragment.binding.announcementTabRecyclerView.visibility = ViewUtils.toVisibility(list.size > 1)

        val pages = FragmentTabAdapter(fragment)
        list.forEach { pages.fragments.add(AnnouncementFragment.newInstance(it)) }
        fragment.binding.viewPager.adapter = pages

        fragment.pageChangeListenerSubject.value?.let { fragment.binding.viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (fragment.selectedPageSubject.value != position) fragment.viewModel.selectedTabEvent.onNext(position)
            }
        }
        fragment.binding.viewPager.registerOnPageChangeCallback(callback)
        fragment.pageChangeListenerSubject.onNext(callback)

        fragment.viewModel.selectedTabEvent.onNext(fragment.selectedPageSubject.value ?: 0)
    }
}
