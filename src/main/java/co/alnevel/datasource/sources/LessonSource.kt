/*
 * Declares lesson, subject, task and supervision operations keyed by class, staff, lesson day and
 * date strings. Each result comes back as an Observable. getTeacherLessonsForDay also declares
 * checked InterruptedException and ExecutionException, so Java callers must handle them.
 */
package co.alnevel.datasource.sources

import co.alnevel.datasource.model.LessonData
import co.alnevel.datasource.model.LessonSupervisionData
import co.alnevel.datasource.model.LessonTaskData
import co.alnevel.datasource.model.SubjectData
import co.alnevel.datasource.model.dto.LessonDtoData
import co.alnevel.datasource.model.dto.LessonTaskDtoData
import co.alnevel.datasource.model.dto.TaskSupervisionDtoData
import co.alnevel.datasource.model.dto.TeacherAttendanceDtoData
import co.alnevel.domain.entities.dto.DayTask
import io.reactivex.Observable
import java.util.concurrent.ExecutionException

interface LessonSource {


    fun getLessons(classId: String, lessonDay: String): Observable<List<LessonDtoData>>

    fun updateLesson(lessonData: LessonData): Observable<LessonData>
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getTeacherLessonsForDay(staffId: String, lessonDay: String): Observable<List<LessonData>>
    fun getSubjects():Observable<List<SubjectData>>
    fun getTasksForTeacherDateDay(staffId: String, lessonDay: String,lessonDate: String):Observable<List<LessonTaskDtoData>>
    /**
     * Submits a batch of tasks for one staff member, date and day. It emits a list of task DTOs
     * rather than the LessonTaskData it was given.
     */
    fun submitTasks(
        tasks: List<LessonTaskData>,
        staffId: String,
        lessonDate: String,
        lessonDay: String
    ): Observable<List<LessonTaskDtoData>>

    fun getClassTasksSupervisions(
        classId: String,
        lessonDay: String,
        date: String
    ): Observable<List<TaskSupervisionDtoData>>

    /**
     * Unlike getClassTasksSupervisions, this takes only a lesson day, with no class or date, and
     * emits DayTask summaries.
     */
    fun getTasksSupervisionsSummaryForDay(lessonDay: String): Observable<List<DayTask>>
    fun superviseLessonTask(supervision: LessonSupervisionData): Observable<LessonSupervisionData>


    fun getTeacherDailyAttendanceData(lessonDay: String, date: String):
            Observable<List<TeacherAttendanceDtoData>>
}
