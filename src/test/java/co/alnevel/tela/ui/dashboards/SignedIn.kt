package co.alnevel.tela.ui.dashboards

import android.os.Looper

import co.alnevel.domain.DomainUtility
import co.alnevel.domain.entities.dto.School
import co.alnevel.domain.entities.dto.SchoolDistrict
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.models.ClockInLocal
import co.alnevel.local_datasource.models.TeacherLocal
import co.alnevel.tela.LocalBackend
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.prefs

import java.util.concurrent.Callable
import java.util.concurrent.Executors

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test set-up behind the licence check: the school as the app stores it after sign-in and a
 * staff member clocked in today (a teachers row, a clock_ins row, prefs.teacher), as after clock-in.
 */
object SignedIn {
    val db: TelaDatabase get() = TelaDatabase.getInstance(RuntimeEnvironment.getApplication())

    fun staff(id: String, role: String, employeeNumber: String): Teacher {
        LocalBackend.pointAppAtIt()
        prefs.saveSchoolInformation(School("700100", "700100", "", "Lakeside Primary School", "Primary",
            "Government", true, "licence-key", SchoolDistrict("district-001", "Lakeside")))
        // As after an earlier subscription: no MQTT client outlives the test and takes later tests' messages.
        prefs.mqttSubscribed = true
        off {
            db.teacherDao().saveTeacher(TeacherLocal(0, id, "CF90034567CDEF", employeeNumber, "Sarah", "Namuli",
                false, "0700100003", "", "NS", "Female", "21/06/1990", role, "Teaching", true, false, 40.0, false, 0))
            db.clockInDao().saveClockIn(ClockInLocal("", DomainUtility.date, id, 0.0, 0.0, DomainUtility.day,
                "07:45:00", 0.0, "Pin", true, 0))
        }
        return Teacher(id = id, employeeNumber = employeeNumber, firstName = "Sarah", lastName = "Namuli",
            role = role, faces = emptyList(), staffType = "Teaching", onPayRoll = true).also { prefs.teacher = it }
    }

    private val worker = Executors.newSingleThreadExecutor()

    /** Room refuses the main thread: the test's own reads and writes run on another. */
    fun <T> off(work: () -> T): T = worker.submit(Callable { work() }).get()

    /**
     * Runs the main looper (and its frames) while work handed to background threads comes back:
     * 0.4 s of the clock, or with [until], until it holds (for up to twenty times as long).
     */
    fun settle(rounds: Int = 20, until: (() -> Boolean)? = null) {
        repeat(if (until == null) rounds else rounds * 20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (until?.invoke() == true) return
            Thread.sleep(20)
        }
    }
}

fun <V : android.view.View> android.app.Activity.view(id: Int): V = findViewById<V>(id)!!

fun <V : android.view.View> android.view.View.view(id: Int): V = findViewById<V>(id)!!
