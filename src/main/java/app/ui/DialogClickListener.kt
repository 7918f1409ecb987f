/*
 * Click handler that shows a fresh VelviVioFragment dialog through the activity's support fragment
 * manager, ignoring the clicked view.
 */
package app.ui

import android.view.View
import app.login.VelviVioFragment
import app.ui.common.ViewUtils

class DialogClickListener(val activity: BaseActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val dialog = VelviVioFragment()
        ViewUtils.showDialog(dialog, activity.supportFragmentManager)
    }
}
