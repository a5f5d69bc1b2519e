package co.alnevel.tela.model

/**
 * The last location fix the app took; time is in minutes since the epoch.
 */
data class LastCoordinates(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val time: Long = 0
)
