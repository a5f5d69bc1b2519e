/*
 * Combines a required request with its optional teacher, approval and material in one immutable
 * value.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.MaterialEntity
import co.alnevel.domain.entities.TeacherEntity
import co.alnevel.domain.entities.TeacherRequestApprovalEntity
import co.alnevel.domain.entities.TeacherRequestEntity

/**
 * Only request is non-null.
 */
data class TeacherRequestInfoDtoEntity(
    val request: TeacherRequestEntity,
    val teacher: TeacherEntity?,
    val approval: TeacherRequestApprovalEntity?,
    val material: MaterialEntity?
)
