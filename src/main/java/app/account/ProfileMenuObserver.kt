/*
 * Reacts to Unit signals for ProfileViewModel, with kind choosing the action. Kind 0 reloads the
 * profile and publishes a fixed four-entry menu. Any other kind either fires claimTrigger or
 * copies the stored mobile verification link.
 */
package app.account

import app.menu.MenuItem2
import app.menu.MenuKey
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class ProfileMenuObserver(
    val owner: ProfileViewModel,
    val kind: Int,
) : Consumer<Unit> {
    override fun accept(arg: Unit) {
        when (kind) {
            0 -> {
                owner.loadProfile()
                owner.bankList.accept(
                    arrayListOf(
                        MenuItem2(R.string.my_profile, R.drawable.ic_drawer_profile, MenuKey.MY_PROFILE),
                        MenuItem2(R.string.bank_details, R.drawable.ic_bank_detail, MenuKey.BANK_DETAILS),
                        MenuItem2(R.string.change_password, R.drawable.ic_change_password, MenuKey.CHANGE_PASSWORD),
                        MenuItem2(R.string.my_referral, R.drawable.ic_drawer_referral, MenuKey.REFERRAL),
                    )
                )
            }
            else -> {
                val cover = owner.sessionManager.myProfileData
                // A null profile and a null or empty link both count as missing, so claimTrigger
                // fires instead of a copy.
                if (cover?.verifyMobileLink.isNullOrEmpty()) {
                    owner.claimTrigger.accept(Unit)
                } else {
                    // The profile is read again here. If it or its link is null at this point,
                    // nothing is published.
                    val d = owner.sessionManager.myProfileData ?: return
                    val link = d.verifyMobileLink ?: return
                    owner.copyTextEvent.accept(link)
                }
            }
        }
    }
}
