/*
 * Adapts Android's SQLiteProgram to the app's SqliteProgram interface by forwarding each bind and
 * close call. bindDouble and bindBlob take the value first, so they swap the arguments into
 * SQLiteProgram's index-first order. The overrides are final, so subclasses cannot change binding.
 */
package app.sqlite

import android.database.sqlite.SQLiteProgram
import app.sqlite.api.SqliteProgram

open class SqliteProgramWrapper(val program: SQLiteProgram) : SqliteProgram {

    final override fun bindText(index: Int, value: String) {
        program.bindString(index, value)
    }

    final override fun bindDouble(value: Double, index: Int) {
        program.bindDouble(index, value)
    }

    final override fun bindBlob(value: ByteArray, index: Int) {
        program.bindBlob(index, value)
    }

    final override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    final override fun close() {
        program.close()
    }

    final override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }
}
