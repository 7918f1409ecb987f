package app.dialog2

import android.content.DialogInterface

/** The "Okay" of a referral bonus message: it only closes the alert. */
class ReferralBonusCallback(private val fragment: ReferralBonusFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
