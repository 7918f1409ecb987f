package app.home2

import com.evneren.vbnine.server.response.JsonClaimRandomBonusGift

/**
 * On successful claim: sets `successContent` to true on the current home
 * cover's random bonus gifts and re-emits them on
 * [HomeViewModel2.randomBonusGiftsEvent].
 */
class ClaimBonusGiftCoverHandler(
    val viewModel: HomeViewModel2,
) : Function1<JsonClaimRandomBonusGift, kotlin.Unit> {

    override fun invoke(response: JsonClaimRandomBonusGift) {
        // Null data or a null flag counts as false, leaving the cover untouched.
        val claimSuccess = response.data?.claimSuccess ?: false
        if (viewModel.handleRootResponse(response) && claimSuccess) {
            // Nothing to update when the cover has no bonus gifts.
            val rbg = viewModel.sessionManager.homeCover?.randomBonusGifts ?: return
            // The flag is set before emitting so observers receive the updated gifts.
            rbg.isSuccessContent = true
            viewModel.randomBonusGiftsEvent.accept(rbg)
        }
    }
}
