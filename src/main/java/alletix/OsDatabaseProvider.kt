/*
 * Hands out one shared OsDatabase per provider, built on the first getOs call from the value
 * returned by m_2 and the application's context.
 */
package alletix

import application.ApplicationService
import com.onesignal.session.internal.outcomes.impl.m_2
import database.Database
import database.DatabaseSource

internal class OsDatabaseProvider(
    private val _application: ApplicationService,
) : DatabaseSource {
    private val lock = Any()
    /**
     * Volatile so a thread that skips the lock still sees a fully built instance.
     */
    @Volatile
    private var osDatabase: OsDatabase? = null

    override fun getOs(): Database {
        // Create the database lazily, only once, guarded by the lock
        if (osDatabase == null) {
            synchronized(lock) {
                if (osDatabase == null) {
                    osDatabase = OsDatabase(m_2(), _application.appContext)
                }
            }
        }
        return osDatabase!!
    }
}
