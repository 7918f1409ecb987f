/*
 * Wipes local state once handleRootResponse accepts a root response. It clears the session and
 * three preference stores, signals retryEvent3, and then clears the image caches.
 */
package app.drawer

import androidx.core.content.edit
import com.evneren.vbnine.server.response.RootResponse
import com.facebook.drawee.backends.pipeline.Fresco
import kotlin.jvm.internal.Lambda

class ClearCacheResponseHandler(private val viewModel: MainViewModel) : Lambda<Unit>(1),
    Function1<RootResponse, Unit> {
    override fun invoke(rootResponse: RootResponse) {
        if (viewModel.handleRootResponse(rootResponse, false, false)) {
            viewModel.sessionManager.clearSession()
            // With its default arguments, core-ktx edit writes through apply, so each clear may
            // still be reaching disk when retryEvent3 fires.
            viewModel.securityPreference.get().edit { clear() }
            viewModel.appFlyerPreference.get().edit { clear() }
            viewModel.firebasePreference.get().edit { clear() }
            viewModel.retryEvent3.onNext(Unit)
            // Clears the image memory and disk caches; fails if the image pipeline was never initialized.
            val imagePipeline = Fresco.getImagePipeline()
            imagePipeline.clearCaches()
        }
    }
}
