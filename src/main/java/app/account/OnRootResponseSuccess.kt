package app.account

import com.evneren.vbnine.server.response.RootResponse
import kotlin.jvm.functions.Function1

class OnRootResponseSuccess(
    val owner: VerifyRewardViewModel
) : Function1<RootResponse, Unit>
{
    override operator fun invoke(response: RootResponse) = owner.run {
        // successEvent fires only when handleRootResponse, called with updateState = true, accepts
        // the response.
        if (handleRootResponse(response, updateState = true)) successEvent.accept(Unit)
    }
}
