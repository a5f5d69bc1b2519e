/*
 * Bridges the domain layer's TeacherRepository contract to the data-layer sources for teachers,
 * faces, clock-ins and clock-outs, time confirmations, daily tasks, materials and staff requests.
 * Each method converts any domain entity argument to its data model with a mapper's mapFrom, calls
 * TeacherSource or LessonSource, and maps the emitted model back with mapTo inside Observable.map.
 * No scheduling is added here, so threading is whatever the source's Observable uses. Composite
 * results are rebuilt field by field, with nullable parts mapped only when present and left null
 * otherwise. The class holds no state beyond its injected collaborators, so its methods need no
 * particular call order.
 */
package co.alnevel.datasource.repositories

import co.alnevel.datasource.mappers.ClockInDataMapper
import co.alnevel.datasource.mappers.ClockOutDataMapper
import co.alnevel.datasource.mappers.LessonDataMapper
import co.alnevel.datasource.mappers.LessonTaskDataMapper
import co.alnevel.datasource.mappers.LessonTaskSupervisionDataMapper
import co.alnevel.datasource.mappers.MaterialDataMapper
import co.alnevel.datasource.mappers.TeacherDataMapper
import co.alnevel.datasource.mappers.TeacherFaceDataMapper
import co.alnevel.datasource.mappers.TeacherRequestApprovalDataMapper
import co.alnevel.datasource.mappers.TeacherRequestDataMapper
import co.alnevel.datasource.mappers.TimeAttendanceDataMapper
import co.alnevel.datasource.sources.LessonSource
import co.alnevel.datasource.sources.TeacherSource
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
import co.alnevel.domain.repositories.TeacherRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Built by dependency injection; supervisionDataMapper and lessonTaskSupervisionDataMapper are
 * both LessonTaskSupervisionDataMapper, the first used for daily task items and the second for
 * attendance history.
 */
