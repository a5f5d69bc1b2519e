/*
 * Pairs a TeacherRequestEntity with its approval, which may be null when there is none.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.TeacherRequestApprovalEntity
import co.alnevel.domain.entities.TeacherRequestEntity

data class RequestItemEntity(
    val request: TeacherRequestEntity,
    val approval: TeacherRequestApprovalEntity?,
)
