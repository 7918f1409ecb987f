/*
 * Turns an Rx event into a navigation step from a QuickActionFragment, with kind fixed at
 * construction picking the step. Kind 0 opens SettingActivity, 1 shows a vendor-not-found dialog,
 * 2 opens GameVendorActivity for a GameType, and any other kind opens BlogActivity. Every kind
 * except 2 casts the item to Unit, and kind 2 casts it to GameType, so an item of the wrong class
 * throws ClassCastException. QuickActionFragment registers it with kinds 0 to 3 for openSettings,
 * showVendorNotFound, openGameType and openBlog.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import com.evneren.vbnine.R
import com.evneren.vbnine.module.game.ui.activity.GameVendorActivity
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import com.evneren.vbnine.server.response.GameType
import app.dialog.DefaultDialogListener
import app.ui.CommonDialogFragment
import app.ui.common.ViewUtils
import io.reactivex.rxjava3.functions.Consumer

class NavigationConsumer(val fragment: QuickActionFragment, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when(kind) {
            0-> {
                t as Unit
                fragment.startActivity(Intent(fragment.requireContext(), SettingActivity::class.java))
            }
            1->{
                t as Unit
                val childFragmentManager = fragment.childFragmentManager
                val message = fragment.getString(R.string.vendor_not_found)
                val positiveLabel = fragment.getString(R.string.okay)
                val listener = DefaultDialogListener()
                // CommonDialogFragment takes its texts from the bundle keys STRING to STRING4.
                // Here the second key holds the message and the third holds the okay label.
                val dialog = CommonDialogFragment()
                dialog.listener = listener
                val bundle = Bundle()
                bundle.putString("STRING", "")
                bundle.putString("STRING2", message)
                bundle.putString("STRING3", positiveLabel)
                bundle.putString("STRING4", "")
                dialog.arguments = bundle
                // Using the child fragment manager ties the dialog to this fragment rather than to
                // the activity.
                ViewUtils.showDialog(dialog, childFragmentManager)
            }
            2->{
                val type = t as GameType
                val intent = Intent(fragment.requireContext(), GameVendorActivity::class.java)
                // The GameType goes to the activity under the "OBJECT" key.
                intent.putExtra("OBJECT", type)
                fragment.startActivity(intent)
            }
            else->{
                t as Unit
                fragment.startActivity(Intent(fragment.requireContext(), BlogActivity::class.java))
            }
        }
    }
}
