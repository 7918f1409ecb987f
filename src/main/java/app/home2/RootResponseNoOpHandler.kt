/*
 * Accepts any RootResponse and does nothing with it, because invoke is empty.
 */
package app.home2

import com.evneren.vbnine.server.response.RootResponse

/** Ignores the response. */
object RootResponseNoOpHandler : Function1<RootResponse, kotlin.Unit> {
    override fun invoke(value: RootResponse) {}
}
