package co.alnevel.tela

import android.provider.Settings

import androidx.room.RoomDatabase

import co.alnevel.facenet.database.DetectionDatabase
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.tela.common.models.AppUrl

import com.google.gson.Gson

/**
 * Points the app's backend setting ("base_urls" in appPrefs) at the stand-in backend that
 * stubs/backend/start.sh runs on this machine (ports from BACKEND_HTTP_PORT / BACKEND_MQTT_PORT),
 * and gives the device the ANDROID_ID that a real one has (the app's MQTT client id), one per test
 * so that a finished test's client does not take over the next one's session, and its own databases.
 */
object LocalBackend {
    private val http = "http://127.0.0.1:" + (System.getenv("BACKEND_HTTP_PORT") ?: "8765")
    val mqtt = "tcp://127.0.0.1:" + (System.getenv("BACKEND_MQTT_PORT") ?: "1883")

    fun pointAppAtIt() {
        forgetDatabases()
        val urls = AppUrl(
            legacyApi = "$http/webapi/attendance/", faceFiles = "$http/faces/", mqttServer = mqtt,
            mqttConsumer = "$http/consumer/", mqttProducer = "$http/producer/",
        )
        appPrefs.edit().putString("base_urls", Gson().toJson(urls)).commit()
        Settings.Secure.putString(prefs.context.contentResolver, Settings.Secure.ANDROID_ID, "device-" + System.nanoTime())
    }

    /**
     * The app keeps its databases in statics; a test's application must not meet an earlier test's
     * (nor upload its rows to the shared backend).
     */
    fun forgetDatabases() = listOf(TelaDatabase::class.java to "INSTANCE", DetectionDatabase::class.java to "instance")
        .forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.run {
                (get(null) as RoomDatabase?)?.close()
                set(null, null)
            }
        }
}
