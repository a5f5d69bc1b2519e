package co.alnevel.tela.background.models

/**
 * One MQTT message from the server: the kind of records and the records themselves.
 */
data class MqttResponse(
    val responseType: MqttAction?,
    val data: Any?
)
