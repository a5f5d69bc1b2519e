/*
 * Moves the task_supervision table from schema version 8 to 9 by rebuilding it. The steps run in a
 * fixed order: create a replacement table, copy every row into it, drop the old table, then give
 * the replacement the old name. Three old columns are carried over under new names: inTime becomes
 * timeStatus, taught becomes supervisionStatus and time becomes transactionTime.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate8to9 : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Every column is NOT NULL, so a null in any copied source column makes the INSERT below
        // fail.
        db.execSQL(
            "CREATE TABLE task_supervision_temp (" +
                "taskId TEXT NOT NULL, " +
                "employeeId TEXT NOT NULL, " +
                "employeeNumber TEXT NOT NULL, " +
                "supervisionStatus TEXT NOT NULL, " +
                "timeStatus TEXT NOT NULL, " +
                "comment TEXT NOT NULL, " +
                "transactionDate TEXT NOT NULL, " +
                "transactionTime TEXT NOT NULL, " +
                "supervisorId TEXT NOT NULL," +
                "created INTEGER NOT NULL, " +
                " deleted INTEGER NOT NULL," +
                "updated INTEGER NOT NULL, " +
                "localId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT" +
                ")"
        )

        // INSERT ... SELECT pairs columns by position, not by name, so both lists must stay in the
        // same order. For example, the seventh target, timeStatus, takes the seventh source,
        // inTime. localId is copied as is, so existing row ids survive.
        db.execSQL(
            "INSERT INTO task_supervision_temp(" +
                "localId, " +
                "taskId, " +
                "employeeId, " +
                "employeeNumber, " +
                "supervisorId, " +
                "comment, " +
                "timeStatus, " +
                "supervisionStatus, " +
                "transactionDate, " +
                "transactionTime," +
                "created, " +
                "deleted, " +
                "updated" +
                ") " +
                "SELECT " +
                "localId, " +
                "taskId, " +
                "employeeId, " +
                "employeeNumber, " +
                "supervisorId, " +
                "comment, " +
                "inTime, " +
                "taught, " +
                "transactionDate, " +
                "time, " +
                "created, " +
                "deleted, " +
                "updated " +
                "FROM task_supervision"
        )

        // This drop must come after the copy, or the rows are lost.
        db.execSQL("DROP TABLE task_supervision")

        // After the rename, the rebuilt table answers to task_supervision again.
        db.execSQL("ALTER TABLE task_supervision_temp RENAME TO task_supervision")
    }
}
