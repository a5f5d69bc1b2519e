/*
 * Holds five mutable endpoint strings that all default to empty, beside fixed production endpoint
 * constants kept in the companion object.
 */
package co.alnevel.tela.common.models

data class AppUrl(
    var legacyApi: String = "",
    var faceFiles: String = "",
    var mqttServer: String = "",
    var mqttConsumer: String = "",
    var mqttProducer: String = ""
)
{
    /**
     * These compile-time constants are separate from the constructor defaults, so a new instance
     * stays empty until values are assigned.
     */
    companion object {
        const val PROD_LEGACY_API = "https://legacy.example/webapi/attendance/"
        const val PROD_FACE_FILES = "https://faces.example/"
        const val PROD_MQTT_SERVER = "tcp://broker.example:61616"
        const val PROD_MQTT_CONSUMER = "https://consumer.example/"
        const val PROD_MQTT_PRODUCER = "https://producer.example/"
    }
}
