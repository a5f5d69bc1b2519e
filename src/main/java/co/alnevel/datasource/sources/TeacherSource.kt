/*
 * Declares teacher data operations: the teacher list and single records, duplicate checks,
 * clock-in and clock-out with their checks, dashboard and attendance statistics, time
 * confirmations, teacher requests and their approvals, materials, and stored face data. Each
 * method returns an RxJava Observable. getRequestsForTeacher also declares checked
 * InterruptedException and ExecutionException.
 */
package co.alnevel.datasource.sources

import co.alnevel.datasource.model.ClockInData
import co.alnevel.datasource.model.ClockOutData
import co.alnevel.datasource.model.MaterialData
import co.alnevel.datasource.model.TeacherData
import co.alnevel.datasource.model.TeacherFaceData
import co.alnevel.datasource.model.TeacherRequestApprovalData
import co.alnevel.datasource.model.TeacherRequestData
import co.alnevel.datasource.model.TimeAttendanceData
import co.alnevel.datasource.model.dto.AttendanceHistoryData
import co.alnevel.datasource.model.dto.CheckClockInData
import co.alnevel.datasource.model.dto.ClockInDataMessage
import co.alnevel.datasource.model.dto.ClockOutDataMessage
import co.alnevel.datasource.model.dto.TeacherAttendanceStatisticData
import co.alnevel.datasource.model.dto.TeacherClockInAndOutData
import co.alnevel.datasource.model.dto.TeacherInfoDtoData
import co.alnevel.datasource.model.dto.TeacherRequestInfoDtoData
import co.alnevel.datasource.model.dto.TeacherRequestItemDto
import co.alnevel.datasource.model.dto.TimeAttendanceConfirmationDataDto
import co.alnevel.domain.entities.dto.DashSummary
import io.reactivex.Observable
import java.util.concurrent.ExecutionException

interface TeacherSource {

    fun getAllTeachers(): Observable<List<TeacherData>>

    /**
     * Combines staffId, staffCode, date, a clockType string and an allowPin flag into one check
     * and emits its CheckClockInData. This signature does not restrict which clockType values are
     * accepted.
     */
    fun checkTeacherClockInOut(
        staffId: String,
        staffCode: String,
        date: String,
        clockType: String,
        allowPin: Boolean
    ): Observable<CheckClockInData>

    fun getMaterials(): Observable<List<MaterialData>>

    /**
     * Looks a teacher up by both a numeric localId and a staffId string.
     */
    fun getTeacher(localId: Int, staffId: String): Observable<TeacherInfoDtoData>

    /**
     * Takes a full TeacherData and emits the same TeacherInfoDtoData type as saveTeacher.
     */
    fun isDuplicateTeacher(teacher: TeacherData): Observable<TeacherInfoDtoData>

    fun saveTeacher(teacher: TeacherData): Observable<TeacherInfoDtoData>

    fun createClockIn(clockIn: ClockInData): Observable<ClockInDataMessage>

    fun createClockOut(clockOut: ClockOutData): Observable<ClockOutDataMessage>

    /**
     * The dashboard summary takes a single day count, termDays, as its only input.
     */
    fun getDashSummary(termDays: Int): Observable<DashSummary>

    fun getAttendanceStatisticsForDay(
        date: String,
        day: String
    ): Observable<TeacherAttendanceStatisticData>

    fun getAttendanceHistory(date: String, day: String, staffId: String): Observable<List<AttendanceHistoryData>>

    fun getTimeConfirmationForStaffAndDay(
        staffId: String,
        date: String
    ): Observable<TimeAttendanceConfirmationDataDto>

    fun saveTimeConfirmation(timeAttendanceData: TimeAttendanceData): Observable<TimeAttendanceData>

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getRequestsForTeacher(staffId: String): Observable<List<TeacherRequestItemDto>>

    fun getRequestApprovals(): Observable<List<TeacherRequestInfoDtoData>>

    fun saveTeacherRequest(request: TeacherRequestData): Observable<TeacherRequestData>

    fun createRequestApproval(approval: TeacherRequestApprovalData): Observable<TeacherRequestApprovalData>


    /**
     * This is keyed only by date, with no staff id, and emits a list of TeacherClockInAndOutData.
     */
    fun getTeacherClockInAndOut(date: String): Observable<List<TeacherClockInAndOutData>>
    fun deleteTeacherFaces(): Observable<List<TeacherFaceData>>
    /**
     * Takes a teacher id, a face list and a deleted flag, and emits the resulting TeacherData
     * rather than the faces.
     */
    fun updateTeacherFaces(
        teacherId: String,
        faces: List<TeacherFaceData>,
        deleted: Boolean
    ): Observable<TeacherData>

}
