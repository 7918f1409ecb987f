package app.account

import zg.b_2

class ViewModelObserver(
    val owner: ReferralViewModel,
    val kind: Int,
) : b_2<Any?> {
    override fun a(arg: Any?) {
        // Any kind other than 0 shares nothing when referralLink.k() yields null.
        when (kind) {
            0 -> owner.fetchReferral()
            else -> owner.referralLink.k()?.let { owner.shareLinkEvent.f(it) }
        }
    }
}
