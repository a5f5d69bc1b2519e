/*
 * Bundles a required lesson with a subject, class and teacher that may each be null.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.Lesson
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.model.Subject
import co.alnevel.tela.model.Teacher

data class LessonDto(
    val lesson: Lesson,
    val subject: Subject?,
    val schoolClass: SchoolClass?,
    val teacher: Teacher?
)
