/*
 * Defines the app's Room database. It lists the entity tables, hands out one shared instance from
 * the companion object, exposes DAO accessors and offers a bulk wipe of local rows. getInstance
 * builds the database once, registering the hand-written migrations that carry an existing file
 * from schema version 1 up to 26. Callers then reach tables through Room's generated DAO
 * implementations. clearTables works beneath them with raw SQL on the same database.
 */
package co.alnevel.local_datasource.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import co.alnevel.local_datasource.database.dao.ClockInDao
import co.alnevel.local_datasource.database.dao.ClockOutDao
import co.alnevel.local_datasource.database.dao.DistrictDao
import co.alnevel.local_datasource.database.dao.GuardianDao
import co.alnevel.local_datasource.database.dao.LearnerDao
import co.alnevel.local_datasource.database.dao.LearnerHeadCountDao
import co.alnevel.local_datasource.database.dao.LearnersAttendanceDao
import co.alnevel.local_datasource.database.dao.LessonDao
import co.alnevel.local_datasource.database.dao.LessonTaskDao
import co.alnevel.local_datasource.database.dao.LessonTaskSupervisionDao
import co.alnevel.local_datasource.database.dao.MaterialDao
import co.alnevel.local_datasource.database.dao.SMCReportDao
import co.alnevel.local_datasource.database.dao.SchoolClassDao
import co.alnevel.local_datasource.database.dao.SubjectsDao
import co.alnevel.local_datasource.database.dao.TeacherDao
import co.alnevel.local_datasource.database.dao.TeacherFaceDao
import co.alnevel.local_datasource.database.dao.TeacherRequestApprovalDao
import co.alnevel.local_datasource.database.dao.TeacherRequestDao
import co.alnevel.local_datasource.database.dao.TimeAttendanceDao
import co.alnevel.local_datasource.migrations.Migrate10to11
import co.alnevel.local_datasource.migrations.Migrate11To12
import co.alnevel.local_datasource.migrations.Migrate12To13
import co.alnevel.local_datasource.migrations.Migrate13To14
import co.alnevel.local_datasource.migrations.Migrate14To15
import co.alnevel.local_datasource.migrations.Migrate15To16
import co.alnevel.local_datasource.migrations.Migrate16To17
import co.alnevel.local_datasource.migrations.Migrate17To18
import co.alnevel.local_datasource.migrations.Migrate18To19
import co.alnevel.local_datasource.migrations.Migrate19To20
import co.alnevel.local_datasource.migrations.Migrate1To2
import co.alnevel.local_datasource.migrations.Migrate20to21
import co.alnevel.local_datasource.migrations.Migrate21to22
import co.alnevel.local_datasource.migrations.Migrate22to23
import co.alnevel.local_datasource.migrations.Migrate23to24
import co.alnevel.local_datasource.migrations.Migrate24to25
import co.alnevel.local_datasource.migrations.Migrate25to26
import co.alnevel.local_datasource.migrations.Migrate2to3
import co.alnevel.local_datasource.migrations.Migrate3to4
import co.alnevel.local_datasource.migrations.Migrate4To5
import co.alnevel.local_datasource.migrations.Migrate5To6
import co.alnevel.local_datasource.migrations.Migrate6To7
import co.alnevel.local_datasource.migrations.Migrate7To8
import co.alnevel.local_datasource.migrations.Migrate8to9
import co.alnevel.local_datasource.migrations.Migrate9to10
import co.alnevel.local_datasource.models.ClockInLocal
import co.alnevel.local_datasource.models.ClockOutLocal
import co.alnevel.local_datasource.models.DistrictLocal
import co.alnevel.local_datasource.models.GuardianLocal
import co.alnevel.local_datasource.models.LearnerHeadCountLocal
import co.alnevel.local_datasource.models.LearnerLocal
import co.alnevel.local_datasource.models.LearnersAttendanceLocal
import co.alnevel.local_datasource.models.LessonConfigLocal
import co.alnevel.local_datasource.models.LessonLocal
import co.alnevel.local_datasource.models.LessonTaskLocal
import co.alnevel.local_datasource.models.LessonTaskSupervisionLocal
import co.alnevel.local_datasource.models.MaterialLocal
import co.alnevel.local_datasource.models.SMCReportLocal
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.local_datasource.models.SubjectLocal
import co.alnevel.local_datasource.models.TeacherFaceLocal
import co.alnevel.local_datasource.models.TeacherLocal
import co.alnevel.local_datasource.models.TeacherRequestApprovalLocal
import co.alnevel.local_datasource.models.TeacherRequestLocal
import co.alnevel.local_datasource.models.TimeAttendanceLocal

/**
 * Room creates a table for each entity listed here. The version must match the highest migration
 * target registered in getInstance, because with autoMigrations empty every step between versions
 * comes only from those migrations. exportSchema writes each version's schema to JSON during the
 * build when a schema location is configured.
 */
