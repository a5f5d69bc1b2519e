/*
 * Connects the domain LessonRepository to a LessonSource by converting between domain entities and
 * data models with the injected mappers. Outgoing entities go through a mapper's mapFrom, the
 * source is called, and each emitted data value is turned back into entities with mapTo inside an
 * RxJava map operator. The task and supervision queries share getLessonInfoFromData to build the
 * lesson, subject, class and teacher bundle. Apart from the injected source and mappers the class
 * holds no state. An error from the source, or an exception thrown by a mapper inside map, reaches
 * the subscriber as onError.
 */
package co.alnevel.datasource.repositories

import co.alnevel.datasource.mappers.ClockInDataMapper
import co.alnevel.datasource.mappers.LessonDataMapper
import co.alnevel.datasource.mappers.LessonTaskDataMapper
import co.alnevel.datasource.mappers.LessonTaskSupervisionDataMapper
import co.alnevel.datasource.mappers.SchoolClassDataMapper
import co.alnevel.datasource.mappers.SubjectDataMapper
import co.alnevel.datasource.mappers.TeacherDataMapper
import co.alnevel.datasource.mappers.TimeAttendanceDataMapper
import co.alnevel.datasource.model.dto.LessonDtoData
import co.alnevel.datasource.sources.LessonSource
import co.alnevel.domain.entities.LessonEntity
import co.alnevel.domain.entities.LessonTaskEntity
import co.alnevel.domain.entities.LessonTaskSupervisionEntity
import co.alnevel.domain.entities.SubjectEntity
import co.alnevel.domain.entities.dto.DayTask
import co.alnevel.domain.entities.dto.LessonDtoEntity
import co.alnevel.domain.entities.dto.LessonTaskDtoEntity
import co.alnevel.domain.entities.dto.TaskSupervisionDtoEntity
import co.alnevel.domain.repositories.LessonRepository

import io.reactivex.Observable

import java.util.concurrent.ExecutionException

import javax.inject.Inject

/**
 * All collaborators come in through constructor injection. On every read path
 * schoolClassDataMapper is called with mapFrom to produce the class entity, the opposite direction
 * from the other mappers.
 */
