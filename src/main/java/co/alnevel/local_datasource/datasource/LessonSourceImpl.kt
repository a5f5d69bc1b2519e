/*
 * Reads and writes lessons, lesson tasks and task supervisions in the local database, and builds
 * combined views of lessons, tasks, supervisions and attendance. Every method submits its database
 * work to service.handler and waits on get() before returning. The result is wrapped in an
 * Observable only after that work has finished, so the queries run when the method is called, not
 * when the Observable is subscribed to. Writes map data-layer models to local records, set
 * modified to true and timeSynced to 0, then save them. Reads pass each lesson through
 * getLessonInfoFromLesson and the mappers to join subject, class, teacher, task, clock-in and
 * supervision rows into DTOs.
 */
package co.alnevel.local_datasource.datasource

import co.alnevel.datasource.model.LessonData
import co.alnevel.datasource.model.LessonSupervisionData
import co.alnevel.datasource.model.LessonTaskData
import co.alnevel.datasource.model.SubjectData
import co.alnevel.datasource.model.dto.LessonDtoData
import co.alnevel.datasource.model.dto.LessonTaskDtoData
import co.alnevel.datasource.model.dto.TaskSupervisionDtoData
import co.alnevel.datasource.model.dto.TeacherAttendanceDtoData
import co.alnevel.datasource.sources.LessonSource
import co.alnevel.domain.BackgroundHandler
import co.alnevel.domain.entities.dto.DayTask
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.mappers.ClockInLocalMapper
import co.alnevel.local_datasource.mappers.ClockOutLocalMapper
import co.alnevel.local_datasource.mappers.LessonLocalMapper
import co.alnevel.local_datasource.mappers.LessonTaskLocalMapper
import co.alnevel.local_datasource.mappers.LessonTaskSupervisionLocalMapper
import co.alnevel.local_datasource.mappers.SchoolClassLocalMapper
import co.alnevel.local_datasource.mappers.SubjectsLocalMapper
import co.alnevel.local_datasource.mappers.TeacherLocalMapper
import co.alnevel.local_datasource.mappers.TimeAttendanceLocalMapper
import co.alnevel.local_datasource.models.LessonLocal
import co.alnevel.local_datasource.models.LessonTaskSupervisionLocal

import io.reactivex.Observable

import java.util.concurrent.Callable

import javax.inject.Inject

/**
 * Implements LessonSource over TelaDatabase; every constructor dependency other than the database
 * and the background handler is a mapper between local records and data-layer models.
 */
