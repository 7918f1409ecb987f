package app.account

import io.reactivex.rxjava3.functions.Consumer

class ViewModelObserver(
    val owner: ReferralViewModel,
    val kind: Int,
) : Consumer<Any?> {
    override fun accept(arg: Any?) {
        // Any kind other than 0 shares nothing when referralLink.value yields null.
        when (kind) {
            0 -> owner.fetchReferral()
            else -> owner.referralLink.value?.let { owner.shareLinkEvent.accept(it) }
        }
    }
}
