/*
 * Runs the teacher use cases against a fresh database per test: saving with duplicate checks, the
 * clock-in precheck, clock-in and clock-out records, time confirmations, material requests with
 * approvals, and SMC reports. The helpers build teachers that differ by ID, NIN, phone and role,
 * save them through SaveTeacherUseCase, and run the clocking precheck for a staff ID on the test
 * date. Results come from blockingFirst on the trampoline scheduler.
 */
package co.alnevel.domain.usecasases

import android.app.Application
import co.alnevel.domain.entities.*
import co.alnevel.domain.usecasases.smcReport.*
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.*
import co.alnevel.domain.usecasases.teacher.attendance.timeAttendance.*
import co.alnevel.domain.usecasases.teacher.info.*
import co.alnevel.domain.usecasases.teacher.requests.*
import co.alnevel.local_datasource.models.MaterialLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeacherUseCasesTest {
    private lateinit var c: UseCaseChain
    private val date = "03/03/2025"

    /**
     * The ID also forms the employee number and the last name ("Apio" followed by the ID). Two
     * teachers therefore share a full name only when they share an ID.
     */
    private fun teacher(id: String, nin: String, phone: String, role: String = "Teacher") = TeacherEntity(id, nin, "E$id",
        "Jane", "Apio$id", false, phone, "", "JA", "Female", "", role, 0, listOf(), "Teaching", true, false, 40)

    private fun save(t: TeacherEntity) =
        SaveTeacherUseCase(c.teachers, c.s, c.s).buildUseCase(SaveTeacherUseCase.Params(t)).blockingFirst()

    /**
     * The verification type defaults to "Face" and PIN clocking is refused unless allowPin is set;
     * the second parameter is passed empty.
     */
    private fun check(staffId: String, type: String = "Face", allowPin: Boolean = false) = CheckTeacherClockInOutUseCase(c.teachers, c.s, c.s)
        .buildUseCase(CheckTeacherClockInOutUseCase.Params(staffId, "", date, allowPin, type)).blockingFirst()

    @Before
    fun setUp() {
        c = UseCaseChain(RuntimeEnvironment.getApplication())
    }

    @Test
    fun teachersAreSavedAndFound() {
        val saved = save(teacher("s1", "CM1", "0700000001"))
        assertTrue(saved.message, saved.status)
        // The database-assigned local ID is the key used to fetch the teacher back.
        val localId = saved.teacher!!.localId
        val found = GetTeacherUseCase(c.teachers, c.s, c.s).buildUseCase(GetTeacherUseCase.Params(localId, "")).blockingFirst()
        assertEquals(saved.teacher, found.teacher)
        assertEquals(listOf(saved.teacher),
            GetTeachersUseCase(c.teachers, c.s, c.s).buildUseCase(GetTeachersUseCase.Params(10)).blockingFirst())
    }

    @Test
    fun duplicatePhoneNationalIdAndNamesAreRefused() {
        save(teacher("s1", "CM1", "0700000001"))
        // A different ID and NIN do not help when the phone number is reused; the save is refused
        // with status false.
        val phone = save(teacher("s2", "CM2", "0700000001"))
        assertEquals("Phone Number Already Taken" to false, phone.message to phone.status)
        val nin = CheckDuplicateTeacherUseCase(c.teachers, c.s, c.s)
            .buildUseCase(CheckDuplicateTeacherUseCase.Params(teacher("s2", "CM1", "0700000002"))).blockingFirst()
        assertEquals("National ID was already used" to true, nin.message to nin.status)
        // Reusing ID s1 gives the same name, Jane Apios1, and with an empty NIN the save asks for
        // one.
        val sameName = save(teacher("s1", "", "0700000003"))
        assertEquals("Teacher bears the same name with another, provide NIN for this teacher", sameName.message)
        // Only the first teacher reached the table; none of the refused saves added a row.
        assertEquals(1, c.io { c.db.teacherDao().getTeachers() }.size)
    }

    @Test
    fun clockInAndOutAreRecordedWithHistoryAndStatistics() {
        save(teacher("s1", "CM1", "0700000001"))
        assertNull(check("s1").clockIn)
        val clockIn = ClockInEntity("i1", "s1", 0.3, 32.5, date, "Monday", "07:50", 12.0, "Face")
        val inMessage = CreateClockInUseCase(c.teachers, c.s, c.s).buildUseCase(CreateClockInUseCase.Params(clockIn)).blockingFirst()
        assertEquals(clockIn, inMessage.clockInEntity)
        assertEquals(clockIn, check("s1").clockIn)

        val clockOut = ClockOutEntity("o1", "", "", "s1", 0.3, 32.5, date, "Monday", "17:00", "", 10.0, "Face")
        val outMessage = CreateClockOutUseCase(c.teachers, c.s, c.s).buildUseCase(CreateClockOutUseCase.Params(clockOut)).blockingFirst()
        // The clock-out was created with an empty clock-in reference and comes back linked to the
        // day's clock-in, i1.
        assertEquals(clockOut.copy(clockInId = "i1"), outMessage.clockOutEntity)

        val history = GetAttendanceHistoryUseCase(c.teachers, c.s, c.s)
            .buildUseCase(GetAttendanceHistoryUseCase.Params(date, "Monday", "s1")).blockingFirst().single()
        assertEquals(clockIn to outMessage.clockOutEntity, history.clockIn to history.clockOut)
        val stats = GetTeacherAttendanceStatisticUseCase(c.teachers, c.s, c.s)
            .buildUseCase(GetTeacherAttendanceStatisticUseCase.Params(date, "Monday")).blockingFirst()
        // One saved teacher who clocked in and then out counts as 1 teacher, 1 present and 1 left.
        assertEquals(listOf(1, 1, 1), listOf(stats.teachers, stats.present, stats.left))
    }

    @Test
    fun clockingNeedsAKnownTeacherAndFaceUnlessPinIsAllowed() {
        save(teacher("s1", "CM1", "0700000001"))
        save(teacher("h1", "CM2", "0700000002", "Head teacher"))
        // An unknown staff ID gets this message before any check on the verification type.
        assertEquals("No teacher records have been found", check("s9").message)
        assertEquals("Only face is allowed for clocking in and out", check("s1", "Pin").message)
        // An empty message means the check passed: PIN is accepted when allowPin is set, or for a
        // teacher whose role is "Head teacher" even without it.
        assertEquals("", check("s1", "Pin", allowPin = true).message)
        assertEquals("", check("h1", "Pin").message)
    }

    @Test
    fun timeConfirmationIsSavedAndListedForTheHeadTeacher() {
        save(teacher("s1", "CM1", "0700000001"))
        // A confirmation recorded by h1 for teacher s1 on the test date.
        val confirmation = TimeAttendanceEntity("h1", "s1", "On time", "Present", date, "08:10", "a1")
        SaveTimeAttendanceUseCase(c.teachers, c.s, c.s).buildUseCase(SaveTimeAttendanceUseCase.Params(confirmation)).blockingFirst()
        val found = GetTimeAttendanceUseCase(c.teachers, c.s, c.s)
            .buildUseCase(GetTimeAttendanceUseCase.Params("s1", date)).blockingFirst()
        assertEquals(confirmation, found.attendance)
        val listed = GetTeacherAttendanceInfoUseCase(c.teachers, c.s, c.s)
            .buildUseCase(GetTeacherAttendanceInfoUseCase.Params(date)).blockingFirst().single()
        // The attendance info for the date pairs each teacher with their confirmation.
        assertEquals("s1" to confirmation, listed.teacher.id to listed.timeAttendance)
    }

    @Test
    fun requestsAndApprovalsAreListedWithTeacherAndMaterial() {
        save(teacher("s1", "CM1", "0700000001"))
        // The material is inserted straight into its DAO; GetMaterialsUseCase with an empty
        // parameter lists it.
        c.io { c.db.materialDao().createMaterials(listOf(MaterialLocal("m1", "CHK", "Chalk"))) }
        val chalk = GetMaterialsUseCase(c.teachers, c.s, c.s).buildUseCase(GetMaterialsUseCase.Params("")).blockingFirst().single()
        assertEquals(MaterialEntity("m1", "CHK", "Chalk"), chalk)

        // The local ID starts at 0 so the database assigns one; the request asks for material m1
        // and carries remote ID r1.
        val request = TeacherRequestEntity(0, "r1", "s1", "Material", "For P1", date, "m1", 2.0, date, "", "", "", "", "", "High", "")
        val saved = SaveRequestUseCase(c.teachers, c.s, c.s).buildUseCase(SaveRequestUseCase.Params(request)).blockingFirst()
        assertTrue(saved.localId > 0)
        // The approval points to request r1 by its ID.
        val approval = TeacherRequestApprovalEntity(0, "", "r1", "h1", "Granted", date, "10:00", "Approved")
        SaveRequestApprovalUseCase(c.teachers, c.s, c.s).buildUseCase(SaveRequestApprovalUseCase.Params(approval)).blockingFirst()

        val info = GetRequestsApprovalsUseCase(c.teachers, c.s, c.s).buildUseCase(GetRequestsApprovalsUseCase.Params(10))
            .blockingFirst().single()
        assertEquals(saved, info.request)
        // The approvals info joins the request's teacher, its material by ID, and the approval for
        // that request.
        assertEquals(listOf("s1", "Chalk", "Approved"), listOf(info.teacher?.id, info.material?.name, info.approval?.approvalStatus))
    }

    @Test
    fun smcReportIsSavedAndFoundByVisitDate() {
        val report = SMCReportEntity("smc1", 10, 8, 2, "Yes", date, "Good", "sch1", "1", "2", "3", "4", "5", "6", "7",
            true, false, false, 0, "", true, 7)
        val saved = CreateLocalSMCReportTask(c.smcReports, c.s, c.s).buildUseCase(CreateLocalSMCReportTask.Params(report)).blockingFirst()
        val get = GetLocalSMCReportTask(c.smcReports, c.s, c.s)
        assertEquals(saved, get.buildUseCase(GetLocalSMCReportTask.Params(date)).blockingFirst())
        val none = get.buildUseCase(GetLocalSMCReportTask.Params("04/03/2025")).blockingFirst()
        // A date with no report yields an empty report, with local ID 0 and an empty code, rather
        // than a null.
        assertEquals(0 to "", none.localId to none.smcCode)
        assertFalse(saved.localId == 0)
    }
}
