/*
 * Combines a required LessonDtoData with ClockInData, LessonTaskData, TimeAttendanceData and
 * LessonSupervisionData, each of which may be null.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.ClockInData
import co.alnevel.datasource.model.LessonSupervisionData
import co.alnevel.datasource.model.LessonTaskData
import co.alnevel.datasource.model.TimeAttendanceData

data class TaskSupervisionDtoData (
    val clockIn: ClockInData?,
    val lessonInfo: LessonDtoData,
    val lessonTask: LessonTaskData?,
    val timeAttendance: TimeAttendanceData?,
    val taskSupervision: LessonSupervisionData?
)
