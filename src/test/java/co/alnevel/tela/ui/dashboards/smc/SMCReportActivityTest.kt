/*
 * Signs in an SMC member through SignedIn, fills in the SMC report screen, and checks the row
 * written to smc_report with raw SQL. Submitting first opens SmcCommentDialog, and the report is
 * saved only from that dialog. The test then checks that a new screen reloads the same day's
 * report, and that saving again updates that one row instead of adding another.
 */
package co.alnevel.tela.ui.dashboards.smc

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton

import co.alnevel.domain.DomainUtility
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.SignedIn
import co.alnevel.tela.ui.dashboards.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SMCReportActivityTest {

    @Test
    fun recordsTheDaysObservationAndReadsItBack() {
        // Employee number 1005 becomes the report's smcCode.
        SignedIn.staff("staff-smc-0005", "Smc", "1005")
        val activity = Robolectric.buildActivity(SMCReportActivity::class.java).setup().get()
        // Lets the screen finish its start-up loads before fields are typed into.
        SignedIn.settle()

        // An empty staff count is rejected with a toast and the comment dialog never opens.
        activity.view<EditText>(R.id.school_staff).setText("")
        activity.view<Button>(R.id.submit_button).performClick()
        SignedIn.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Enter valid number of staff found", ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("SmcCommentFragment"))

        activity.view<EditText>(R.id.school_staff).setText("12")
        activity.view<EditText>(R.id.staff_teaching).setText("9")
        // Head teacher marked present; only the P1 and P4 boxes are ticked.
        activity.view<RadioButton>(R.id.headteacher_present).performClick()
        activity.view<CheckBox>(R.id.check_p1).performClick()
        activity.view<CheckBox>(R.id.check_p4).performClick()
        activity.view<Button>(R.id.submit_button).performClick()
        // Waits until the comment dialog, found by its tag, has its view.
        SignedIn.settle { activity.supportFragmentManager.findFragmentByTag("SmcCommentFragment")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("SmcCommentFragment") as SmcCommentDialog
        // The padding spaces are stripped before saving, as the assertion below shows.
        dialog.requireView().view<EditText>(R.id.txt_comment).setText(" Lessons started late ")
        dialog.requireView().view<Button>(R.id.btn_make_request).performClick()
        SignedIn.settle { ShadowToast.getTextOfLatestToast() == "Report saved successfully" }
        assertEquals("Report saved successfully", ShadowToast.getTextOfLatestToast())

        // Raw SQL through the open helper reads all ten columns as strings.
        SignedIn.db.openHelper.readableDatabase.query("SELECT smcCode, staffPresent, staffTeaching, " +
            "headTeacherPresent, comment, schoolId, p1, p2, p4, visitDate FROM smc_report").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // schoolId is the 700100 saved by SignedIn, ticked classes read "Present" and unticked
            // ones "Absent" (P2 here), and visitDate is today.
            assertEquals(listOf("1005", "12", "9", "Present", "Lessons started late", "700100", "Present", "Absent",
                "Present", DomainUtility.date), (0..9).map { i -> it.getString(i) })
        }

        // The same day's report comes back on a new screen.
        val again = Robolectric.buildActivity(SMCReportActivity::class.java).setup().get()
        // The reload is asynchronous, so the test waits for the saved staff count to show on the
        // new screen.
        SignedIn.settle { again.view<EditText>(R.id.school_staff).text.toString() == "12" }
        assertEquals("12", again.view<EditText>(R.id.school_staff).text.toString())
        assertEquals("9", again.view<EditText>(R.id.staff_teaching).text.toString())
        assertTrue(again.view<RadioButton>(R.id.headteacher_present).isChecked)
        // Only P1 and P4 come back ticked, in the order P1 to P7.
        assertEquals(listOf(true, false, false, true, false, false, false),
            listOf(R.id.check_p1, R.id.check_p2, R.id.check_p3, R.id.check_p4, R.id.check_p5, R.id.check_p6,
                R.id.check_p7).map { again.view<CheckBox>(it).isChecked })

        // Saving again that day corrects the same report rather than adding one.
        again.view<EditText>(R.id.school_staff).setText("13")
        // Changes only the staff count before saving a second time.
        again.view<Button>(R.id.submit_button).performClick()
        SignedIn.settle { again.supportFragmentManager.findFragmentByTag("SmcCommentFragment")?.view != null }
        (again.supportFragmentManager.findFragmentByTag("SmcCommentFragment") as SmcCommentDialog)
            .requireView().view<Button>(R.id.btn_make_request).performClick()
        // Waits until the second save has written 13.
        SignedIn.settle { SignedIn.db.openHelper.readableDatabase.query("SELECT staffPresent FROM smc_report").use { it.moveToFirst() && it.getString(0) == "13" } }
        SignedIn.db.openHelper.readableDatabase.query("SELECT staffPresent, comment FROM smc_report").use {
            // Still one row, so the same day's report was updated rather than added again.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("13", it.getString(0))
            // The comment is empty because the second dialog was submitted without anything typed
            // in it.
            assertEquals("", it.getString(1))
        }
    }
}
