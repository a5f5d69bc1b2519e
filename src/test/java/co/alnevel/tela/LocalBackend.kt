package co.alnevel.tela

import android.provider.Settings

import co.alnevel.tela.common.models.AppUrl

import com.google.gson.Gson

/**
 * Points the app's backend setting ("base_urls" in appPrefs) at the stand-in backend that
 * stubs/backend/start.sh runs on this machine (ports from BACKEND_HTTP_PORT / BACKEND_MQTT_PORT),
 * and gives the device the ANDROID_ID that a real one has (the app's MQTT client id), one per test
 * so that a finished test's client does not take over the next one's session.
 */
object LocalBackend {
    private val http = "http://127.0.0.1:" + (System.getenv("BACKEND_HTTP_PORT") ?: "8765")
    val mqtt = "tcp://127.0.0.1:" + (System.getenv("BACKEND_MQTT_PORT") ?: "1883")

    fun pointAppAtIt() {
        val urls = AppUrl(
            legacyApi = "$http/webapi/attendance/", faceFiles = "$http/faces/", mqttServer = mqtt,
            mqttConsumer = "$http/consumer/", mqttProducer = "$http/producer/",
        )
        appPrefs.edit().putString("base_urls", Gson().toJson(urls)).commit()
        Settings.Secure.putString(prefs.context.contentResolver, Settings.Secure.ANDROID_ID, "device-" + System.nanoTime())
    }
}
