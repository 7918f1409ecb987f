/*
 * Koin definition function that resolves six dependencies from the calling scope and passes them
 * to a new AccountSetupViewModel; the parameters holder is never read.
 */
package app.ui

import android.app.Application
import app.auth.AccountSetupViewModel
import app.core.AppsFlyerEventLogger
import app.core.BiometricAuthHelper
import app.core.SecureHasher
import app.core.SessionManager
import app.repository.AuthRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AltViewModelFactory : Lambda<AccountSetupViewModel>(2), Function2<Scope, ParametersHolder, AccountSetupViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): AccountSetupViewModel {
        // Each lookup passes no qualifier and no parameters, so the default binding for each type
        // is used, and Koin throws if a type has none.
        val application: Application = scope.get(Application::class, null, null)
        val sessionManager: SessionManager = scope.get(SessionManager::class, null, null)
        val authRepository: AuthRepository = scope.get(AuthRepository::class, null, null)
        val secureHasher: SecureHasher = scope.get(SecureHasher::class, null, null)
        val biometricAuthHelper: BiometricAuthHelper = scope.get(BiometricAuthHelper::class, null, null)
        val appsFlyerEventLogger: AppsFlyerEventLogger = scope.get(AppsFlyerEventLogger::class, null, null)
        // The arguments are passed in a different order from the lookups above, with the logger
        // and biometric helper before the session and hasher. Keep this list aligned with the
        // constructor when it changes.
        return AccountSetupViewModel(
            application,
            appsFlyerEventLogger,
            biometricAuthHelper,
            sessionManager,
            secureHasher,
            authRepository,
        )
    }
}
