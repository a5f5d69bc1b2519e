/*
 * Bundles a message with a clock-out record and teacher data, either of which may be null.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.ClockOutData
import co.alnevel.datasource.model.TeacherData

data class ClockOutDataMessage(val message: String, val clockOutData: ClockOutData?, val teacherData: TeacherData?)
