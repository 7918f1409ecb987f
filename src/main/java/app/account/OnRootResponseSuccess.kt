package app.account

import com.evneren.vbnine.server.response.RootResponse
import di.j_2
import kotlin.jvm.functions.Function1

class OnRootResponseSuccess(
    val owner: VerifyRewardViewModel
) : j_2(1), Function1<RootResponse, Unit>
{
    override operator fun invoke(response: RootResponse) = owner.run {
        // successEvent fires only when handleRootResponse, called with showLoading = true, accepts
        // the response.
        if (handleRootResponse(response, showLoading = true)) successEvent.f(Unit)
    }
}
