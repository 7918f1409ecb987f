/*
 * Builds a SqliteOpenHelper from an OpenHelper configuration after checking that it has a callback
 * and a non-empty name. Whatever the caller passed, both trailing Configuration flags are set to
 * true.
 */
package app.database

import android.content.Context
import app.db.OpenHelper
import app.sqlite.SqliteOpenHelper

class SqliteOpenHelperFactory(
    private val context: Context,
) : OpenHelper.Factory {

    override fun create(configuration: OpenHelper.Configuration): OpenHelper {
        val name = configuration.name
        val callback = configuration.callback

        require(callback != null) {
            "Must set a callback to create the configuration."
        }
        require(name?.isNotEmpty() == true) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }

        // Force the no backup directory flag to true
        val noBackupConfiguration = OpenHelper.Configuration(context, name, callback, true, true)
        return SqliteOpenHelper(
            noBackupConfiguration.context,
            noBackupConfiguration.name,
            noBackupConfiguration.callback,
            noBackupConfiguration.useNoBackupDirectory,
            noBackupConfiguration.allowDataLossOnRecovery,
        )
    }
}
