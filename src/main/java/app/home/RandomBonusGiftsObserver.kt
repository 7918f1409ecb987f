package app.home

import android.os.Bundle
import app.api.ClaimApi
import app.home2.ClaimBonusGiftCoverHandler
import app.home2.ClaimBonusGiftFailureHandler
import app.ui.CommonDialogFragment
import app.ui.common.AnalyticsListener
import app.ui.common.ViewUtils
import app.ui.common.formatAmount
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.RandomBonusGifts
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the random bonus gifts the home pop-out queue hands on: the gift, which the member claims
 * with the gift's claim link. Closing the dialog, by claiming or not, lets the next pop-out show.
 * A claimed gift (isSuccessContent) comes back here and shows as received; its banner goes.
 */
class RandomBonusGiftsObserver(val fragment: HomeFragment, val eventType: Int) : Consumer<RandomBonusGifts> {
    override fun accept(t: RandomBonusGifts) {
        val vm = fragment.homeViewModel
        val gift = formatAmount(t.giftList?.gift ?: 0.0, vm.sessionManager.selectedCurrency?.currency)
        val dialog = CommonDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("STRING", t.title)
            putString("STRING2", if (t.isSuccessContent) fragment.getString(R.string.gift_received, gift) else "${t.subTitle.orEmpty()}\n$gift")
            putString("STRING3", fragment.getString(if (t.isSuccessContent) R.string.okay else R.string.claim))
        }
        if (t.isSuccessContent) {
            vm.bonusBannerVisibleState.accept(false)
        } else {
            dialog.listener = object : AnalyticsListener {
                override fun onPositive() {
                    vm.requestApi(
                        RetrofitClient.retrofitProvider(ClaimApi::class.java).claimBonusGift(vm.randomBonusBannerGiftsState.value?.claimLink),
                        ClaimBonusGiftCoverHandler(vm),
                        ClaimBonusGiftFailureHandler(vm),
                    )
                    onNegative()
                }

                override fun onNegative() = fragment.dismissSubject.accept(Unit)
            }
        }
        ViewUtils.showDialog(dialog, fragment.childFragmentManager)
    }
}