@Database(entities = [TeacherLocal::class, TeacherFaceLocal::class, DistrictLocal::class,
    ClockInLocal::class, ClockOutLocal::class,
    MaterialLocal::class,
    SubjectLocal::class,
    LearnerHeadCountLocal::class,
    LearnersAttendanceLocal::class,
    LearnerLocal::class, GuardianLocal::class, LessonLocal::class, LessonTaskLocal::class,
    LessonTaskSupervisionLocal::class, TimeAttendanceLocal::class, SchoolClassLocal::class,
    TeacherRequestLocal::class, TeacherRequestApprovalLocal::class,
    LessonConfigLocal::class, SMCReportLocal::class
], version = 26, exportSchema = true, autoMigrations = [])
/**
 * TelaTypeConverters supplies conversions for field types that SQLite cannot store directly, for
 * the entities and DAOs of this database.
 */
@TypeConverters(TelaTypeConverters::class)
abstract class TelaDatabase : RoomDatabase() {

    companion object {
        @Volatile private var INSTANCE: TelaDatabase? = null
        private val LOCK = Any()

        /**
         * Uses double-checked locking. The outer check skips the lock once the database is built,
         * and the inner check stops two threads that both saw null from each building a database.
         * The context is only used on the call that builds it.
         */
        fun getInstance(context: Context): TelaDatabase {
            if (INSTANCE == null) {
                synchronized(LOCK) {
                    if (INSTANCE == null) {
                        // Room chains these steps from the version stored on the device up to 26;
                        // for example, a version 24 file runs 24→25 and then 25→26. If a step in
                        // the chain were absent, opening the database would fail, since no
                        // destructive fallback is configured.
                        INSTANCE = Room.databaseBuilder(context, TelaDatabase::class.java, DATABASE_NAME)
                            .addMigrations(Migrate1To2, Migrate2to3, Migrate3to4,
                                Migrate4To5, Migrate5To6, Migrate6To7, Migrate7To8,
                                Migrate8to9, Migrate9to10, Migrate10to11,
                                Migrate11To12, Migrate12To13, Migrate13To14, Migrate14To15,
                                Migrate15To16, Migrate16To17, Migrate17To18, Migrate18To19, Migrate19To20, Migrate20to21, Migrate21to22,
                                Migrate22to23, Migrate23to24, Migrate24to25, Migrate25to26
                            )
                            .build()
                    }
                }
            }
            // This is non-null because the block above assigns INSTANCE whenever it was still
            // null.
            return INSTANCE!!
        }

        /**
         * Room opens the file by this name, so a different name would start a fresh, empty
         * database instead of migrating the existing file.
         */
        const val DATABASE_NAME = "tela_database_v10.db"
    }


    /**
     * Room generates implementations of these abstract accessors at build time.
     */
    abstract fun teacherDao(): TeacherDao
    abstract fun teacherFaceDao(): TeacherFaceDao
    abstract fun districtDao(): DistrictDao
    abstract fun clockInDao(): ClockInDao
    abstract fun clockOutDao(): ClockOutDao
    abstract fun materialDao(): MaterialDao
    abstract fun subjectDao(): SubjectsDao
    abstract fun learnerHeadCountDao(): LearnerHeadCountDao
    abstract fun learnersAttendanceDao(): LearnersAttendanceDao
    abstract fun learnerDao(): LearnerDao
    abstract fun guardianDao(): GuardianDao
    abstract fun lessonDao(): LessonDao
    abstract fun lessonTaskDao(): LessonTaskDao
    abstract fun taskSupervisionDao(): LessonTaskSupervisionDao
    abstract fun timeAttendanceDao(): TimeAttendanceDao
    abstract fun schoolClassDao(): SchoolClassDao
    abstract fun teacherRequestDao(): TeacherRequestDao
    abstract fun approvalDao(): TeacherRequestApprovalDao
    abstract fun smcReportDao(): SMCReportDao

    /**
     * Empties every table named below inside one transaction, so a failure partway rolls back all
     * the deletes. The schema stays in place and only rows are removed.
     */
    fun clearTables() {
        val db = openHelper.writableDatabase
        runInTransaction {
            // These names are raw SQL and must match the entities' table names. A mismatch only
            // fails at run time, with an SQLite error.
            val tables = listOf(
                "districts",
                "materials",
                "subjects",
                "lesson_configurations"
            )
            for (table in tables) {
                db.execSQL("DELETE FROM $table")
            }

            // These are handled exactly like the first group; the split only groups the names.
            val attendanceTables =
                listOf(
                    "clock_ins",
                    "clock_outs",
                    "learners_attendances",
                    "learner_headcounts",
                    "guardians", "lessons", "lesson_tasks", "teacher_faces",
                    "lesson_task_supervisions",
                    "time_attendances",
                    "school_classes"
                )
            for (table in attendanceTables) {
                db.execSQL("DELETE FROM $table")
            }

            // Also reset the autoincrement counters of these tables
            val sequencedTables =
                listOf(
                    "teachers",
                    "learners",
                    "smc_report",
                    "teacher_request_approvals",
                    "teacher_requests"
                )
            for (table in sequencedTables) {
                db.execSQL("DELETE FROM $table")
                // Removing the table's row from sqlite_sequence makes the next AUTOINCREMENT id
                // start again from 1. For a table without AUTOINCREMENT there is no such row, and
                // this delete changes nothing.
                db.execSQL("DELETE FROM sqlite_sequence WHERE name = '$table'")
            }
        }
    }
}
