/*
 * Holds one staff clock-out tied to a clock-in through the reassignable clockInId, with comment,
 * reason, coordinates and a string timestamp.
 */
package co.alnevel.remote_datasource.model

data class ClockOutRemote(
    val id: String,
    var clockInId: String,
    val comment: String,
    val reason: String,
    val staffId: String,
    val latitude: Double,
    val longitude: Double,
    val displacement: Double,
    val clockOutType : String,
    val clockOutDateTime : String,
    var academicTermId: String? = null,
    var telaSchoolNumber: String? = null

)
