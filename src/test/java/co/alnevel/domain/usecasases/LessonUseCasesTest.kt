/*
 * Checks the lesson, task and supervision use cases against the real database. setUp seeds teacher
 * s1, class c1 named P1, subject m1 (written straight through its DAO) and lesson l1, which ties
 * them together on Monday from 08:00 to 08:40. Each test then reads these joins back through use
 * cases built on the lessons repository, with the chain's scheduler passed twice.
 */
package co.alnevel.domain.usecasases

import android.app.Application
import co.alnevel.domain.entities.*
import co.alnevel.domain.entities.dto.DayTask
import co.alnevel.domain.usecasases.classes.SaveLocalSchoolClassTask
import co.alnevel.domain.usecasases.teacher.info.SaveTeacherUseCase
import co.alnevel.domain.usecasases.timetable.lessons.*
import co.alnevel.domain.usecasases.timetable.supervision.*
import co.alnevel.domain.usecasases.timetable.task.*
import co.alnevel.local_datasource.models.SubjectLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonUseCasesTest {
    private lateinit var c: UseCaseChain
    private val date = "03/03/2025"
    /**
     * Class c1, subject m1 and teacher s1 match the rows seeded in setUp, which is why the lesson
     * info below can resolve Mathematics, P1 and Apio.
     */
    private val lesson = LessonEntity("l1", "c1", "m1", "s1", "Monday", "08:00", "08:40")
    /**
     * The task shares the lesson's class, subject, teacher and start time and carries the test
     * date, so submitting it attaches it to lesson l1.
     */
    private val task = LessonTaskEntity("t1", "c1", "m1", "08:00", "", "s1", "08:40", "Present", date)

    @Before
    fun setUp() {
        c = UseCaseChain(RuntimeEnvironment.getApplication())
        SaveTeacherUseCase(c.teachers, c.s, c.s).buildUseCase(SaveTeacherUseCase.Params(TeacherEntity("s1", "CM1", "E1",
            "Jane", "Apio", false, "0700000001", "", "JA", "Female", "", "Teacher", 0, listOf(), "Teaching", true, false, 40)))
            .blockingFirst()
        SaveLocalSchoolClassTask(c.schoolClasses, c.s, c.s)
            .buildUseCase(SaveLocalSchoolClassTask.Params(SchoolClassEntity("c1", "P1", "", 0))).blockingFirst()
        // The subject goes straight into its DAO on the handler thread; GetSubjectsUseCase below
        // reads it back as an entity.
        c.io { c.db.subjectDao().insertSubjects(listOf(SubjectLocal("m1", "MTC", "Mathematics"))) }
        UpdateLessonUseCase(c.lessons, c.s, c.s).buildUseCase(UpdateLessonUseCase.Params(lesson)).blockingFirst()
    }

    @Test
    fun lessonsAreListedWithSubjectClassAndTeacher() {
        val subjects = GetSubjectsUseCase(c.lessons, c.s, c.s).buildUseCase(GetSubjectsUseCase.Params()).blockingFirst()
        assertEquals(listOf(SubjectEntity("m1", "MTC", "Mathematics")), subjects)

        val get = GetLessonInfoUseCase(c.lessons, c.s, c.s)
        val info = get.buildUseCase(GetLessonInfoUseCase.Params("Monday", "c1")).blockingFirst().single()
        assertEquals(lesson, info.lesson)
        assertEquals(listOf("Mathematics", "P1", "Apio"), listOf(info.subject?.name, info.schoolClass?.name, info.teacher?.lastName))
        // "All" for both day and class acts as no filter and returns the single lesson, while
        // Tuesday matches none.
        assertEquals(1, get.buildUseCase(GetLessonInfoUseCase.Params("All", "All")).blockingFirst().size)
        assertEquals(0, get.buildUseCase(GetLessonInfoUseCase.Params("Tuesday", "c1")).blockingFirst().size)
    }

    @Test
    fun submittedTasksComeBackWithTheirLessonsAndCountInTheDaySummary() {
        val before = GetLessonInfoTaskUseCase(c.lessons, c.s, c.s)
            .buildUseCase(GetLessonInfoTaskUseCase.Params("s1", date, "Monday")).blockingFirst().single()
        assertNull(before.lessonTaskEntity)

        val submitted = SubmitLessonTasksUseCase(c.lessons, c.s, c.s)
            .buildUseCase(SubmitLessonTasksUseCase.Params(listOf(task), "s1", date, "Monday")).blockingFirst().single()
        // Submission emits the teacher's lessons for the day, now with the task attached to the
        // matching lesson.
        assertEquals(task, submitted.lessonTaskEntity)
        assertEquals(lesson, submitted.lessonDtoEntity.lesson)
        val summary = GetTasksForDaySummaryUseCase(c.lessons, c.s, c.s)
            .buildUseCase(GetTasksForDaySummaryUseCase.Params("Monday")).blockingFirst()
        // The day summary has one entry for class c1 (P1), counting the one submitted task.
        assertEquals(listOf(DayTask("c1", "P1", 1, "P1")), summary)
    }

    @Test
    fun supervisionIsSavedAgainstTheClassTask() {
        SubmitLessonTasksUseCase(c.lessons, c.s, c.s)
            .buildUseCase(SubmitLessonTasksUseCase.Params(listOf(task), "s1", date, "Monday")).blockingFirst()
        // The supervision points to task t1 by its ID; its own first field is left empty.
        val supervision = LessonTaskSupervisionEntity("", "a1", "t1", "h1", date, "09:00", "On time", "Taught")
        SuperviseLessonTaskUseCase(c.lessons, c.s, c.s).buildUseCase(SuperviseLessonTaskUseCase.Params(supervision)).blockingFirst()

        val info = GetTaskSupervisionInfoUseCase(c.lessons, c.s, c.s)
            .buildUseCase(GetTaskSupervisionInfoUseCase.Params("c1", "Monday", date)).blockingFirst().single()
        assertEquals(task, info.lessonTask)
        assertEquals(supervision, info.taskSupervision)
        // No clock-in was created in this test, so that part of the joined info stays null.
        assertNull(info.clockIn)
    }
}
