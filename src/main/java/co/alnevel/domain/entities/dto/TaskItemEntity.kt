/*
 * Groups a teacher with a clock-in, a clock-out, lessons, supervisions and lesson tasks in one
 * item.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.domain.entities.ClockOutEntity
import co.alnevel.domain.entities.LessonEntity
import co.alnevel.domain.entities.LessonTaskEntity
import co.alnevel.domain.entities.LessonTaskSupervisionEntity
import co.alnevel.domain.entities.TeacherEntity

/**
 * Clock-in and clock-out are nullable, so either may be absent, while the three lists are non-null
 * but may be empty.
 */
data class TaskItemEntity(
    val teacher: TeacherEntity,
    val clockIn: ClockInEntity?,
    val clockOut: ClockOutEntity?,
    val lessons: List<LessonEntity>,
    val supervisions: List<LessonTaskSupervisionEntity>,
    val tasks: List<LessonTaskEntity>,
)
