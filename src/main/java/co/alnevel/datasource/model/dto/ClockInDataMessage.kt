/*
 * Bundles a message with a clock-in record and teacher data, either of which may be null.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.ClockInData
import co.alnevel.datasource.model.TeacherData

data class ClockInDataMessage(val message: String, val clockInData: ClockInData?, val teacherData: TeacherData?)
