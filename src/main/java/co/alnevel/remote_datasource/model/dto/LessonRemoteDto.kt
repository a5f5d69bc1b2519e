/*
 * Holds one lesson's identifiers with its list of ClassTimetable entries as an immutable value.
 */
package co.alnevel.remote_datasource.model.dto

data class LessonRemoteDto(
    val id: String,
    val schoolId: String,
    val academicTermId: String,
    val classTimetables: List<ClassTimetable>
)
