/*
 * Sends a version response's data to appVersionEvent, but only when handleRootResponse returns
 * true and that data is not null.
 */
package app.drawer

import com.evneren.vbnine.server.response.JsonAppVersion
import kotlin.jvm.internal.Lambda

class AppVersionHandler(private val viewModel: MainViewModel) : Lambda<Unit>(1),
    Function1<JsonAppVersion, Unit> {
    override fun invoke(jsonAppVersion: JsonAppVersion) {
        if (viewModel.handleRootResponse(jsonAppVersion, false, false)) {
            jsonAppVersion.data?.let { viewModel.appVersionEvent.onNext(it) }
        }
    }
}
