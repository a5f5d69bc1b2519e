/*
 * Bundles a lesson with its optional clock-in, task, time-attendance and supervision records into
 * one immutable value.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.domain.entities.LessonTaskEntity
import co.alnevel.domain.entities.LessonTaskSupervisionEntity
import co.alnevel.domain.entities.TimeAttendanceEntity

/**
 * Only lessonInfo is non-null; each other record may be absent.
 */
data class TaskSupervisionDtoEntity(
    val clockIn: ClockInEntity?,
    val lessonInfo: LessonDtoEntity,
    val lessonTask: LessonTaskEntity?,
    val timeAttendance: TimeAttendanceEntity?,
    val taskSupervision: LessonTaskSupervisionEntity?
)
