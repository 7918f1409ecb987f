package app.home2

import com.evneren.vbnine.server.response.JsonClaimRandomBonusGift

/**
 * Observes claim-bonus responses.
 *
 * On success:
 * 1. Shows the returned message, if any.
 * 2. Hides the bonus banner ([HomeViewModel2.bonusBannerVisibleState]).
 */
class ClaimBonusGiftMessageHandler(
    val viewModel: HomeViewModel2,
) : Function1<JsonClaimRandomBonusGift, kotlin.Unit> {

    override fun invoke(response: JsonClaimRandomBonusGift) {
        // A missing data block or claim flag counts as a failed claim, so the banner stays
        // visible.
        val claimSuccess = response.data?.claimSuccess ?: false
        if (viewModel.handleRootResponse(response) && claimSuccess) {
            response.data?.message?.let { viewModel.successMessage.accept(it) }
            viewModel.bonusBannerVisibleState.accept(false)
        }
    }
}
