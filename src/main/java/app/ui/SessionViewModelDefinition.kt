/*
 * Builds a BlogCategoryViewModel for Koin from the Application, SessionManager and MainRepository
 * resolved in the given scope, without qualifiers. The parameters holder is never read, so each
 * call gets whatever those scope definitions return.
 */
package app.ui

import android.app.Application
import app.core.SessionManager
import app.repository.MainRepository
import app.drawer.BlogCategoryViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition for [BlogCategoryViewModel]. */
object SessionViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return BlogCategoryViewModel(
            application = p1.get(Application::class, null, null),
            sessionManager = p1.get(SessionManager::class, null, null),
            repository = p1.get(MainRepository::class, null, null),
        )
    }
}
