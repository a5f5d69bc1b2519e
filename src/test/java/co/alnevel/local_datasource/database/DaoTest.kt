/*
 * Exercises the DAOs directly on an in-memory TelaDatabase that allows queries on the test thread.
 * JUnit builds the class anew for each test, so each test gets its own empty database, which is
 * closed afterwards. Each test writes local models and checks how queries filter, order and join
 * them, and which rows count as modified after a time.
 */
package co.alnevel.local_datasource.database

import androidx.room.Room
import co.alnevel.local_datasource.models.ClockInLocal
import co.alnevel.local_datasource.models.ClockOutLocal
import co.alnevel.local_datasource.models.DistrictLocal
import co.alnevel.local_datasource.models.GuardianLocal
import co.alnevel.local_datasource.models.LessonConfigLocal
import co.alnevel.local_datasource.models.LessonLocal
import co.alnevel.local_datasource.models.LessonTaskLocal
import co.alnevel.local_datasource.models.LessonTaskSupervisionLocal
import co.alnevel.local_datasource.models.MaterialLocal
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.local_datasource.models.SubjectLocal
import co.alnevel.local_datasource.models.TeacherFaceLocal
import co.alnevel.local_datasource.models.TeacherLocal
import co.alnevel.local_datasource.models.TeacherRequestLocal
import co.alnevel.local_datasource.models.dto.ClockInOutLocal
import co.alnevel.local_datasource.models.dto.GenderAttendanceLocal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    /**
     * In memory, so nothing outlives the instance; allowMainThreadQueries lets DAO calls run on
     * the test thread without a handler.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TelaDatabase::class.java)
        .allowMainThreadQueries().build()
    private val date = "01/02/2024"

    @After
    fun close() = db.close()

    /**
     * The phone number is "07" followed by the ID, and the last name is Akello for all of them, so
     * the name queries find every teacher made here.
     */
    private fun teacher(id: String, first: String, nin: String, gender: String = "Female") = TeacherLocal(
        0, id, nin, "E$id", first, "Akello", true, "07$id", "", "", gender, "", "Teacher", "Teaching",
        true, false, 40.0, true, 0L
    )

    @Test
    fun staffAndFaces() {
        val dao = db.teacherDao()
        // saveTeacher returns the new row ID, which serves as the teacher's local ID.
        val first = dao.saveTeacher(teacher("T1", "Grace", "N1")).toInt()
        dao.saveTeachers(listOf(teacher("T2", "Grace", "N2", "Male")))
        assertEquals("T1", dao.getTeacherFromLocalId(first)!!.id)
        // The caller lower-cases the names and counts every match.
        assertEquals(2, dao.getTeacherFromName("grace", "akello").size)
        // Passing the teacher's own local ID gives null, so checking a teacher against itself
        // finds no NIN duplicate; with 0 the row is found.
        assertNull(dao.getTeacherFromNIN("N1", first))
        assertEquals("T1", dao.getTeacherFromNIN("N1", 0)!!.id)
        assertEquals("T2", dao.getTeacherFromPhoneNumber("07T2")!!.id)
        // With the highest possible cut-off, both saved teachers are returned.
        assertEquals(2, dao.getModifiedStaffData(Long.MAX_VALUE).size)

        val faces = db.teacherFaceDao()
        faces.insertFace(TeacherFaceLocal("T1", "/faces/T1/a.jpg", true, false, 0L))
        // The LIKE pattern matches the stored path /faces/T1/a.jpg and marks that face synced, so
        // it no longer counts as modified.
        faces.updateSyncedFace("T1", "%a.jpg%")
        assertTrue(faces.getModifiedFaces("T1").isEmpty())
        assertEquals(1, faces.getStaffFaces("T1").size)
    }

    @Test
    fun clockInsOutsAndPendingClockOuts() {
        db.teacherDao().saveTeacher(teacher("T1", "Grace", "N1"))
        val clockIn = ClockInLocal("CI1", date, "T1", 0.3, 32.5, "Thursday", "07:55", 2.0, "Pin", true, 0L)
        // Both rows are kept even though they share the ID CI1, as the count of 2 for the date
        // shows.
        db.clockInDao().saveClockIns(listOf(clockIn, clockIn.copy(staffId = "T2")))
        assertEquals(clockIn, db.clockInDao().getClockInForStaffAndDate("T1", date))
        // The summary joins clock-ins to teachers; only T1 is saved as a teacher, so T2's clock-in
        // is left out.
        assertEquals(listOf(GenderAttendanceLocal("T1", "Female", date)), db.clockInDao().getAttendanceSummary())

        db.clockOutDao().saveClockOut(ClockOutLocal("", "", "T1", "", "", 0.3, 32.5, date, "Thursday", "17:00", 2.0, "Pin", true, 0L))
        // T1 has clocked out, so only T2's clock-in remains pending, with an empty last field.
        assertEquals(listOf(ClockInOutLocal("T2", "Thursday", date, "")), db.clockInDao().getPendingClockOut())
        assertEquals(1, db.clockOutDao().getModifiedClockOuts(Long.MAX_VALUE).size)
        assertEquals(2, db.clockInDao().getClockInsForDate(date).size)
    }

    @Test
    fun lessonsTasksAndSupervisions() {
        db.lessonDao().saveLessons(listOf(
            LessonLocal("L2", "C1", "S2", "T1", "Thursday", "09:00", "09:40", false, 0L),
            LessonLocal("L1", "C1", "S1", "T1", "Thursday", "08:00", "08:40", true, 0L)
        ))
        // Results come back ordered by start time: L1 at 08:00 before L2 at 09:00, even though L2
        // was saved first.
        assertEquals(listOf("L1", "L2"), db.lessonDao().getLessonForClassAndDay("C1", "Thursday").map { it.id })
        assertEquals("L2", db.lessonDao().getLesson("C1", "S2", "09:00")!!.id)
        // Only L1 is flagged true, and only L1 is returned as modified.
        assertEquals(listOf("L1"), db.lessonDao().getModifiedLessons(Long.MAX_VALUE).map { it.id })
        db.lessonDao().saveLessonConfig(LessonConfigLocal("C1", "10:00", "10:30", "13:00", "14:00", "08:00", "16:00", 40))

        val task = LessonTaskLocal("K1", "C1", "S1", "08:00", "", "T1", "08:40", "Taught", date, true, 0L)
        db.lessonTaskDao().saveLessonTask(task)
        // A task is found by class, submission date, start time and subject together.
        assertEquals(task, db.lessonTaskDao().getLessonTask(classId = "C1", submissionDate = date, startTime = "08:00", subjectId = "S1"))
        assertEquals(1, db.lessonTaskDao().getLessonTaskForTeacherDate("T1", date).size)

        val supervision = LessonTaskSupervisionLocal("V1", "K1", "A1", "T9", date, "08:10", "OnTime", "", true, 0L)
        db.taskSupervisionDao().saveTaskSupervision(supervision)
        // The supervision is found through the task ID K1 that it points to.
        assertEquals(supervision, db.taskSupervisionDao().getTaskSupervisionForTask("K1"))
        assertEquals(1, db.taskSupervisionDao().getChangedStaffSupervisions(Long.MAX_VALUE).size)
    }

    @Test
    fun schoolClassesSubjectsDistrictsMaterialsGuardians() {
        val classes = db.schoolClassDao()
        // saveSchoolClasses returns one row ID per class, in list order; the second ID is used
        // below to delete C1A.
        val ids = classes.saveSchoolClasses(listOf(
            SchoolClassLocal(0, "C1", "", "P1", false, false, 0L),
            SchoolClassLocal(0, "C1A", "C1", "P1 A", true, false, 0L)
        ))
        assertEquals(2, ids.size)
        // C1 has no parent, so it is a main class, while C1A names C1 as its parent and is listed
        // among C1's streams.
        assertEquals(listOf("C1"), classes.getMainSchoolClasses().map { it.id })
        assertEquals(listOf("C1A"), classes.getClassStreams(classId = "C1").map { it.id })
        // Only C1A is flagged true, and only C1A is returned as updated.
        assertEquals(listOf("C1A"), classes.getUpdatedClasses(Long.MAX_VALUE).map { it.id })
        classes.deleteClassByLocalId(ids[1].toInt())
        assertNull(classes.getClassByRemoteId("C1A"))

        db.subjectDao().insertSubjects(listOf(SubjectLocal("S1", "ENG", "English")))
        assertEquals("English", db.subjectDao().getSubject("S1")!!.name)
        db.districtDao().insertDistricts(listOf(DistrictLocal("D2", "B", "Gulu"), DistrictLocal("D1", "A", "Arua")))
        // Districts come back sorted by name, Arua before Gulu, even though Arua was inserted
        // second.
        assertEquals(listOf("Arua", "Gulu"), db.districtDao().getAllDistricts().map { it.name })
        db.materialDao().createMaterials(listOf(MaterialLocal("M1", "CH", "Chalk")))
        assertEquals(listOf(MaterialLocal("M1", "CH", "Chalk")), db.materialDao().getMaterials())
        db.guardianDao().insertGuardian(GuardianLocal("G1", "Ann", "Opio", "", "Female", "", "", "", true, 0L))
        // The guardian's flag is true, so asking for saved guardians with true finds it.
        assertEquals(1, db.guardianDao().getSavedGuardians(true).size)
    }

    @Test
    fun teacherRequests() {
        val request = TeacherRequestLocal(0, "", "T1", "Leave", "", date, "", 0.0, "", "", "", date, date, "", "High", "Sick", true, 0L)
        val localId = db.teacherRequestDao().createRequest(request).toInt()
        // The request reads back equal to the input plus its generated local ID.
        assertEquals(listOf(request.copy(localId = localId)), db.teacherRequestDao().geRequestsForTeacher("T1"))
        assertEquals(1, db.teacherRequestDao().getModifiedRequests(Long.MAX_VALUE).size)
    }
}
