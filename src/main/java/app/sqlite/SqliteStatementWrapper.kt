/*
 * Adds SQLiteStatement execution to the program wrapper: the affected-row count from updates or
 * deletes, or the new row id from inserts, which is -1 on failure.
 */
package app.sqlite

import android.database.sqlite.SQLiteStatement
import app.sqlite.api.SqliteStatement

class SqliteStatementWrapper(val statement: SQLiteStatement) :
    SqliteProgramWrapper(statement), SqliteStatement {

    override fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }

    override fun executeInsert(): Long {
        return statement.executeInsert()
    }
}