class LessonSourceImpl @Inject constructor(private val database: TelaDatabase,
                                           private val service: BackgroundHandler,
                                           private val lessonLocalMapper: LessonLocalMapper,
                                           private val clockInLocalMapper: ClockInLocalMapper,
                                           private val teacherLocalMapper: TeacherLocalMapper,
                                           private val clockOutLocalMapper: ClockOutLocalMapper,
                                           private val subjectsLocalMapper: SubjectsLocalMapper,
                                           private val lessonTaskLocalMapper: LessonTaskLocalMapper,
                                           private val schoolClassLocalMapper: SchoolClassLocalMapper,
                                           private val timeAttendanceLocalMapper: TimeAttendanceLocalMapper,
                                           private val lessonTaskSupervisionLocalMapper: LessonTaskSupervisionLocalMapper) : LessonSource {

    override fun getSubjects(): Observable<List<SubjectData>> {
        // get() blocks until the submitted query and mapping finish, and only then is just()
        // called, so subscribers receive an already-built list and subscribing again does not
        // query again.
        return Observable.just(service.handler.submit(Callable<List<SubjectData>> {
            database.subjectDao().getSubjects().map { subjectsLocalMapper.mapTo(it) }
        }).get())
    }

    override fun getLessons(classId: String, lessonDay: String): Observable<List<LessonDtoData>> {
        return Observable.just(service.handler.submit(Callable<List<LessonDtoData>> {
            // "All" disables filtering by class or by day
            val lessons = if (classId == "All") {
                // The two "All" checks choose one of four DAO queries; for example, classId "All"
                // with lessonDay "Monday" calls getLessonForDay("Monday").
                if (lessonDay == "All") database.lessonDao().getLessons() else database.lessonDao().getLessonForDay(lessonDay);
            } else {
                if (lessonDay == "All") database.lessonDao().getLessonForClass(classId) else database.lessonDao().getLessonForClassAndDay(classId, lessonDay);
            }
            // Each lesson is enriched on the background task, which costs three extra lookups per
            // lesson: subject, class and teacher.
            val lessonsDto = ArrayList<LessonDtoData>();
            lessons.forEach {
                lessonsDto.add(getLessonInfoFromLesson(it));
            }
            return@Callable lessonsDto;
        }).get());
    }

    override fun updateLesson(lessonData: LessonData): Observable<LessonData> {
        service.handler.submit(Callable<LessonLocal> {
            var lessonLocal = lessonLocalMapper.mapFrom(lessonData);
            // modified and timeSynced are the only fields changed on the mapped record before it
            // is saved; submitTasks and superviseLessonTask set the same two fields the same way.
            lessonLocal.modified = true;
            lessonLocal.timeSynced = 0;
            database.lessonDao().saveLesson(lessonLocal);
            return@Callable lessonLocal;
        }).get()
        // Returns the caller's lessonData unchanged rather than anything read back from the
        // database.
        return Observable.just(lessonData);
    }

    override fun getTeacherLessonsForDay(staffId: String, lessonDay: String): Observable<List<LessonData>> {

        val lessons = ArrayList<LessonData>();

        service.handler.submit(Callable<List<LessonLocal>> {
            return@Callable database.lessonDao().getLessonForTeacherAndDay(staffId, lessonDay);
        }).get().forEach {
            lessons.add(lessonLocalMapper.mapTo(it));
        }

        return Observable.just(lessons)
    }

    override fun submitTasks(tasks: List<LessonTaskData>, staffId: String, lessonDate: String, lessonDay: String): Observable<List<LessonTaskDtoData>> {
        // Each task is saved one at a time inside a single submitted block.
        service.handler.submit {
            tasks.forEach {
                val task = lessonTaskLocalMapper.mapFrom(it);
                task.timeSynced = 0;
                task.modified = true;
                database.lessonTaskDao().saveLessonTask(task);
            }
        }.get();
        // The argument order (staffId, lessonDay, lessonDate) matches that method's parameter
        // order, even though this method takes lessonDate before lessonDay.
        return getTasksForTeacherDateDay(staffId, lessonDay, lessonDate);
    }

    override fun getTasksForTeacherDateDay(staffId: String, lessonDay: String, lessonDate: String): Observable<List<LessonTaskDtoData>> {
        // Filled from the background task; it is read only after get() has returned.
        val taskDto = ArrayList<LessonTaskDtoData>()

        service.handler.submit {
            val lessonsForDay = database.lessonDao().getLessonForTeacherAndDay(staffId, lessonDay);
            lessonsForDay.forEach {
                // A task is matched to a lesson by class, date, start time and subject. For
                // example, a teacher with three lessons on a day and tasks saved for two of them
                // yields three entries, one of which has a null task.
                val task = database.lessonTaskDao().getLessonTask(it.classId, lessonDate, it.startTime, it.subjectId);

                taskDto.add(LessonTaskDtoData(
                        getLessonInfoFromLesson(it),
                        if (task != null) lessonTaskLocalMapper.mapTo(task) else null
                ))
            }
        }.get();

        return Observable.just(taskDto);
    }

    /**
     * All callers invoke this from inside submitted work, so its lookups run on the handler.
     * Subject, class and teacher are each null when no row matches, and the class is looked up by
     * its remote id.
     */
    private fun getLessonInfoFromLesson(lesson: LessonLocal): LessonDtoData {
        return LessonDtoData(lessonLocalMapper.mapTo(lesson),
                database.subjectDao().getSubject(lesson.subjectId)?.let { subjectsLocalMapper.mapTo(it) },
                database.schoolClassDao().getClassByRemoteId(lesson.classId)?.let { schoolClassLocalMapper.mapTo(it) },
                database.teacherDao().getTeacherFromId(lesson.staffId)?.let { teacherLocalMapper.mapTo(it) },
        )
    }

    override fun superviseLessonTask(supervision: LessonSupervisionData): Observable<LessonSupervisionData> {
        service.handler.submit {
            val supervisionLocal = lessonTaskSupervisionLocalMapper.mapFrom(supervision);
            supervisionLocal.modified = true;
            supervisionLocal.timeSynced = 0;
            database.taskSupervisionDao().saveTaskSupervision(supervisionLocal);
        }.get();

        // Returns the input supervision, not the saved local record.
        return Observable.just(supervision);
    }

    override fun getTasksSupervisionsSummaryForDay(lessonDay: String): Observable<List<DayTask>> {
        val dayList = ArrayList<DayTask>()
        service.handler.submit {
            // For each class, counts its lessons on lessonDay and records a parent class name.
            SchoolClassSourceImp.getCompressedClasses(database.schoolClassDao()).forEach {
                val lessons = database.lessonDao().getLessonForClassAndDay(it.id, lessonDay);
                var parentClass = ""
                // A class with an empty parentSchoolClassId uses its own name. Otherwise the
                // parent's name is used, or an empty name if the parent row is missing.
                if (it.parentSchoolClassId == "") {
                    parentClass = it.name
                } else {
                    parentClass = database.schoolClassDao().getClassByRemoteId(it.parentSchoolClassId)?.name ?: ""
                }

                dayList.add(DayTask(it.id, it.name, lessons.size, parentClass))
            }

        }.get();
        // fromArray is given a single list, so it emits that one list as a single item, just as
        // just() would.
        return Observable.fromArray(dayList)
    }

    override fun getClassTasksSupervisions(classId: String, lessonDay: String, date: String): Observable<List<TaskSupervisionDtoData>> {
        val taskDto = ArrayList<TaskSupervisionDtoData>()

        service.handler.submit {
            val lessonsForClassDay = database.lessonDao().getLessonForClassAndDay(classId, lessonDay);
            // Produces at most one entry per lesson of the class on that day.
            lessonsForClassDay.forEach {
                val teacher = database.teacherDao().getTeacherFromId(it.staffId);
                // A lesson whose staffId matches no teacher is skipped entirely, so the result can
                // have fewer entries than the class has lessons.
                if (teacher != null) {
                    val task = database.lessonTaskDao().getLessonTask(it.classId, date, it.startTime, it.subjectId);
                    val lessonInfo = getLessonInfoFromLesson(it)
                    // The clock-in and the time confirmation are looked up by teacher and date,
                    // not by lesson. A teacher with two lessons in the class therefore gets the
                    // same clock-in and confirmation in both entries.
                    val clockIn = database.clockInDao().getClockInForStaffAndDate(teacher.id, date);
                    val convertedClockIn = if (clockIn != null) clockInLocalMapper.mapTo(clockIn) else null;
                    val convertedTask = if (task != null) lessonTaskLocalMapper.mapTo(task) else null;
                    val timeConfirmation = database.timeAttendanceDao().getLocalTimeConfirmation(teacher.id, date)?.let { timeAttendanceLocalMapper.mapTo(it) };
                    // The supervision is found through the matched task's id. When no task exists,
                    // the lookup still runs, using a fallback id.
                    val supervision = database.taskSupervisionDao().getTaskSupervisionForTask(task?.id ?: "")?.let { lessonTaskSupervisionLocalMapper.mapTo(it) };

                    taskDto.add(TaskSupervisionDtoData(
                            clockIn = convertedClockIn,
                            lessonInfo = lessonInfo,
                            lessonTask = convertedTask,
                            timeAttendance = timeConfirmation,
                            taskSupervision = supervision,
                    ))
                }
            }
        }.get();

        return Observable.just(taskDto);
    }

    override fun getTeacherDailyAttendanceData(lessonDay: String, date: String): Observable<List<TeacherAttendanceDtoData>> {

        val teacherAttendance = ArrayList<TeacherAttendanceDtoData>()

        service.handler.submit {
            // Yields one entry for every teacher in the database, including teachers who have no
            // lessons on lessonDay.
            database.teacherDao().getTeachers()
                    .forEach { teacherLocal ->
                        val teacherLesson = database.lessonDao().getLessonForTeacherAndDay(teacherLocal.id, lessonDay)
                        // Tasks are selected by teacher and date only, so they do not depend on
                        // lessonDay and can belong to lessons that are not in teacherLesson.
                        val teacherTasks = database.lessonTaskDao().getLessonTaskForTeacherDate(teacherLocal.id, date)
                        val teacherSupervision = ArrayList<LessonTaskSupervisionLocal>();

                        // Only tasks that have a supervision contribute one. For example, two of
                        // three tasks supervised gives two supervisions, so taskSupervisions is
                        // not index-aligned with lessonTasks.
                        teacherTasks.forEach { task ->
                            val supervision = database.taskSupervisionDao().getTaskSupervisionForTask(task.id);

                            if (supervision != null) {
                                teacherSupervision.add(supervision);
                            }
                        }

                        teacherAttendance.add(TeacherAttendanceDtoData(
                                teacher = teacherLocalMapper.mapTo(teacherLocal),
                                clockIn = database.clockInDao().getClockInForStaffAndDate(teacherLocal.id, date)?.let { clockInLocalMapper.mapTo(it) },
                                clockOut = database.clockOutDao().getClockOutForStaffByDate(teacherLocal.id, date)?.let { clockOutLocalMapper.mapTo(it) },
                                lessons = teacherLesson.map { lessonLocalMapper.mapTo(it) },
                                lessonTasks = teacherTasks.map { lessonTaskLocalMapper.mapTo(it) },
                                taskSupervisions = teacherSupervision.map { lessonTaskSupervisionLocalMapper.mapTo(it) }
                        ))
                    }
        }.get()

        return Observable.just(teacherAttendance);
    }

}
