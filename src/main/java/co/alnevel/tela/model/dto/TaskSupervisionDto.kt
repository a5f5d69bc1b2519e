/*
 * Groups a required LessonDto with an optional clock-in, lesson task and time attendance; only the
 * supervision record is a var, so it can be replaced after construction.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.ClockIn
import co.alnevel.tela.model.LessonTask
import co.alnevel.tela.model.LessonTaskSupervision
import co.alnevel.tela.model.TimeAttendance

data class TaskSupervisionDto(
    val clockIn: ClockIn?,
    val lessonDto: LessonDto,
    val lessonTask: LessonTask?,
    val timeAttendance: TimeAttendance?,
    var taskSupervision: LessonTaskSupervision?
)
