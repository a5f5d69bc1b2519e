/*
 * Pairs a required LessonDtoData with a LessonTaskData that may be null.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.LessonTaskData

data class LessonTaskDtoData (
    val lessonInfo: LessonDtoData,
    val lessonTask: LessonTaskData?
)
