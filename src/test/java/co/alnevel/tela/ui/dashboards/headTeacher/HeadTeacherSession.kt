package co.alnevel.tela.ui.dashboards.headTeacher

import android.app.AlertDialog
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper

import co.alnevel.domain.DomainUtility
import co.alnevel.domain.entities.dto.School
import co.alnevel.domain.entities.dto.SchoolDistrict
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.models.TeacherLocal
import co.alnevel.remote_datasource.model.TermRemote
import co.alnevel.tela.LocalBackend
import co.alnevel.tela.R
import co.alnevel.tela.TelaApplication
import co.alnevel.tela.background.sync.upload.DataUploadWorker
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.prefs

import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The view [id] in this fragment's (or dialog's) view. */
fun <T : View> Fragment.viewOf(id: Int): T = requireView().findViewById<T>(id)!!

/**
 * The head teacher's dashboard as a test finds it: school [number] signed in, its head teacher clocked
 * in (prefs as sign-in, clock-in and the MQTT subscription leave them; with [listening], the
 * activity subscribes to the school's topic itself), staff already synchronised into the database,
 * and the dashboard activity started. Tests' helpers for the head-teacher jobs.
 */
class HeadTeacherSession(number: String = "700100", private val listening: Boolean = false) {
    val db: TelaDatabase
    val activity: HeadTeacherDashboardActivity
    private val dbThread = Executors.newSingleThreadExecutor()

    init {
        LocalBackend.pointAppAtIt()
        val app = InstrumentationRegistry.getInstrumentation().targetContext.applicationContext
        WorkManagerTestInitHelper.initializeTestWorkManager(app, (app as TelaApplication).workManagerConfiguration)
        prefs.saveSchoolInformation(School(number, number, "", "Lakeside Primary School",
            "Primary", "Government", true, "", SchoolDistrict("district-001", "Lakeside")))
        prefs.term = TermRemote("term-2026-3", "2026", "Term III", "14/09/2026", "18/12/2026")
        prefs.mqttSubscribed = !listening
        db = TelaDatabase.getInstance(app)
        inDb { teacherDao().saveTeachers(listOf(HEAD, staff("staff-tch-0003", "Sarah", "Namuli", "Female", "0700100003"),
            staff("staff-tch-0004", "John", "Mugisha", "Male", "0700100004", hours = 38.0))) }
        prefs.teacher = with(HEAD) { Teacher(id = id, employeeNumber = employeeNumber, firstName = firstName,
            lastName = lastName, phoneNumber = phoneNumber, role = role, gender = gender, faces = emptyList(),
            staffType = staffType, onPayRoll = true) }
        activity = Robolectric.buildActivity(HeadTeacherDashboardActivity::class.java).setup().get()
        settle()
    }

    /** Runs [block] on the database off the main thread (Room refuses the main thread) and returns its result. */
    fun <R> inDb(block: TelaDatabase.() -> R): R = dbThread.submit(Callable { db.block() }).get()

    val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_head_dashboard_fragment) as NavHostFragment).navController

    /** The screen the nav host shows now (once it shows one of type [T]). */
    inline fun <reified T : Fragment> screen(): T = shown()

    /**
     * Runs the main looper (its clock too) while the app's background work (Rx io threads) finishes;
     * with [until], for up to ten times as long, until it holds.
     */
    fun settle(rounds: Int = 40, until: (() -> Boolean)? = null) {
        repeat(if (until == null) rounds else rounds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (until?.invoke() == true) return
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the dashboard tile whose title starts with [title]. */
    fun tapTile(title: String) {
        val menu = activity.findViewById<RecyclerView>(R.id.menu_list)!!
        row(menu, title).performClick()
        settle()
    }

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View {
        settle { rowOrNull(list, text) != null }
        return rowOrNull(list, text) ?: error("no row showing '$text' in ${texts(list)}")
    }

    private fun rowOrNull(list: RecyclerView, text: String): View? = rows(list).firstOrNull { v -> texts(v).any { it.startsWith(text) } }

    /** The rows [list] shows, once laid out. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Message of the latest dialog (AlertDialog) shown. */
    fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps the positive button of the latest (android.app) AlertDialog. */
    fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** The upload that saving queues (DataUploadWorker waits for the network). */
    fun uploadQueued(): Boolean = WorkManager.getInstance(activity).getWorkInfosByTag(DataUploadWorker::class.java.name)
        .get().any { it.state == WorkInfo.State.ENQUEUED }

    /** The queued uploads run (the network is up) until [done] holds. */
    fun upload(done: () -> Boolean) = settle(200) {
        WorkManager.getInstance(activity).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
            .forEach { runCatching { WorkManagerTestInitHelper.getTestDriver(activity)!!.setAllConstraintsMet(it.id) } }
        done()
    }

    /** Closes the app's databases: the next test's application starts with new ones. */
    fun close() {
        if (listening) activity.mqttListener.disconnect(object : IMqttActionListener {
            override fun onSuccess(token: IMqttToken?) {}
            override fun onFailure(token: IMqttToken?, exception: Throwable?) {}
        })
        activity.finish()
        dbThread.shutdown()
        LocalBackend.forgetDatabases()
    }

    companion object {
        val today: String get() = DomainUtility.date

        fun staff(id: String, first: String, last: String, gender: String, phone: String, role: String = "Teacher", hours: Double = 8.0) =
            TeacherLocal(0, id, "CF9000${id.takeLast(4)}ABCD", id.takeLast(4), first, last, false, phone, "", "${last[0]}${first[0]}", gender,
                "01/01/1990", role, "Teaching", true, false, hours, false, 0)

        val HEAD = staff("staff-ht-0001", "Grace", "Achieng", "Female", "0700100001", "Head teacher")
    }
}