class LessonRepositoryImpl @Inject constructor(
    private val lessonSource: LessonSource,
    private val lessonDataMapper: LessonDataMapper,
    private val subjectDataMapper: SubjectDataMapper,
    private val teacherDataMapper: TeacherDataMapper,
    private val clockInDataMapper: ClockInDataMapper,
    private val lessonTaskDataMapper: LessonTaskDataMapper,
    private val schoolClassDataMapper: SchoolClassDataMapper,
    private val timeAttendanceDataMapper: TimeAttendanceDataMapper,
    private val lessonTaskSupervisionDataMapper : LessonTaskSupervisionDataMapper,

    ) : LessonRepository {
    /**
     * Each list the source emits becomes one list of SubjectEntity of the same size, so an empty
     * list stays empty.
     */
    override fun getSubjects(): Observable<List<SubjectEntity>> {
        return lessonSource.getSubjects()
            .map { subjectInfoData ->
                subjectInfoData.map { subject ->
                    subjectDataMapper.mapTo(subject)
                }
            }
    }

    /**
     * The caller receives the lesson the source emits after mapping, not the entity it passed in.
     */
    override fun updateLesson(lessonEntity: LessonEntity): Observable<LessonEntity> {
        return lessonSource.updateLesson(lessonDataMapper.mapFrom(lessonEntity))
            .map { lessonDataMapper.mapTo(it) }
    }

    override fun getLessons(lessonDay: String, classId: String): Observable<List<LessonDtoEntity>> {
        // The source takes classId first and lessonDay second, which is the reverse of this
        // method's parameter order.
        return lessonSource.getLessons(classId, lessonDay)
            .map { lessonInfoData ->

                lessonInfoData.map { lessonInfo ->

                    val lessonEntity = lessonDataMapper.mapTo(lessonInfo.lesson)
                    // Subject, class and teacher are optional, and a null part stays null in the
                    // LessonDtoEntity. The lesson itself is always mapped.
                    val subjectEntity = lessonInfo.subject?.let {
                        subjectDataMapper.mapTo(it) }
                    val classEntity = lessonInfo.schoolClass?.let {
                        schoolClassDataMapper.mapFrom(it)
                    }
                    val teacherEntity = lessonInfo.teacher?.let {
                        teacherDataMapper.mapTo(it) }

                    LessonDtoEntity(
                        lesson = lessonEntity,
                        subject = subjectEntity,
                        teacher = teacherEntity,
                        schoolClass = classEntity
                    )
                }
            }
    }

    /**
     * The annotation declares checked exceptions for Java callers. The body only builds an
     * Observable chain and throws neither exception directly.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getTeacherLessonForDay(
        staffId: String,
        lessonDay: String
    ): Observable<List<LessonEntity>> {
        return lessonSource.getTeacherLessonsForDay(staffId, lessonDay)
            .map { lessons ->
                lessons.map { lessonDataMapper.mapTo(it) }

            }
    }

    override fun getTasksForTeacherDateDay(
        staffId: String,
        lessonDay: String,
        date: String
    ): Observable<List<LessonTaskDtoEntity>> {
        // Each row becomes a LessonTaskDtoEntity. A row whose lessonTask is null keeps
        // lessonTaskEntity null while its lesson info is still filled.
        return lessonSource.getTasksForTeacherDateDay(staffId, lessonDay, date)
            .map { taskDtoData ->
                taskDtoData.map { lessonTaskDtoData ->
                    LessonTaskDtoEntity(
                        lessonDtoEntity = getLessonInfoFromData(lessonTaskDtoData.lessonInfo),
                        lessonTaskEntity = lessonTaskDtoData.lessonTask?.let {
                            lessonTaskDataMapper.mapTo(it)
                        }
                    )
                }
            }
    }

    override fun submitLessonTasks(
        tasks: List<LessonTaskEntity>,
        staffId: String,
        lessonDate: String,
        lessonDay: String
    ): Observable<List<LessonTaskDtoEntity>> {
        // Only tasks and staffId are passed by name, and lessonDate and lessonDay follow by
        // position. Kotlin accepts this only while they match the source's declared parameter
        // positions. The reply is mapped exactly as in getTasksForTeacherDateDay.
        return lessonSource.submitTasks(
            tasks = tasks.map { lessonTaskDataMapper.mapFrom(it) },
            staffId = staffId, lessonDate, lessonDay
        ).map { taskDtoData ->
            taskDtoData.map { lessonTaskDtoData ->
                LessonTaskDtoEntity(
                    lessonDtoEntity = getLessonInfoFromData(lessonTaskDtoData.lessonInfo),
                    lessonTaskEntity = lessonTaskDtoData.lessonTask?.let {
                        lessonTaskDataMapper.mapTo(it)
                    }
                )
            }
        }
    }

    /**
     * The source's DayTask list is returned without any mapping, so the source already emits
     * domain objects here.
     */
    override fun getTasksSupervisionsSummaryForDay(day:String): Observable<List<DayTask>> {
        return lessonSource.getTasksSupervisionsSummaryForDay(day)
    }

    override fun getClassTasksSupervisions(
        classId: String,
        lessonDay: String,
        date: String
    ): Observable<List<TaskSupervisionDtoEntity>> {
        // Every part of a row except lessonInfo is nullable and is mapped only when present. For
        // example, a row with a task but no clock-in yields a TaskSupervisionDtoEntity with
        // clockIn null and lessonTask filled.
        return lessonSource.getClassTasksSupervisions(classId, lessonDay, date)
            .map { dtoData ->
                dtoData.map { taskDtoData ->
                    TaskSupervisionDtoEntity(
                        timeAttendance = taskDtoData.timeAttendance?.let {
                            timeAttendanceDataMapper.mapTo(it)
                        },
                        lessonInfo = getLessonInfoFromData(taskDtoData.lessonInfo),
                        lessonTask = taskDtoData.lessonTask?.let {
                            lessonTaskDataMapper.mapTo(it)
                        },
                        clockIn = taskDtoData.clockIn?.let {
                            clockInDataMapper.mapTo(it)
                        },
                        taskSupervision = taskDtoData.taskSupervision?.let {
                            lessonTaskSupervisionDataMapper.mapTo(it)
                        }
                    )
                }
            }
    }

    /**
     * Follows the same round trip as updateLesson: mapFrom before sending, then mapTo on each
     * supervision the source emits.
     */
    override fun superviseLessonTask(supervision: LessonTaskSupervisionEntity): Observable<LessonTaskSupervisionEntity> {
        return lessonSource
            .superviseLessonTask(lessonTaskSupervisionDataMapper.mapFrom(supervision))
            .map { lessonTaskSupervisionDataMapper.mapTo(it) }
    }

    /**
     * The task and supervision queries use this helper. The lesson is required and always mapped,
     * while subject, class and teacher are mapped only when non-null and otherwise stay null.
     */
    private fun getLessonInfoFromData(lessonInfo: LessonDtoData): LessonDtoEntity {
        return LessonDtoEntity(
            lesson = lessonDataMapper.mapTo(lessonInfo.lesson),
            subject = lessonInfo.subject?.let { subjectDataMapper.mapTo(it) },
            schoolClass = lessonInfo.schoolClass?.let { schoolClassDataMapper.mapFrom(it) },
            teacher = lessonInfo.teacher?.let { teacherDataMapper.mapTo(it) }
        )
    }
}
