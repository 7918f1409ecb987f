/*
 * Routes update-screen values into AppUpdateViewModel. An UPDATE_DOWNLOAD action resets the
 * download state and picks a status text, an AppVersionCover is forwarded to appVersion, and any
 * other value or event type is ignored.
 */
package app.drawer

import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.AppVersionCover
import app.core.ActionIntent
import app.core.EventType
import io.reactivex.rxjava3.functions.Consumer

class AppUpdateConsumer(private val viewModel: AppUpdateViewModel) : Consumer<Any?> {
    override fun accept(value: Any?) {
        viewModel.let { vm ->
            when (value) {
                is ActionIntent -> {
                    when (value.eventType) {
                        EventType.UPDATE_DOWNLOAD -> {
                            // The reset runs when updateRequired is true or has no value yet; only
                            // an explicit false skips it.
                            if (vm.updateRequired.value != false) {
                                vm.downloadCompleted.onNext(false)
                                vm.downloadProgress.onNext(0f)
                                val logs = vm.logs.value.orEmpty()
                                // More than one log entry picks the plural text: three logs give
                                // new_updates_available, while one or none give
                                // new_update_available.
                                val statusRes =
                                    if (logs.size > 1) R.string.new_updates_available else R.string.new_update_available
                                vm.downloadStatus.onNext(statusRes)
                            }
                        }

                        else -> {}
                    }
                }

                is AppVersionCover -> {
                    vm.appVersion.onNext(value)
                }
            }
        }
    }
}
