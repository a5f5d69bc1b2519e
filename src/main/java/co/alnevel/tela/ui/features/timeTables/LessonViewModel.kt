/*
 * Exposes lesson, subject, task and supervision operations to the UI as LiveData. Each public
 * method builds an RxJava Observable from one injected use case and converts the domain entities
 * it emits into UI models through the injected mappers. Each result is wrapped in a Resource:
 * loading first, then success for each emission, or one error carrying the throwable's localized
 * message (empty when there is none). The stream becomes a Flowable that keeps only the latest
 * item and is then adapted with toLiveData, so each call returns a new LiveData and a new use case
 * run. getLessonDto is the shared conversion that four of the methods use for each lesson entry.
 */
package co.alnevel.tela.ui.features.timeTables

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.ViewModel

import co.alnevel.domain.DomainUtility
import co.alnevel.domain.entities.dto.DayTask
import co.alnevel.domain.entities.dto.LessonDtoEntity
import co.alnevel.domain.usecasases.timetable.lessons.GetLessonInfoTaskUseCase
import co.alnevel.domain.usecasases.timetable.lessons.GetLessonInfoUseCase
import co.alnevel.domain.usecasases.timetable.lessons.GetSubjectsUseCase
import co.alnevel.domain.usecasases.timetable.lessons.UpdateLessonUseCase
import co.alnevel.domain.usecasases.timetable.supervision.GetTaskSupervisionInfoUseCase
import co.alnevel.domain.usecasases.timetable.supervision.SuperviseLessonTaskUseCase
import co.alnevel.domain.usecasases.timetable.task.GetTasksForDaySummaryUseCase
import co.alnevel.domain.usecasases.timetable.task.SubmitLessonTasksUseCase
import co.alnevel.tela.prefs
import co.alnevel.tela.mappers.ClockInMapper
import co.alnevel.tela.mappers.LessonMapper
import co.alnevel.tela.mappers.LessonTaskMapper
import co.alnevel.tela.mappers.LessonTaskSupervisionMapper
import co.alnevel.tela.mappers.SchoolClassMapper
import co.alnevel.tela.mappers.SubjectMapper
import co.alnevel.tela.mappers.TeacherMapper
import co.alnevel.tela.mappers.TimeAttendanceMapper
import co.alnevel.tela.model.Lesson
import co.alnevel.tela.model.LessonTask
import co.alnevel.tela.model.LessonTaskSupervision
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.Subject
import co.alnevel.tela.model.dto.LessonDto
import co.alnevel.tela.model.dto.LessonTaskDto
import co.alnevel.tela.model.dto.TaskSupervisionDto

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Only constructor injection is used, and the ViewModel holds no state of its own. The mappers
 * convert both ways: mapTo turns a UI model into a domain entity and mapFrom does the reverse.
 */
