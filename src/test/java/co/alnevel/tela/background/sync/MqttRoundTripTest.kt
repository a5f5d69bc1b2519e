/*
 * Tests a whole round trip through the app's networking code. The Retrofit services are built by
 * calling RemoteDataSourceLayer's provider functions directly, a school is fetched and saved to
 * prefs, and MainActivity is started so its MqttListener subscribes. A clock-in is then uploaded,
 * the backend is asked to publish a synchronize, and the database is polled until the clock-in
 * arrives. waitUntil idles the main looper until a condition holds or 15 seconds pass, and offMain
 * keeps Room calls off the main thread.
 */
package co.alnevel.tela.background.sync

import android.os.Looper
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.remote_datasource.model.ClockInRemote
import co.alnevel.tela.LocalBackend
import co.alnevel.tela.di.RemoteDataSourceLayer
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainActivity
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's Retrofit services, built as its DI module builds them, and its MqttListener against
 * the stand-in backend: a school validated, a clock-in posted, and the clock-in read back from the
 * synchronize that the backend publishes to the school's MQTT topic.
 */
@RunWith(RobolectricTestRunner::class)
class MqttRoundTripTest {

    @Test
    fun postedClockInComesBackOverMqttIntoTheDatabase() {
        // The backend addresses and device id are set before any service is built.
        LocalBackend.pointAppAtIt()
        val http = RemoteDataSourceLayer.providesOkHttp()
        val consumer = RemoteDataSourceLayer.providesMqttConsumerApiService(
            RemoteDataSourceLayer.providesMqttConsumerRetrofit(http))
        val producer = RemoteDataSourceLayer.providesMqttApiService(
            RemoteDataSourceLayer.providesMqttProducerRetrofit(http))

        // The !!s fail the test on an empty body or missing data.
        val school = consumer.getSchoolInfo("700100").execute().body()!!.data!!
        assertEquals("Lakeside Primary School", school.name)
        // Saved so that the activity started next has a school to subscribe for.
        prefs.saveSchoolInformation(school)

        // MainActivity, a TelaBaseActivity, subscribes its injected MqttListener to the school's topic.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { prefs.mqttSubscribed }

        // A random id tells this clock-in apart from any others the backend already holds.
        val id = UUID.randomUUID().toString()
        val clockIn = ClockInRemote(id, "staff-tch-0003", 0.3476, 32.5825, "21/09/2026 07:45:00", "PIN", 12.0, "700100", "term-2026-3")
        runBlocking {
            assertTrue(producer.clockInUpload(listOf(clockIn)).status)
            // Asks the backend to publish the school's records, the new clock-in among them, to
            // the school's topic.
            assertTrue(producer.receiveData("700100").status)
        }

        val database = TelaDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Polls until the clock-in arrives through MQTT.
        waitUntil { offMain { database.clockInDao().getClockIns() }.any { it.id == id } }
        val stored = offMain { database.clockInDao().getClockIns() }.single { it.id == id }
        // The remote's single date-time string arrives split into the date and time fields.
        assertEquals(listOf("staff-tch-0003", "21/09/2026", "07:45:00"), listOf(stored.staffId, stored.date, stored.time))
        assertEquals("Lakeside Primary School", prefs.school!!.name)

        // Closed, or the client would outlive the test and take later tests' school messages.
        var closed = false
        // closed is set only on success, so a failed disconnect ends in waitUntil's timeout.
        activity.mqttListener.disconnect(object : IMqttActionListener {
            override fun onSuccess(token: IMqttToken?) { closed = true }
            override fun onFailure(token: IMqttToken?, e: Throwable?) {}
        })
        waitUntil { closed }
    }

    /**
     * A new single-thread executor for each call, and get() blocks until the block returns.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // check throws IllegalStateException with the message once the 15 seconds are up.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
