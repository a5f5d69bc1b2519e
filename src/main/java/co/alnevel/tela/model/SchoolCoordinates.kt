/*
 * Stores a school's position and optional geofence settings; maxDisplacement defaults to 250.0.
 */
package co.alnevel.tela.model

data class SchoolCoordinates(
    var id: String = "",
    val latitude: Double,
    val longitude: Double,
    var geoFenceActivated: Boolean? = true,
    val pinClockActivated: Boolean? = false,
    val maxDisplacement: Double? = 250.0


)
