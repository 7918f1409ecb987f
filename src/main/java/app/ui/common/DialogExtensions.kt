package app.ui.common

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/** Shows the dialog, tagged with its class's simple name. */
fun DialogFragment.show(manager: FragmentManager) = show(manager, javaClass.simpleName)

fun DialogFragment.showDialog(manager: FragmentManager) = show(manager)

/** The view's clicks, throttled as [clicks]. */
fun View.throttleClick(): Observable<Unit> = clicks()

fun showDialog(dialog: DialogFragment, manager: FragmentManager) = dialog.show(manager)
