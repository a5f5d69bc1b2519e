/*
 * Groups a required lesson with a subject, a class and a teacher, each of which may be null, so
 * readers must check each one.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.LessonData
import co.alnevel.datasource.model.SchoolClassData
import co.alnevel.datasource.model.SubjectData
import co.alnevel.datasource.model.TeacherData

data class LessonDtoData (
    val lesson: LessonData,
    val subject: SubjectData?,
    val schoolClass: SchoolClassData?,
    val teacher: TeacherData?
)
