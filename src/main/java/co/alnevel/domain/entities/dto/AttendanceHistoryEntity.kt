/*
 * Holds one day's attendance: optional clock-in and clock-out records plus lists of tasks,
 * supervision entries and lessons.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.domain.entities.ClockOutEntity
import co.alnevel.domain.entities.LessonEntity
import co.alnevel.domain.entities.LessonTaskEntity
import co.alnevel.domain.entities.LessonTaskSupervisionEntity

data class AttendanceHistoryEntity(
    val day:String,
    val clockIn: ClockInEntity?,
    val clockOut: ClockOutEntity?,
    val tasks: List<LessonTaskEntity>,
    val supervision: List<LessonTaskSupervisionEntity>,
    val lessons: List<LessonEntity>
)
