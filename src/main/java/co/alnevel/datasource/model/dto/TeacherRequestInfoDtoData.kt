/*
 * Groups a teacher request with its optional approval, teacher and material data; only the request
 * itself is required.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.MaterialData
import co.alnevel.datasource.model.TeacherData
import co.alnevel.datasource.model.TeacherRequestApprovalData
import co.alnevel.datasource.model.TeacherRequestData

data class TeacherRequestInfoDtoData(
    val teacher: TeacherData?,
    val materialData: MaterialData?,
    val request: TeacherRequestData,
    val approval: TeacherRequestApprovalData?
)
