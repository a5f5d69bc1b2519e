/*
 * Wraps a LessonDto with a lesson task that may be null and can be reassigned after construction.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.LessonTask

data class LessonTaskDto(val lessonDto: LessonDto, var lessonTask: LessonTask?)
