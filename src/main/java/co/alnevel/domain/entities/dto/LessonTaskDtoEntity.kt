/*
 * Pairs a LessonDtoEntity with an optional task; as a plain class it has no value equality.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.LessonTaskEntity

class LessonTaskDtoEntity(
    val lessonDtoEntity: LessonDtoEntity,
    val lessonTaskEntity: LessonTaskEntity?
)