class LessonViewModel @Inject constructor(
    private val getSubjectsUseCase: GetSubjectsUseCase,
    private val subjectMapper: SubjectMapper,
    private val updateLessonUseCase: UpdateLessonUseCase,
    private val getLessonInfoUseCase: GetLessonInfoUseCase,
    private val getLessonInfoTaskUseCase: GetLessonInfoTaskUseCase,
    private val submitLessonTasksUseCase: SubmitLessonTasksUseCase,
    private val lessonTaskMapper: LessonTaskMapper,
    private val getTasksForDaySummaryUseCase: GetTasksForDaySummaryUseCase,
    private val getTaskSupervisionInfoUseCase: GetTaskSupervisionInfoUseCase,
    private val superviseLessonTaskUseCase: SuperviseLessonTaskUseCase,
    private val lessonTaskSupervisionMapper: LessonTaskSupervisionMapper,
    private val lessonMapper: LessonMapper,
    private val teacherMapper: TeacherMapper,
    private val schoolClassMapper: SchoolClassMapper,
    private val clockInMapper: ClockInMapper,
    private val timeAttendanceMapper: TimeAttendanceMapper
) : ViewModel() {

    /**
     * Emits loading, then each subject list the use case produces, converted one entity at a time
     * by subjectMapper.
     */
    fun loadSubjects(): LiveData<Resource<List<Subject>>> {
        // startWith comes before onErrorResumeNext, so loading is emitted even when the use case
        // fails at once. Because the error handler is the last step before toFlowable, an
        // exception thrown inside the mapping lambdas also becomes an error Resource. For a
        // failure with message "timeout", observers get loading, then error("timeout"), and then
        // the stream completes.
        return (
            getSubjectsUseCase
                .buildUseCase(GetSubjectsUseCase.Params())
                .map { it.map { entity -> subjectMapper.mapFrom(entity) } }
                .map { Resource.success(data = it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { error: Throwable ->
                    Observable.just(Resource.error(message = error.localizedMessage ?: ""))
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    /**
     * The lesson is converted to an entity before the use case is built. The value the UI receives
     * is the entity the use case emits, mapped back, not the lesson that was passed in.
     */
    fun saveLocalLesson(lesson: Lesson): LiveData<Resource<Lesson>> {
        return (
            updateLessonUseCase
                .buildUseCase(UpdateLessonUseCase.Params(entity = lessonMapper.mapTo(lesson)))
                .map { lessonMapper.mapFrom(it) }
                .map { Resource.success(data = it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { it: Throwable ->
                    Observable.just(Resource.error(message = it.localizedMessage ?: ""))
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    /**
     * lessonDay and classId are passed to the use case unchanged as lessonDay and selectedClass.
     */
    fun getLessons(lessonDay: String, classId: String): LiveData<Resource<List<LessonDto>>> {
        return (
            getLessonInfoUseCase
                .buildUseCase(GetLessonInfoUseCase.Params(lessonDay = lessonDay, selectedClass = classId))
                .map {
                    // Each domain entry is converted with getLessonDto. An empty list from the use
                    // case gives success with an empty list.
                    it.map { l -> getLessonDto(l) }
                }
                .map { Resource.success(data = it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { it: Throwable ->
                    Observable.just(
                        Resource.error(
                            message = it.localizedMessage ?: ""
                        )
                    )
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }


    /**
     * Kotlin evaluates the default arguments on each call, so the teacher id comes from prefs and
     * the date and day from DomainUtility at that moment. Callers can override any of the three.
     */
    fun getLessonTaskForTeacherAndDate(
        staffId: String = prefs.teacher.id,
        date: String = DomainUtility.date,
        day: String = DomainUtility.day
    ): LiveData<Resource<List<LessonTaskDto>>> {
        // Uses the same loading, success and error pipeline as the other methods.
        return (
            getLessonInfoTaskUseCase
                .buildUseCase(
                    GetLessonInfoTaskUseCase.Params(
                        staffId = staffId,
                        lessonDate = date,
                        lessonDay = day
                    )
                )
                .map {
                    // Each entry pairs a lesson with an optional task. The task is mapped only
                    // after its null check passes, so a lesson with no task yields a LessonTaskDto
                    // whose lessonTask is null.
                    it.map { l ->
                        LessonTaskDto(
                            lessonDto = getLessonDto(l.lessonDtoEntity),
                            lessonTask = if (l.lessonTaskEntity != null) lessonTaskMapper.mapFrom(
                                l.lessonTaskEntity!!
                            ) else null
                        )
                    }
                }
                .map { Resource.success(data = it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { it: Throwable ->
                    Observable.just(
                        Resource.error(
                            message = it.localizedMessage ?: ""
                        )
                    )
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    /**
     * Unlike getLessonTaskForTeacherAndDate, this method always uses the current teacher, date and
     * day. Callers cannot override them. Each task is converted with mapTo before it is submitted.
     */
    fun submitTasks(lessonTasks: ArrayList<LessonTask>): LiveData<Resource<List<LessonTaskDto>>> {
        return (
            submitLessonTasksUseCase
                .buildUseCase(
                    SubmitLessonTasksUseCase.Params(
                        tasks = lessonTasks.map { lessonTaskMapper.mapTo(it) },
                        staffId = prefs.teacher.id,
                        lessonDate = DomainUtility.date,
                        lessonDay = DomainUtility.day
                    )
                )
                .map {
                    // The use case's reply has the same shape as in getLessonTaskForTeacherAndDate
                    // and is converted the same way. The UI can therefore show the refreshed task
                    // list straight from the submit result.
                    it.map { l ->
                        LessonTaskDto(
                            lessonDto = getLessonDto(l.lessonDtoEntity),
                            lessonTask = if (l.lessonTaskEntity != null) lessonTaskMapper.mapFrom(
                                l.lessonTaskEntity!!
                            ) else null
                        )
                    }
                }
                .map { Resource.success(data = it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { it: Throwable ->
                    Observable.just(
                        Resource.error(
                            message = it.localizedMessage ?: ""
                        )
                    )
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    /**
     * Only the current DomainUtility.day is queried. DayTask is a domain type and passes through
     * without conversion, because `.map { it }` leaves each list unchanged.
     */
    fun getClassesTasksSummaryForDay(): LiveData<Resource<List<DayTask>>> {
        return (
            getTasksForDaySummaryUseCase
                .buildUseCase(GetTasksForDaySummaryUseCase.Params(day = DomainUtility.day))
                .map { it }
                .map { Resource.success(data = it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { error: Throwable ->
                    Observable.just(
                        Resource.error(
                            message = error.localizedMessage ?: ""
                        )
                    )
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    /**
     * The date and day are fixed to the current values from DomainUtility. Only the class is
     * chosen by the caller.
     */
    fun getLessonTasksForClassAndDay(classId: String): LiveData<Resource<List<TaskSupervisionDto>>> {
        return (
            getTaskSupervisionInfoUseCase
                .buildUseCase(
                    GetTaskSupervisionInfoUseCase.Params(
                        classId = classId,
                        lessonDay = DomainUtility.day,
                        date = DomainUtility.date
                    )
                )
                .map {
                    // Each entry has a required lesson and four optional parts: task, clock-in,
                    // time attendance and supervision. Each optional part is mapped only when it
                    // is present and otherwise stays null in the TaskSupervisionDto. An entry with
                    // only lessonInfo set therefore yields a DTO with four null fields.
                    it.map { l ->
                        TaskSupervisionDto(
                            lessonDto = getLessonDto(l.lessonInfo),
                            lessonTask = if (l.lessonTask != null) lessonTaskMapper.mapFrom(l.lessonTask!!) else null,
                            clockIn = if (l.clockIn != null) clockInMapper.mapFrom(l.clockIn!!) else null,
                            timeAttendance = if (l.timeAttendance != null) timeAttendanceMapper.mapFrom(
                                l.timeAttendance!!
                            ) else null,
                            taskSupervision = if (l.taskSupervision != null) lessonTaskSupervisionMapper.mapFrom(
                                l.taskSupervision!!
                            ) else null
                        )
                    }
                }
                .map { Resource.success(data = it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { it: Throwable ->
                    Observable.just(
                        Resource.error(
                            message = it.localizedMessage ?: ""
                        )
                    )
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    /**
     * The supervision is converted to its entity form for the use case. The emitted result is
     * converted back with the same mapper, so observers receive the stored supervision as the use
     * case returns it.
     */
    fun superviseLessonTask(supervision: LessonTaskSupervision): LiveData<Resource<LessonTaskSupervision>> {
        return (
            superviseLessonTaskUseCase
                .buildUseCase(
                    SuperviseLessonTaskUseCase.Params(
                        supervision = lessonTaskSupervisionMapper.mapTo(
                            supervision
                        )
                    )
                )
                .map { lessonTaskSupervisionMapper.mapFrom(it) }
                .map { Resource.success(data = it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { it: Throwable ->
                    Observable.just(
                        Resource.error(
                            message = it.localizedMessage ?: ""
                        )
                    )
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }


    /**
     * The lesson is required and is always mapped. The teacher, subject and school class are
     * mapped only when present and otherwise stay null. This function is public but makes no Rx or
     * LiveData call, so it can be used on its own to convert one entity.
     */
    fun getLessonDto(lessonDtoEntity: LessonDtoEntity): LessonDto {
        return LessonDto(
            lesson = lessonMapper.mapFrom(lessonDtoEntity.lesson),
            teacher = if (lessonDtoEntity.teacher != null) teacherMapper.mapFrom(lessonDtoEntity.teacher!!) else null,
            subject = if (lessonDtoEntity.subject != null) subjectMapper.mapFrom(lessonDtoEntity.subject!!) else null,
            schoolClass = if (lessonDtoEntity.schoolClass != null) schoolClassMapper.mapFrom(lessonDtoEntity.schoolClass!!) else null
        )
    }
}
