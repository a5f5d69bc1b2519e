/*
 * Checks that TelaDatabase opens both as a fresh install and as a version-25 file carried forward
 * by Migrate25to26. The first test clears the static instance, then runs every DAO call on a
 * worker thread and traces one SMC report through saving, lookup and clearTables. The second test
 * writes a raw SQLite file with the plain framework helper, stamps it as version 25 and closes it.
 * It then lets Room open the same file name with only Migrate25to26 supplied, and reads one value
 * from each seeded table through its DAO. That proves each row survived the migration and that the
 * new smc_report table works.
 */
package co.alnevel.local_datasource.database

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import co.alnevel.local_datasource.migrations.Migrate25to26
import co.alnevel.local_datasource.models.SMCReportLocal
import co.alnevel.tela.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/**
 * The Robolectric runner supplies the Android application context and the SQLite that Room and the
 * framework helper open files with.
 */
@RunWith(RobolectricTestRunner::class)
class TelaDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun freshInstallOpensThroughGetInstanceAndClearTablesEmptiesSmcReports() {
        // Closes and nulls TelaDatabase's static instance, so the getInstance call below builds a
        // new database instead of reusing one left open by an earlier test.
        LocalBackend.forgetDatabases()
        // Room refuses queries on the main thread, so the calls run on a worker as the app's do.
        Executors.newSingleThreadExecutor().submit {
            val db = TelaDatabase.getInstance(context)
            // The sixth argument is the date string that getLocalSMCReportForDate looks up below.
            val report = SMCReportLocal("SMC1", 10, 8, 2, "Yes", "01/02/2024", "", "S1",
                "", "", "", "", "", "", "", true, false, false, 6)
            // saveSMCReport hands back the inserted row's id as a Long, which is compared with the
            // entity's Int localId after toInt.
            val localId = db.smcReportDao().saveSMCReport(report)
            // The !! turns a missing row into a NullPointerException, so a failed lookup fails the
            // test here.
            val stored = db.smcReportDao().getLocalSMCReportForDate("01/02/2024")!!
            // Comparing whole objects checks every column round-trips through the table, as the
            // entity's equals defines it.
            assertEquals(report, stored)
            assertEquals(localId.toInt(), stored.localId)
            // A null lookup afterwards shows that clearTables empties smc_report.
            db.clearTables()
            // A failed assertion is thrown on the worker thread, and the trailing get() rethrows
            // it as an ExecutionException, so the test still fails.
            assertNull(db.smcReportDao().getLocalSMCReportForDate("01/02/2024"))
        }.get()
    }

    @Test
    fun version25DatabaseKeepsItsRowsThroughTheMigration() {
        // The version-25 schema: learners, school_class and teacher have typed columns and
        // autoincrement localIds, while the other tables list bare column names, which SQLite
        // allows. There is no smc_report table, and districts and the single-column tables get no
        // rows.
        val v25 = listOf(
            "CREATE TABLE learners (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, schoolClassId TEXT NOT NULL, schoolId TEXT NOT NULL, schoolClassName TEXT NOT NULL, firstName TEXT NOT NULL, lastName TEXT NOT NULL, otherName TEXT NOT NULL, nameAbbrev TEXT NOT NULL, nationality TEXT NOT NULL, homeDistrictId TEXT NOT NULL, dateOfBirth TEXT NOT NULL, nationalId TEXT NOT NULL, phoneNumber TEXT NOT NULL, orphanCategory TEXT NOT NULL, hasSpecialNeeds INTEGER NOT NULL, gender TEXT NOT NULL, submissionDate TEXT NOT NULL, deleted INTEGER NOT NULL, updated INTEGER NOT NULL, created INTEGER NOT NULL, guardians TEXT NOT NULL)",
            "CREATE TABLE class_attendance (classId, learnerType, submissionDate, staffId, comment, femalePresent, malePresent, femaleAbsent, maleAbsent, created, updated)",
            "CREATE TABLE clock_in (clockInId, staffId, date, latitude, longitude, day, time, clockInType, displacement, created)",
            "CREATE TABLE clock_out (staffId, date, latitude, longitude, day, time, clockOutType, displacement, reason, comment, created)",
            "CREATE TABLE learner_headcount (classId, learnerType, totalFemale, totalMale, staffId, submissionDate, created, updated)",
            "CREATE TABLE lesson (id, classId, subjectId, staffId, lessonDay, startTime, endTime, updated)",
            "CREATE TABLE school_class (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id, name, parentSchoolClassId, deleted, created, updated)",
            "CREATE TABLE teacher (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id, nationalId, employeeNumber, firstName, lastName, licensed, phoneNumber, emailAddress, initials, gender, dob, role, staffType, onPayRoll, hasSpecialNeeds, expectedHours, created, updated)",
            "CREATE TABLE time_attendance (employeeId, date, supervisorId, time, comment, status, created, updated)",
            "CREATE TABLE teacher_face (staffId, facePath, deleted, created, updated)",
            "CREATE TABLE material (id, name, code)", "CREATE TABLE subjects (id, code, name)", "CREATE TABLE districts (code)",
            "CREATE TABLE lesson_task (x)", "CREATE TABLE lesson_task_supervision (x)", "CREATE TABLE teacher_request (x)", "CREATE TABLE approval (x)",
            "INSERT INTO learners VALUES (5, 'L1', 'C1', 'S1', 'P1', 'Ada', 'Okello', '', 'AO', 'UG', 'D1', '01/01/2015', '', '', '', 0, 'Female', '01/02/2024', 0, 0, 1, '[]')",
            "INSERT INTO class_attendance VALUES ('C1', 'General', '01/02/2024', 'T1', '', 10, 12, 1, 0, 1, 0)",
            "INSERT INTO clock_in VALUES ('CI1', 'T1', '01/02/2024', 0.3, 32.5, 'Thursday', '07:55', 'Pin', 4.0, 1)",
            "INSERT INTO clock_out VALUES ('T1', '01/02/2024', 0.3, 32.5, 'Thursday', '17:00', 'Pin', 4.0, '', '', 1)",
            "INSERT INTO learner_headcount VALUES ('C1', 'General', 11, 12, 'T1', '01/02/2024', 0, 1)",
            "INSERT INTO lesson VALUES ('LS1', 'C1', 'SB1', 'T1', 'Thursday', '08:00', '08:40', 1)",
            "INSERT INTO school_class VALUES (3, 'C1', 'P1', '', 0, 1, 0)",
            "INSERT INTO teacher VALUES (2, 'T1', 'NIN1', 'E1', 'Grace', 'Akello', 1, '0700', '', 'GA', 'Female', '', 'Teacher', 'Teaching', 'Yes', 0, 40.0, 0, 1)",
            "INSERT INTO time_attendance VALUES ('T1', '01/02/2024', 'T9', '08:00', '', 'Present', 1, 0)",
            "INSERT INTO teacher_face VALUES ('T1', 'faces/t1.jpg', 0, 1, 0)",
            "INSERT INTO material VALUES ('M1', 'Chalk', 'CH')", "INSERT INTO subjects VALUES ('SB1', 'ENG', 'English')"
        )
        // Callback(25) makes the helper run onCreate on a new file and then record version 25 in
        // it. Reading writableDatabase forces the creation, and close releases the file before
        // Room opens it.
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("v25.db")
                .callback(object : SupportSQLiteOpenHelper.Callback(25) {
                    override fun onCreate(db: SupportSQLiteDatabase) = v25.forEach { db.execSQL(it) }
                    // Left empty: the helper is used only to create the file at version 25.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        ).run { writableDatabase; close() }

        // Room reads version 25 from the file, so it must reach TelaDatabase's version through
        // Migrate25to26, the only migration supplied, and it checks the result against its
        // entities. allowMainThreadQueries lets these reads run on the test thread, unlike the
        // first test.
        val db = Room.databaseBuilder(context, TelaDatabase::class.java, "v25.db")
            .addMigrations(Migrate25to26).allowMainThreadQueries().build()
        val date = "01/02/2024"
        // The clock_in row's clockInId column comes back as the entity's id.
        assertEquals("CI1", db.clockInDao().getClockInForStaffAndDate("T1", date)!!.id)
        assertEquals("17:00", db.clockOutDao().getClockOutForStaffByDate("T1", date)!!.time)
        val teacher = db.teacherDao().getTeacherFromLocalId(2)!!
        // onPayRoll was stored as the text 'Yes' and there was no modified column, so both being
        // true shows the migration converted and filled them.
        assertTrue(teacher.onPayRoll && teacher.modified)
        // single() fails if class C1 yields none or more than one learner.
        assertEquals("Ada", db.learnerDao().getLearnersByClass("C1").single().firstName)
        // 12 is the seventh value inserted into class_attendance.
        assertEquals(12, db.learnersAttendanceDao().getAttendancesForDate(date).single().malePresent)
        assertEquals(11, db.learnerHeadCountDao().getLearnerCountInClass("C1", "General")!!.totalFemale)
        assertEquals("08:40", db.lessonDao().getLessonForClass("C1").single().endTime)
        // localId 3 was set explicitly in the insert, so its survival shows autoincrement ids are
        // kept.
        assertEquals(3, db.schoolClassDao().getClassByRemoteId("C1")!!.localId)
        assertEquals("T9", db.timeAttendanceDao().getLocalTimeConfirmation("T1", date)!!.supervisorId)
        // Exactly one face row for T1 was inserted.
        assertEquals(1, db.teacherFaceDao().getModifiedFaces("T1").size)
        assertEquals("Chalk", db.materialDao().getMaterial("M1")!!.name)
        assertEquals("English", db.subjectDao().getSubject("SB1")!!.name)
        // smc_report exists on an upgraded install too.
        db.smcReportDao().saveSMCReport(SMCReportLocal("SMC1", 1, 1, 0, "Yes", date, "", "S1",
            "", "", "", "", "", "", "", true, false, false, 1))
        // One changed report shows the saved row went into the smc_report table created by the
        // migration.
        assertEquals(1, db.smcReportDao().getChangedSMCReports().size)
        // Closing releases the file handle before the next test.
        db.close()
    }
}
