/*
 * Rebuilds clock_out the same way as clock_in, keeping comment and reason. Rows are copied into
 * clock_out_temp, the old table is dropped and the copy takes its name.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate16To17 : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE clock_out_temp (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, staffId TEXT NOT NULL, comment TEXT NOT NULL, reason TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, date TEXT NOT NULL, day TEXT NOT NULL, time TEXT NOT NULL, clockOutType TEXT NOT NULL,deleted INTEGER NOT NULL, updated INTEGER NOT NULL, created INTEGER NOT NULL)")

        // staffId becomes the id of the first teacher whose employeeNumber equals number, or '' if
        // none matches. localId is not copied, so each row gets a new one.
        db.execSQL("INSERT INTO clock_out_temp(staffId, comment, reason, latitude, longitude, date, day, time, clockOutType, created, updated, deleted) SELECT coalesce((select id from teacher where employeeNumber = number limit 1), ''), comment, reason, latitude,longitude, date, day, time, clockOutType, created, updated, deleted FROM clock_out")

        db.execSQL("DROP TABLE clock_out")

        db.execSQL("ALTER TABLE clock_out_temp RENAME TO clock_out")
    }
}
