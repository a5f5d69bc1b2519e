/*
 * Holds shared timeouts in milliseconds, the background-work notification channel, and MQTT login
 * values.
 */
package co.alnevel.tela.common.utils

object Constants {
    const val TIME_OUT_DELAY = 15_000L
    const val TIME_OUT_DELAY_SMC = 30_000L

    const val WORK_NOTIFICATION_CHANNEL_ID = "TELA_BACKGROUND_WORK"
    const val WORK_NOTIFICATION_CHANNEL_NAME = "TELA BACKGROUND TASKS"

    const val MQTT_USERNAME = "artemis"
    const val MQTT_PASSWORD = "YOUR_MQTT_PASSWORD"

}
