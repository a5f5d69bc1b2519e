/*
 * Pairs a required message with teacher, clock-in and clock-out records that default to null;
 * every field can be reassigned after construction.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.ClockInData
import co.alnevel.datasource.model.ClockOutData
import co.alnevel.datasource.model.TeacherData

data class CheckClockInData(
    var message: String,
    var teacher: TeacherData? = null,
    var clockIn: ClockInData? = null,
    var clockOut: ClockOutData? = null
)
