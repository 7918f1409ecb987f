/*
 * Builds a ProductListViewModel for Koin by resolving the Application, SessionManager and
 * Analytics instances from the given scope, without qualifiers. The parameters holder is never
 * read, so each call depends only on what the scope provides.
 */
package app.ui

import android.app.Application
import app.callbacks2.ProductListViewModel
import app.core.SessionManager
import app.repository.Analytics
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition for [ProductListViewModel]. */
object ApplicationViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return ProductListViewModel(
            app = p1.get(Application::class, null, null),
            sessionManager = p1.get(SessionManager::class, null, null),
            repository = p1.get(Analytics::class, null, null),
        )
    }
}
