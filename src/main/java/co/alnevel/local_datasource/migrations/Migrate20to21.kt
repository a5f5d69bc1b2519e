/*
 * Replaces time_table, task and task_supervision with lesson, lesson_task and
 * lesson_task_supervision. Each old table is copied with renamed columns, such as employeeId to
 * staffId and taskId to lessonId, and is then dropped. Each drop follows its own copy, so the data
 * of one table is never dropped before it has been moved.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate20to21 : Migration(20, 21) {
    override fun migrate(db: SupportSQLiteDatabase) {
        //lessons
        db.execSQL("CREATE TABLE lesson (id TEXT NOT NULL, classId TEXT NOT NULL, subjectId TEXT NOT NULL, staffId TEXT NOT NULL, lessonDay TEXT NOT NULL, startTime TEXT NOT NULL, endTime TEXT NOT NULL, created INTEGER NOT NULL,  deleted INTEGER NOT NULL, updated INTEGER NOT NULL, localId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT)")

        // Only localId is a key in lesson and it is not supplied, so every time_table row is
        // inserted with a new localId. day lands in lessonDay.
        db.execSQL("REPLACE INTO lesson(id, classId, subjectId, staffId, lessonDay, startTime, endTime, created, deleted, updated) SELECT id, classId, subjectId, employeeId, day, startTime, endTime, created, deleted, updated FROM time_table")

        db.execSQL("DROP TABLE time_table")

        //tasks
        db.execSQL("CREATE TABLE lesson_task (lessonId TEXT NOT NULL, staffId TEXT NOT NULL, actionStatus TEXT NOT NULL, comment TEXT NOT NULL, submissionDate TEXT NOT NULL, submissionDay TEXT NOT NULL, submissionTime TEXT NOT NULL,deleted INTEGER NOT NULL, updated INTEGER NOT NULL, created INTEGER NOT NULL, PRIMARY KEY (lessonId, submissionDate))")

        // lesson_task is keyed on lessonId and submissionDate. If two task rows share taskId and
        // transactionDate, REPLACE keeps only one of them, so the copy can hold fewer rows than
        // the source.
        db.execSQL("REPLACE INTO lesson_task(lessonId, staffId, actionStatus, comment, submissionDate, submissionDay, submissionTime, created, updated, deleted) SELECT taskId, employeeId, actionStatus, comment, transactionDate, day, time, created, updated, deleted FROM task")

        db.execSQL("DROP TABLE task")

        //task supervisions
        db.execSQL("CREATE TABLE lesson_task_supervision (lessonId TEXT NOT NULL, staffId TEXT NOT NULL, supervisorId TEXT NOT NULL, supervisionStatus TEXT NOT NULL, supervisionDate TEXT NOT NULL, supervisionTime TEXT NOT NULL, timeStatus TEXT NOT NULL, comment TEXT NOT NULL, deleted INTEGER NOT NULL, updated INTEGER NOT NULL, created INTEGER NOT NULL, PRIMARY KEY (lessonId, supervisionDate))")

        // A null supervisorId becomes ''. Rows sharing taskId and transactionDate collapse to one
        // under the (lessonId, supervisionDate) key.
        db.execSQL("REPLACE INTO lesson_task_supervision(lessonId, staffId, supervisorId, supervisionStatus, supervisionDate, supervisionTime, timeStatus, comment, created, updated, deleted) SELECT taskId, employeeId, coalesce(supervisorId, ''), supervisionStatus, transactionDate, transactionTime, timeStatus, comment,created, updated, deleted FROM task_supervision")

        db.execSQL("DROP TABLE task_supervision")
    }
}
