/*
 * Gathers attendance data for one day: an optional clock-in and clock-out plus lists of lesson
 * tasks, supervisions and lessons. The day is a plain String, so nothing here enforces its format.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.ClockIn
import co.alnevel.tela.model.ClockOut
import co.alnevel.tela.model.Lesson
import co.alnevel.tela.model.LessonTask
import co.alnevel.tela.model.LessonTaskSupervision

data class TeacherAttendanceHistoryDto(
    val day: String,
    val clockIn: ClockIn?,
    val clockOut: ClockOut?,
    val lessonTasks: List<LessonTask>,
    val supervisions: List<LessonTaskSupervision>,
    val lessons: List<Lesson>
)
