/*
 * Contract for subjects, lessons, lesson tasks and their supervision. It is looked up by class,
 * staff member, lesson day and date. Lesson day and date are separate string arguments, so several
 * queries need both. Each method returns an RxJava Observable.
 */
package co.alnevel.domain.repositories

import co.alnevel.domain.entities.LessonEntity
import co.alnevel.domain.entities.LessonTaskEntity
import co.alnevel.domain.entities.LessonTaskSupervisionEntity
import co.alnevel.domain.entities.SubjectEntity
import co.alnevel.domain.entities.dto.DayTask
import co.alnevel.domain.entities.dto.LessonDtoEntity
import co.alnevel.domain.entities.dto.LessonTaskDtoEntity
import co.alnevel.domain.entities.dto.TaskSupervisionDtoEntity

import io.reactivex.Observable

import java.util.concurrent.ExecutionException

interface LessonRepository {

    fun getSubjects(): Observable<List<SubjectEntity>>

    fun getLessons(lessonDay: String, classId: String): Observable<List<LessonDtoEntity>>

    /**
     * This is the only method here that also declares InterruptedException and ExecutionException,
     * despite returning an Observable.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getTeacherLessonForDay(staffId: String, lessonDay: String): Observable<List<LessonEntity>>

    /**
     * Needs the class, the lesson day and a concrete date together.
     */
    fun getClassTasksSupervisions(
        classId: String,
        lessonDay: String,
        date: String
    ): Observable<List<TaskSupervisionDtoEntity>>

    /**
     * Takes only a day string, not a class or staff member.
     */
    fun getTasksSupervisionsSummaryForDay(day: String):  Observable<List<DayTask>>

    fun getTasksForTeacherDateDay(staffId: String, lessonDay: String, date: String): Observable<List<LessonTaskDtoEntity>>

    /**
     * Submits a batch of tasks for one staff member, date and day, and emits the resulting task
     * DTOs.
     */
    fun submitLessonTasks(
        tasks: List<LessonTaskEntity>,
        staffId: String,
        lessonDate: String,
        lessonDay: String
    ): Observable<List<LessonTaskDtoEntity>>

    /**
     * updateLesson and superviseLessonTask each emit the same entity type they receive.
     */
    fun updateLesson(lessonEntity: LessonEntity): Observable<LessonEntity>

    fun superviseLessonTask(supervision: LessonTaskSupervisionEntity): Observable<LessonTaskSupervisionEntity>
}