class TeacherRepositoryImpl @Inject constructor(
    private val lessonSource: LessonSource,
    private val teacherSource: TeacherSource,
    private val lessonDataMapper: LessonDataMapper,
    private val clockInDataMapper: ClockInDataMapper,
    private val teacherDataMapper: TeacherDataMapper,
    private val materialDataMapper: MaterialDataMapper,
    private val clockOutDataMapper: ClockOutDataMapper,
    private val lessonTaskDataMapper: LessonTaskDataMapper,
    private val teacherFaceDataMapper: TeacherFaceDataMapper,
    private val teacherRequestDataMapper: TeacherRequestDataMapper,
    private val timeAttendanceDataMapper: TimeAttendanceDataMapper,
    private val approvalDataMapper: TeacherRequestApprovalDataMapper,
    private val supervisionDataMapper: LessonTaskSupervisionDataMapper,
    private val lessonTaskSupervisionDataMapper: LessonTaskSupervisionDataMapper,
) : TeacherRepository {

    /**
     * Sends the candidate teacher to the source as a data model and wraps the reply in
     * TeacherInfoDtoEntity, copying status and message unchanged; the teacher is mapped back only
     * when the source returned one, so a reply without a teacher yields teacher = null rather than
     * a mapper call on null.
     */
    override fun isDuplicateTeacher(teacherEntity: TeacherEntity): Observable<TeacherInfoDtoEntity> {
        return teacherSource.isDuplicateTeacher(teacherDataMapper.mapFrom(teacherEntity)).map { value ->
            TeacherInfoDtoEntity(status = value.status, message = value.message,
                teacher = if(value.teacher!=null){
                    teacherDataMapper.mapTo(value.teacher)
                }else{
                    null
                }
            )
        }
    }

    /**
     * Same wrapping as isDuplicateTeacher but through the source's save call; callers read status
     * and message for the outcome and must allow for a null teacher.
     */
    override fun saveTeacher(teacherEntity: TeacherEntity): Observable<TeacherInfoDtoEntity> {
        return teacherSource.saveTeacher(teacherDataMapper.mapFrom(teacherEntity)).map { value ->
            TeacherInfoDtoEntity(status = value.status, message = value.message,
                teacher = if(value.teacher!=null){
                    teacherDataMapper.mapTo(value.teacher)
                }else{
                    null
                }
                )
        }
    }

    /**
     * Both ids are forwarded as given; when the source's reply has no teacher, the wrapper carries
     * teacher = null alongside the source's status and message.
     */
    override fun getTeacher(localId: Int, staffId: String): Observable<TeacherInfoDtoEntity> {
        return teacherSource.getTeacher(localId,staffId).map { value ->
            TeacherInfoDtoEntity(status = value.status, message = value.message,
                teacher = if(value.teacher!=null){
                    teacherDataMapper.mapTo(value.teacher)
                }else{
                    null
                }
                )
        }
    }

    /**
     * Maps each source teacher one-to-one and in order, so three records give three TeacherEntity
     * values and an empty list stays empty; an exception thrown by the mapper ends the stream with
     * onError, as Observable.map does.
     */
    override fun getTeachers(): Observable<List<TeacherEntity>> {
        return teacherSource.getAllTeachers().map { list ->
            list.map { teacherDataMapper.mapTo(it) }
        }
    }

    /**
     * Every face is converted before the call, so the source receives the whole list in the same
     * order together with the deleted flag; the emitted teacher is mapped back to a domain entity.
     */
    override fun updateTeacherFaces(teacherId: String,faces: List<TeacherFaceEntity>, deleted: Boolean): Observable<TeacherEntity> {
        return teacherSource.updateTeacherFaces(teacherId,faces.map { teacherFaceDataMapper.mapFrom(it) }, deleted).map { entity ->
            teacherDataMapper.mapTo(entity)
        }
    }

    /**
     * Emits the faces returned by the source's delete call, each mapped back to a domain entity.
     */
    override fun deleteTeacherFaces(): Observable<List<TeacherFaceEntity>> {
        return teacherSource.deleteTeacherFaces().map { list ->
            list.map {  teacherFaceDataMapper.mapTo(it) }
        }
    }

    /**
     * Forwards all five arguments unchanged and builds a CheckClockInEntity from the reply:
     * message is copied, and teacher, clockIn and clockOut are each mapped only when non-null, so
     * a reply holding a clock-in but no clock-out comes back with clockOut = null.
     */
    override fun checkTeacherClockInOut(
        staffId: String,
        staffCode: String,
        date: String,
        clockType: String,
        allowPin: Boolean
    ): Observable<CheckClockInEntity> {
        return teacherSource.checkTeacherClockInOut(staffId, staffCode,date, clockType, allowPin).map {model ->
            CheckClockInEntity(
                message = model.message,
                teacher = if(model.teacher!=null){
                    teacherDataMapper.mapTo(model.teacher!!)
                }else null,
                clockIn = if(model.clockIn!=null){
                    clockInDataMapper.mapTo(model.clockIn!!)
                }else null,
                clockOut = if(model.clockOut!=null){
                    clockOutDataMapper.mapTo(model.clockOut!!)
                }else null
            )
        }
    }

    /**
     * Writes a clock-in through the source and rebuilds the reply; teacherEntity and clockInEntity
     * stay null when teacherData or clockInData is null, so callers must check them along with
     * message.
     */
    override fun createLocalClockIn(clockIn: ClockInEntity): Observable<ClockInEntityMessage> {
        return teacherSource.createClockIn(clockInDataMapper.mapFrom(clockIn)).map {model ->
            ClockInEntityMessage(
                message = model.message,
                teacherEntity = if(model.teacherData!=null){
                    teacherDataMapper.mapTo(model.teacherData)
                }else null,
                clockInEntity = if(model.clockInData!=null){
                    clockInDataMapper.mapTo(model.clockInData)
                }else null
            )
        }
    }

    /**
     * Mirror of createLocalClockIn for clock-outs, using clockOutDataMapper for the record with
     * the same null handling.
     */
    override fun createLocalClockOut(clockOut: ClockOutEntity): Observable<ClockOutEntityMessage> {
        return teacherSource.createClockOut(clockOutDataMapper.mapFrom(clockOut)).map {model ->
            ClockOutEntityMessage(
                message = model.message,
                teacherEntity = if(model.teacherData!=null){
                    teacherDataMapper.mapTo(model.teacherData)
                }else null,
                clockOutEntity = if(model.clockOutData!=null){
                    clockOutDataMapper.mapTo(model.clockOutData)
                }else null
            )
        }
    }

    /**
     * Saves a time confirmation and emits the stored record mapped back to a domain entity.
     */
    override fun createLocalTimeConfirmation(confirmation: TimeAttendanceEntity): Observable<TimeAttendanceEntity> {
        return teacherSource.saveTimeConfirmation(timeAttendanceDataMapper.mapFrom(confirmation)).map {model ->
            timeAttendanceDataMapper.mapTo(model)
        }
    }

    /**
     * Fetches the confirmation for one staff member and date; when the source's attendance is null
     * the wrapper holds null instead of a mapped entity.
     */
    override fun getLocalTimeConfirmation(
        staffId: String,
        date: String
    ): Observable<TimeAttendanceConfirmationEntityDto> {
        return teacherSource.getTimeConfirmationForStaffAndDay(staffId, date).map {value ->
            TimeAttendanceConfirmationEntityDto(
                attendance = if(value.attendance!=null){
                    timeAttendanceDataMapper.mapTo(value.attendance)
                }else{
                    null
                }
            )
        }
    }

    /**
     * Returns the source's Observable directly: DashSummary is emitted as the source gives it,
     * with no mapper involved, and termDays is passed through untouched.
     */
    override fun getDashSummary(termDays: Int): Observable<DashSummary> {
        return teacherSource.getDashSummary(termDays)
    }

    /**
     * Produces one TeacherClockInAndOutEntity per source row in order; the teacher is mapped
     * unconditionally, while clockIn, clockOut and timeAttendance are each mapped only when
     * present.
     */
    override fun getLocalTeacherClockInAndOut(date: String): Observable<List<TeacherClockInAndOutEntity>> {
        return teacherSource.getTeacherClockInAndOut(date).map { dtoData ->
            dtoData.map {data ->
                TeacherClockInAndOutEntity(
                    message = data.message,
                    teacher = teacherDataMapper.mapTo(data.teacher),
                    clockIn = if(data.clockIn!=null){
                        clockInDataMapper.mapTo(data.clockIn)
                    }else{
                        null
                    },
                    clockOut = if(data.clockOut!=null){
                        clockOutDataMapper.mapTo(data.clockOut)
                    }else{
                        null
                    },
                    timeAttendance = if(data.timeAttendance!=null){
                        timeAttendanceDataMapper.mapTo(data.timeAttendance)
                    }else{
                        null
                    }
                )
            }
        }
    }

    /**
     * Reads from LessonSource rather than TeacherSource. Each row becomes a TaskItemEntity whose
     * lessons, supervisions and tasks lists are mapped element by element, so empty lists stay
     * empty, and whose clockIn and clockOut are null when the source has none.
     */
    override fun getLocalTeacherTaskAndClocksTask(
        lessonDay: String,
        date: String
    ): Observable<List<TaskItemEntity>> {
        return lessonSource.getTeacherDailyAttendanceData(lessonDay, date).map { tasks ->
            tasks.map { data ->
                TaskItemEntity(
                    teacher = teacherDataMapper.mapTo(data.teacher),
                    lessons = data.lessons.map { lessonDataMapper.mapTo(it) },
                    clockIn = if(data.clockIn!=null){
                        clockInDataMapper.mapTo(data.clockIn)
                    }else{
                        null
                    },
                    clockOut = if(data.clockOut!=null){
                        clockOutDataMapper.mapTo(data.clockOut)
                    }else{
                        null
                    },
                    supervisions = data.taskSupervisions.map { supervisionDataMapper.mapTo(it) },
                    tasks = data.lessonTasks.map { lessonTaskDataMapper.mapTo(it) }
                )
            }
        }
    }

    /**
     * Builds one AttendanceHistoryEntity per source entry, copying day as is and mapping the three
     * lists element by element; clockIn and clockOut follow the same null rule as elsewhere.
     */
    override fun getLocalAttendanceHistory(date: String, day: String, staffId: String): Observable<List<AttendanceHistoryEntity>> {
        return teacherSource.getAttendanceHistory(date, day, staffId).map { histories ->
            histories.map { data ->
                AttendanceHistoryEntity(
                    day = data.day,
                    clockIn = if(data.clockIn!=null){
                        clockInDataMapper.mapTo(data.clockIn)
                    }else{
                        null
                    },
                    clockOut = if(data.clockOut!=null){
                        clockOutDataMapper.mapTo(data.clockOut)
                    }else{
                        null
                    },
                    tasks = data.tasks.map { lessonTaskDataMapper.mapTo(it) },
                    supervision = data.supervision.map { lessonTaskSupervisionDataMapper.mapTo(it) },
                    lessons = data.lessons.map { lessonDataMapper.mapTo(it) }
                )
            }
        }
    }

    /**
     * Copies the three counts unchanged, so a source result of teachers = 10, present = 7, left =
     * 2 emits exactly those numbers; nothing is computed here.
     */
    override fun getLocalTeacherAttendanceStatistic(date: String, day: String): Observable<TeacherAttendanceStatisticEntity> {
        return teacherSource.getAttendanceStatisticsForDay(date, day).map { dto ->
            TeacherAttendanceStatisticEntity(
                teachers = dto.teachers,
                present = dto.present,
                left = dto.left
            )
        }
    }

    /**
     * Maps every material one-to-one, keeping the source order.
     */
    override fun getMaterials(): Observable<List<MaterialEntity>> {
        return teacherSource.getMaterials().map { list ->
            list.map{ materialDataMapper.mapTo(it)}
        }
    }

    /**
     * Saves a request and emits the stored form mapped back with the same mapper used on the way
     * in.
     */
    override fun createTeacherRequest(request: TeacherRequestEntity): Observable<TeacherRequestEntity> {
        return teacherSource.saveTeacherRequest(teacherRequestDataMapper.mapFrom(request)).map {
            teacherRequestDataMapper.mapTo(it)
        }
    }

    /**
     * Uses approvalDataMapper in both directions around the source call.
     */
    override fun createRequestApproval(approval: TeacherRequestApprovalEntity): Observable<TeacherRequestApprovalEntity> {
       return teacherSource.createRequestApproval(approvalDataMapper.mapFrom(approval)).map {
            approvalDataMapper.mapTo(it)
        }
    }

    /**
     * Each row becomes a TeacherRequestInfoDtoEntity: the request is mapped unconditionally, while
     * teacher, approval and materialData map to null when absent, so a row with no approval gives
     * approval = null.
     */
    override fun getRequestApprovals(): Observable<List<TeacherRequestInfoDtoEntity>> {
        return teacherSource.getRequestApprovals().map { requests ->
            requests.map { data ->
                TeacherRequestInfoDtoEntity(
                    request = teacherRequestDataMapper.mapTo(data.request),
                    teacher = if(data.teacher !=null){
                        teacherDataMapper.mapTo(data.teacher)
                    }else null,
                    approval = if(data.approval!=null){
                        approvalDataMapper.mapTo(data.approval)
                    }else null,
                    material = if(data.materialData!=null){
                        materialDataMapper.mapTo(data.materialData)
                    }else null
                )
            }
        }
    }
}
