/*
 * Saves the school's registration number from the Update School Info screen and checks it in the
 * app's preferences and on the backend. A short value is refused with a toast before a valid one
 * is accepted.
 */
package co.alnevel.tela.ui.features.school

import co.alnevel.tela.R
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.shown
import co.alnevel.tela.ui.dashboards.headTeacher.tap
import co.alnevel.tela.ui.dashboards.headTeacher.type

import com.google.gson.JsonParser

import java.net.HttpURLConnection
import java.net.URL

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateSchoolFragmentTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    /** The school's registration (EMIS) number is saved on the backend, then on the device. */
    @Test
    fun savesRegistrationNumber() {
        s = HeadTeacherSession()
        s.tapTile("Update\nSchool Info")
        val form = s.shown<UpdateSchoolFragment>()
        form.type(R.id.emis_number_edit_text, "E12")
        s.tap(form, R.id.update_btn)
        assertEquals("Enter a valid registration number", s.toast())
        form.type(R.id.emis_number_edit_text, "EMIS-55012")
        s.tap(form, R.id.update_btn)
        // The predicate waits for any toast other than the rejection message left by the first
        // attempt.
        s.settle { s.toast() != "Enter a valid registration number" }
        assertEquals("Registration number saved successfully", s.toast())
        assertEquals("EMIS-55012", prefs.school!!.regNo)

        // Queries the backend directly with a POST to validateSchool for 700100 and reads regNo
        // from the data object of the JSON reply.
        val backend = URL(prefs.baseUrls.mqttConsumer + "validateSchool/700100").openConnection() as HttpURLConnection
        backend.requestMethod = "POST"
        val school = JsonParser.parseString(backend.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
        assertEquals("EMIS-55012", school["regNo"].asString)
    }
}
