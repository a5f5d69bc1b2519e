/*
 * Pairs a staffId with a facePath string; only facePath is reassignable.
 */
package co.alnevel.domain.entities

data class TeacherFaceEntity(
    val staffId: String,
    var facePath: String,
)
