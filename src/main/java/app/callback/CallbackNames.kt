package app.callback

import android.app.Activity
import android.os.Bundle
import app.core.LocaleManager
import app.dialog.AppUpdateDialogFragment
import app.home2.PaymentViewModel
import app.ui.BaseActivity
import app.ui.ItemListAdapter
import app.ui.common.ViewUtils
import androidx.fragment.app.Fragment
import com.evneren.vbnine.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.vbnine.server.response.AppVersionCover
import com.evneren.vbnine.server.response.QuickActions
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.android.ext.android.inject

// Names the dispatcher in this package uses for members the screens and models hold under other
// names.

/** Relay-style push into a subject. */
fun <T : Any> BehaviorSubject<T>.accept(value: T) = onNext(value)

/** The activity that hosts the screen; for an activity that is the activity itself. */
fun BaseActivity.hostActivity(): Activity = this

/** The locale manager, looked up in Koin when first read. */
val Fragment.localeManager: Lazy<LocaleManager> get() = inject()

/** Shows the app update dialog for [cover]; the dialog reads the cover from "OBJECT". */
fun SplashScreenActivity.showAppVersionDialog(cover: AppVersionCover) {
    val dialog = AppUpdateDialogFragment()
    dialog.arguments = Bundle().apply { putSerializable("OBJECT", cover) }
    ViewUtils.showDialog(dialog, supportFragmentManager)
}

/** Shows a list that may hold nulls; null entries are left out. */
fun <T : Any> ItemListAdapter<T>.setItems(items: ArrayList<T?>) = setItems(ArrayList(items.filterNotNull()))

/** The quick actions the user has on the home screen. */
val PaymentViewModel.quickActionsAdapterSubject get() = bannerState

/** The quick actions the user can still add. */
val PaymentViewModel.editableAdapterSubject get() = pendingState

/** Whether the quick action has been added to the home screen. */
var QuickActions.added: Boolean?
    get() = isAdded
    set(value) { isAdded = value }

/** The content an IME commits; the compat wrapper is used directly. */
val androidx.core.view.inputmethod.InputContentInfoCompat.inputContentInfo get() = this

/** The platform InputContentInfo behind the compat wrapper (null below API 25). */
val androidx.core.view.inputmethod.InputContentInfoCompat.opaqueInfo: Any? get() = unwrap()
