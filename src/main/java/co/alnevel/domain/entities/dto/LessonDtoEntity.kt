/*
 * Joins a required LessonEntity with its subject, school class and teacher, any of which may be
 * null, so callers must handle each missing part.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.LessonEntity
import co.alnevel.domain.entities.SchoolClassEntity
import co.alnevel.domain.entities.SubjectEntity
import co.alnevel.domain.entities.TeacherEntity

data class LessonDtoEntity(
    val lesson: LessonEntity,
    val subject: SubjectEntity?,
    val schoolClass: SchoolClassEntity?,
    val teacher: TeacherEntity?
)
