/*
 * Wraps an untyped payload with a request type, academic term and schoolTelaNumber.
 */
package co.alnevel.remote_datasource.model

data class MqttSync(
    var data:Any,
    var requestType: String,
    val academicTerm: String,
    val schoolTelaNumber: String
)
