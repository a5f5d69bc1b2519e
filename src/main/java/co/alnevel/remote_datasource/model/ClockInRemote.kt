/*
 * Holds one staff clock-in with coordinates, displacement, a string timestamp and type; the id,
 * school number and term may be null.
 */
package co.alnevel.remote_datasource.model

data class ClockInRemote(
    val id: String?,
    val staffId: String,
    val latitude: Double,
    val longitude: Double,
    val clockInDateTime: String,
    val clockInType: String,
    val displacement: Double,
    var telaSchoolNumber: String? = null,
    var academicTermId: String? = null

)
