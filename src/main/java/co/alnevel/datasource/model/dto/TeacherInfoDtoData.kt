/*
 * Pairs a message with a nullable teacher and a status flag that, being a var, can change after
 * construction.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.TeacherData

data class TeacherInfoDtoData(
    val message: String,
    var status: Boolean,
    val teacher: TeacherData?
)
