/*
 * Drives the idle-session notice of the teacher and SMC dashboards by advancing Robolectric's
 * main-looper clock with after(), and finds the notice as the latest dialog that is still showing.
 * The teacher test checks the 15 s wait, that a touch or "yes" restarts it, and that a notice left
 * unanswered for 5 s finishes the activity. The SMC test checks the 30 s wait and that "no"
 * finishes the activity.
 */
package co.alnevel.tela.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import co.alnevel.tela.ui.dashboards.SignedIn
import co.alnevel.tela.ui.dashboards.smc.SMCReportActivity
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardActivity

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The session time-out of the two dashboards built on TimeOutActivity, on Robolectric's clock. */
@RunWith(RobolectricTestRunner::class)
class TimeOutActivityTest {

    /**
     * idleFor moves SystemClock forward and runs every task that falls due in that span, timed
     * callbacks included.
     */
    private fun after(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Null when no dialog was ever shown or when the latest one has been dismissed.
     */
    private fun notice(): AlertDialog? = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }

    @Test
    fun teacherIsAskedAfter15IdleSecondsAndYesOrATouchRestartsTheWait() {
        SignedIn.staff("staff-tch-0003", "Teacher", "1003")
        val activity = Robolectric.buildActivity(TeacherDashboardActivity::class.java).setup().get()
        after(10_000)
        val now = SystemClock.uptimeMillis()
        // A touch at 10 s restarts the wait, so the notice must appear 15 s after the touch rather
        // than 15 s after start-up.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // 14.9 s after the touch, still inside the 15 s wait.
        after(14_900)
        assertEquals(null, notice())
        // 14.9 + 0.2 = 15.1 s since the touch, so the notice is now showing.
        after(200)
        assertEquals("Your session has timed out.\nDo you want to continue using the app?",
            notice()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // "Yes" dismisses the notice and restarts the 15 s wait.
        notice()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        after(10_000)
        assertEquals(null, notice())
        assertFalse(activity.isFinishing)
        // 10 + 5.1 = 15.1 s since "yes", so the notice appears again.
        after(5_100)
        assertTrue(notice() != null)

        // Left unanswered for 5 s, the notice closes the screen.
        after(5_100)
        assertEquals(null, notice())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun smcIsAskedAfter30IdleSecondsAndNoClosesTheScreen() {
        SignedIn.staff("staff-smc-0005", "Smc", "1005")
        // Built in the same way as the teacher dashboard, but this screen waits 30 s.
        val activity: Activity = Robolectric.buildActivity(SMCReportActivity::class.java).setup().get()
        after(29_900)
        assertEquals(null, notice())
        after(200)
        // "No" closes the screen straight away instead of waiting for the 5 s limit.
        notice()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // A zero-length idle runs the tasks the click posted without moving the clock.
        after(0)
        assertEquals(null, notice())
        assertTrue(activity.isFinishing)
    }
}
