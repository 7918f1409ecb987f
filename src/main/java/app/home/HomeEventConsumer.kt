/*
 * Reacts to home-screen events by opening a dialog or an activity from the host fragment. The
 * action is chosen by the type fixed at construction. Dialogs go into the fragment's child
 * fragment manager through ViewUtils.showDialog.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import app.ui.common.ViewUtils
import com.evneren.vbnine.module.home.ui.activity.ManageQuickActionActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.functions.Consumer

// Handles home screen events; [type] selects which one.
class HomeEventConsumer(val fragment: HomeFragment, val type: Int) : Consumer<Any> {
    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                // One announcements dialog at a time: a reload while it is open (a login) adds none.
                if (fragment.childFragmentManager.findFragmentByTag(AnnouncementDialogFragment::class.java.simpleName) != null) return
                // The list travels as a Serializable bundle argument under "LIST", so the value
                // must be an ArrayList.
                val announcementList = t as ArrayList<*>
                val dialog = AnnouncementDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("LIST", announcementList)
                dialog.arguments = bundle
                // The listener is assigned as a field on the dialog rather than placed in the
                // bundle.
                dialog.listener = AnnouncementCallback(fragment)
                ViewUtils.showDialog(dialog, fragment.childFragmentManager)
            }
            1 -> {
                // Type 1 receives a bottom sheet that is already built and only shows it.
                val bottomSheet = t as BottomSheetDialogFragment
                ViewUtils.showDialog(bottomSheet, fragment.childFragmentManager)
            }
            else -> {
                // Every other type ignores the emitted value and opens the quick-action management
                // screen.
                fragment.startActivity(Intent(fragment.requireContext(), ManageQuickActionActivity::class.java))
            }
        }
    }
}
