/*
 * Contract for teacher records, face data and materials. It also covers requests and approvals,
 * clock-in and clock-out, time confirmations, attendance statistics and history, and a dashboard
 * summary. Each method returns an RxJava Observable. Methods named Local declare the local
 * variants of the attendance and clocking operations. Dates and days are passed as separate
 * strings. Staff are identified by a staffId string, joined in some calls by a staffCode or an Int
 * localId.
 */
package co.alnevel.domain.repositories

import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.domain.entities.ClockOutEntity
import co.alnevel.domain.entities.MaterialEntity
import co.alnevel.domain.entities.TeacherEntity
import co.alnevel.domain.entities.TeacherFaceEntity
import co.alnevel.domain.entities.TeacherRequestApprovalEntity
import co.alnevel.domain.entities.TeacherRequestEntity
import co.alnevel.domain.entities.TimeAttendanceEntity
import co.alnevel.domain.entities.dto.AttendanceHistoryEntity
import co.alnevel.domain.entities.dto.CheckClockInEntity
import co.alnevel.domain.entities.dto.ClockInEntityMessage
import co.alnevel.domain.entities.dto.ClockOutEntityMessage
import co.alnevel.domain.entities.dto.DashSummary
import co.alnevel.domain.entities.dto.TaskItemEntity
import co.alnevel.domain.entities.dto.TeacherAttendanceStatisticEntity
import co.alnevel.domain.entities.dto.TeacherClockInAndOutEntity
import co.alnevel.domain.entities.dto.TeacherInfoDtoEntity
import co.alnevel.domain.entities.dto.TeacherRequestInfoDtoEntity
import co.alnevel.domain.entities.dto.TimeAttendanceConfirmationEntityDto

import io.reactivex.Observable

interface TeacherRepository {
    /**
     * Emits the same DTO type as saveTeacher, so the caller can check a candidate before saving
     * it.
     */
    fun isDuplicateTeacher(teacherEntity: TeacherEntity): Observable<TeacherInfoDtoEntity>

    fun saveTeacher(teacherEntity: TeacherEntity): Observable<TeacherInfoDtoEntity>

    fun getTeachers(): Observable<List<TeacherEntity>>

    /**
     * Both the numeric localId and the staffId string are supplied.
     */
    fun getTeacher(localId: Int, staffId: String): Observable<TeacherInfoDtoEntity>

    fun getMaterials(): Observable<List<MaterialEntity>>

    fun createRequestApproval(approval: TeacherRequestApprovalEntity): Observable<TeacherRequestApprovalEntity>

    fun createTeacherRequest(request: TeacherRequestEntity): Observable<TeacherRequestEntity>

    /**
     * The clock type is a free-form string, and allowPin is passed through as a boolean switch.
     */
    fun checkTeacherClockInOut(
        staffId: String,
        staffCode: String,
        date: String,
        clockType: String,
        allowPin: Boolean
    ): Observable<CheckClockInEntity>

    fun getRequestApprovals(): Observable<List<TeacherRequestInfoDtoEntity>>

    /**
     * termDays is the only numeric input to the summary.
     */
    fun getDashSummary(termDays: Int): Observable<DashSummary>

    /**
     * Replaces or marks faces for one teacher, with deleted as a boolean switch; it emits the
     * updated TeacherEntity.
     */
    fun updateTeacherFaces(
        teacherId: String,
        faces: List<TeacherFaceEntity>,
        deleted: Boolean
    ): Observable<TeacherEntity>

    fun getLocalTeacherAttendanceStatistic(
        date: String,
        day: String
    ): Observable<TeacherAttendanceStatisticEntity>

    fun getLocalTimeConfirmation(
        staffId: String,
        date: String
    ): Observable<TimeAttendanceConfirmationEntityDto>

    /**
     * Combines teacher tasks and clock tasks into one list of TaskItemEntity for a lesson day and
     * date.
     */
    fun getLocalTeacherTaskAndClocksTask(
        lessonDay: String,
        date: String
    ): Observable<List<TaskItemEntity>>

    fun getLocalAttendanceHistory(
        date: String,
        day: String,
        staffId: String
    ): Observable<List<AttendanceHistoryEntity>>

    fun getLocalTeacherClockInAndOut(date: String): Observable<List<TeacherClockInAndOutEntity>>

    fun createLocalClockIn(clockIn: ClockInEntity): Observable<ClockInEntityMessage>

    fun createLocalClockOut(clockOut: ClockOutEntity): Observable<ClockOutEntityMessage>

    fun createLocalTimeConfirmation(confirmation: TimeAttendanceEntity): Observable<TimeAttendanceEntity>

    /**
     * Takes no arguments and emits a list of TeacherFaceEntity.
     */
    fun deleteTeacherFaces() : Observable<List<TeacherFaceEntity>>
}
