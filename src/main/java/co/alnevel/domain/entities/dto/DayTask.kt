/*
 * Bundles a class's id, name, initial and subject count as one immutable value.
 */
package co.alnevel.domain.entities.dto

data class DayTask(
    val classId: String,
    val className: String,
    val subjectCount: Int,
    val classInitial: String
)
