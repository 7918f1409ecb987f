package app.account

import app.drawer.MenuItem2
import app.menu.MenuKey
import com.evneren.vbnine.R
import zg.b_2

class ProfileMenuObserver(
    val owner: ProfileViewModel,
    val kind: Int,
) : b_2<Unit> {
    override fun a(arg: Unit) {
        // Kind 0 reloads the profile and rebuilds the four-entry menu; any other kind either
        // claims or copies the verify link.
        when (kind) {
            0 -> {
                owner.loadProfile()
                owner.bankList.f(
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
                // A null profile or a null or empty link both lead to a claim instead of a copy.
                if (cover?.verifyMobileLink.isNullOrEmpty()) {
                    owner.claimTrigger.f(Unit)
                } else {
                    // The profile is read again; if it is now null or has no link, nothing is
                    // copied.
                    val d = owner.sessionManager.myProfileData ?: return
                    val link = d.verifyMobileLink ?: return
                    owner.copyTextEvent.f(link)
                }
            }
        }
    }
}
