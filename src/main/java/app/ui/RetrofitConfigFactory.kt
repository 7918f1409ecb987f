/*
 * Gives Koin a function that builds RetrofitConfig from the Android context and one more
 * dependency resolved in the scope.
 */
package app.ui

import com.evneren.vbnine.server.retrofit.RetrofitConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Retrofit config with dependencies
 */
object RetrofitConfigFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): RetrofitConfig {
        // androidContext() throws if Koin was started without an Android context.
        return RetrofitConfig(
            scope.androidContext(),
            scope.get()
        )
    }
}
