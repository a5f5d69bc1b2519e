/*
 * Pairs a teacher request with its approval record; only the request is non-null.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.TeacherRequestApprovalData
import co.alnevel.datasource.model.TeacherRequestData

data class TeacherRequestItemDto(
    val request: TeacherRequestData,
    val approval: TeacherRequestApprovalData?
)
