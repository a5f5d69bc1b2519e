/*
 * Drops teacher_statistics and folds paired general and special-needs tables into single tables
 * tagged by learnerType. Enrolment counts move into learner_headcount and class attendance moves
 * into a rebuilt class_attendance. Before each copy, missing classId values are filled from
 * school_class through classIdLocal. In attendance rows, staffId is changed from an employee
 * number to a teacher id. Rows whose class or staff still cannot be resolved are discarded. The
 * old tables are dropped only after their rows have been copied.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import co.alnevel.domain.LearnerType

object Migrate18To19 : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP TABLE teacher_statistics")

        // For example, a row with classId '' and classIdLocal 3 takes the id of the school_class
        // row with localId 3. It keeps '' if there is no such row, and it is then skipped by the
        // copy below.
        db.execSQL("UPDATE learners_enrolled set classId = coalesce((select id from school_class where school_class.localId = classIdLocal), '') where classId = ''")

        db.execSQL("UPDATE disabled_learners_enrolled set classId = coalesce((select id from school_class where school_class.localId = classIdLocal), '') where classId = ''")

        db.execSQL("CREATE TABLE learner_headcount (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, classId TEXT NOT NULL, learnerType TEXT NOT NULL, submissionDate TEXT NOT NULL, totalMale INTEGER NOT NULL, totalFemale INTEGER NOT NULL, deleted INTEGER NOT NULL, updated INTEGER NOT NULL, created INTEGER NOT NULL)")
        // learner_headcount has no key other than the unsupplied localId, so REPLACE never meets a
        // conflict and inserts each row with a fresh localId. Each row is tagged with the string
        // form of LearnerType.General.
        db.execSQL("REPLACE INTO learner_headcount(id, classId, totalFemale, totalMale, learnerType, submissionDate, created, updated, deleted) SELECT id, classId, totalFemale, totalMale, '${LearnerType.General}', submissionDate, created, updated, deleted FROM learners_enrolled where classId <> ''")
        // Rows from the disabled table are tagged with LearnerType.SpecialNeeds, so both sources
        // share one table and stay distinguishable.
        db.execSQL("REPLACE INTO learner_headcount(id, classId, totalFemale, totalMale, learnerType, submissionDate, created, updated, deleted) SELECT id, classId, totalFemale, totalMale, '${LearnerType.SpecialNeeds}', submissionDate, created, updated, deleted FROM disabled_learners_enrolled where classId <> ''")

        db.execSQL("DROP TABLE learners_enrolled")

        db.execSQL("DROP TABLE disabled_learners_enrolled")


        db.execSQL("CREATE TABLE class_attendance_temp (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, classId TEXT NOT NULL, staffId TEXT NOT NULL, comment TEXT NOT NULL, femalePresent INTEGER NOT NULL, malePresent INTEGER NOT NULL, femaleAbsent INTEGER NOT NULL, maleAbsent INTEGER NOT NULL, supervisorId TEXT NOT NULL, message TEXT NOT NULL,submissionDate TEXT NOT NULL, learnerType TEXT NOT NULL,deleted INTEGER NOT NULL, updated INTEGER NOT NULL, created INTEGER NOT NULL)")

        // This runs on every row. A staffId equal to some teacher's employeeNumber becomes that
        // teacher's id, and any other value becomes ''.
        db.execSQL("UPDATE class_attendance set staffId = coalesce((select id from teacher where employeeNumber = staffId limit 1), '')")

        // It must follow the previous update. The blanks left there, and nulls, take the id of the
        // first teacher whose role is one of the three listed. If no such teacher exists they stay
        // ''.
        db.execSQL("UPDATE class_attendance set staffId = coalesce((select id from teacher where role in ('Head teacher', 'Principal', 'Deputy Head Teacher') limit 1), '') where staffId = '' or staffId is null")

        db.execSQL("UPDATE class_attendance set classId = coalesce((select id from school_class where school_class.localId = classIdLocal), '') where classId = ''")


        // Rows still lacking a class or staff id are deleted here, so the copy below only sees
        // resolved rows.
        db.execSQL("delete from class_attendance where classId = ''")
        db.execSQL("delete from class_attendance where staffId = ''")


        // A null supervisorId becomes '' and message starts as '' on every row. localId is not
        // copied, so attendance rows are renumbered.
        db.execSQL("REPLACE INTO class_attendance_temp(id, classId, staffId, comment, femalePresent, malePresent, femaleAbsent, maleAbsent, supervisorId, message, submissionDate, learnerType, created, updated, deleted) SELECT id, classId, staffId, comment, femalePresent, malePresent, femaleAbsent, maleAbsent, coalesce(supervisorId, ''), '', submissionDate, '${LearnerType.General}', created, updated, deleted FROM class_attendance where classId <> ''")


        // The disabled attendance table goes through the same three steps, in the same order, as
        // class_attendance.
        db.execSQL("UPDATE class_disabled_attendance set staffId = coalesce((select id from teacher where employeeNumber = staffId limit 1), '')")

        db.execSQL("UPDATE class_disabled_attendance set staffId = coalesce((select id from teacher where role in ('Head teacher', 'Principal', 'Deputy Head Teacher') limit 1), '') where staffId = '' or staffId is null")

        db.execSQL("UPDATE class_disabled_attendance set classId = coalesce((select id from school_class where school_class.localId = classIdLocal), '') where classId = ''")

        db.execSQL("delete from class_disabled_attendance where classId = ''")
        db.execSQL("delete from class_disabled_attendance where staffId = ''")



        db.execSQL("REPLACE INTO class_attendance_temp(id, classId, staffId, comment, femalePresent, malePresent, femaleAbsent, maleAbsent, supervisorId, message, submissionDate, learnerType, created, updated, deleted) SELECT id, classId, staffId, comment, femalePresent, malePresent, femaleAbsent, maleAbsent, coalesce(supervisorId, ''), '', submissionDate, '${LearnerType.SpecialNeeds}', created, updated, deleted FROM class_disabled_attendance where classId <> ''")

        // Both source tables are dropped only after both copies into class_attendance_temp have
        // run.
        db.execSQL("DROP TABLE class_disabled_attendance")

        db.execSQL("DROP TABLE class_attendance")

        db.execSQL("ALTER TABLE class_attendance_temp RENAME TO class_attendance")
    }
}
