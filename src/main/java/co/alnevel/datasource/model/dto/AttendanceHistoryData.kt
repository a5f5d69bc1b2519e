/*
 * Groups a day string with its optional clock-in and clock-out records and with lists of lessons,
 * tasks and supervision entries as one immutable value.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.ClockInData
import co.alnevel.datasource.model.ClockOutData
import co.alnevel.datasource.model.LessonData
import co.alnevel.datasource.model.LessonSupervisionData
import co.alnevel.datasource.model.LessonTaskData

data class AttendanceHistoryData(
    val day: String,
    val clockIn: ClockInData?,
    val clockOut: ClockOutData?,
    val lessons: List<LessonData>,
    val tasks: List<LessonTaskData>,
    val supervision: List<LessonSupervisionData>
)
