/*
 * Runs MainActivity and HeadTeacherDashboardActivity under Robolectric and reads results from
 * three places: the navigation host's current destination, dialogs and toasts through Robolectric
 * shadows, and prefs or the database. Each test resets state in setUp, launches an activity and
 * finds the current screen through the NavHostFragment's primary navigation fragment. It drives
 * that screen through small View extensions that type, click and read by id, idling the main
 * looper after each action. Network work is awaited with waitUntil, which polls for up to ten
 * seconds, and backend fetches JSON directly over HTTP to check what the app stored there.
 */
package co.alnevel.tela.ui.splash

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import co.alnevel.domain.entities.dto.School
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.tela.LocalBackend
import co.alnevel.tela.R
import co.alnevel.tela.di.LocalDataSourceLayer
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainActivity
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherDashboardActivity
import co.alnevel.tela.ui.splash.signin.SchoolSignInFragmentArgs
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The set-up jobs a new user meets from MainActivity (first run, sign-in behind the licence
 * check, the settings screens) and the registration-number prompt, typed into their fields
 * against the stand-in backend (stubs/backend, seed schools 700100 and 700104).
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    @Before
    fun setUp() {
        // Called before any activity is built, so the activity's requests go to the local backend.
        LocalBackend.pointAppAtIt()
        // These jobs use no MQTT: an open subscription would outlive the test and take later
        // tests' school messages.
        prefs.mqttSubscribed = true
        // TelaDatabase keeps one instance for the whole run; each test starts on an empty one.
        offMain { database().clearAllTables() }
    }

    @Test
    fun firstRunShowsOnboardingPagesThenSignInAndASecondStartSkipsThem() {
        // start builds a fresh MainActivity each time and returns its navigation host.
        var host = start()
        assertEquals(R.id.nav_onboard, host.navController.currentDestination?.id)
        // Three taps on the lower button move through the onboarding pages to sign-in; the second
        // start then opens sign-in directly, so the onboarded state must persist in prefs between
        // builds.
        repeat(3) { screen(host).click(R.id.btn_lower) }
        assertEquals(R.id.nav_login, host.navController.currentDestination?.id)

        host = start()
        assertEquals(R.id.nav_login, host.navController.currentDestination?.id)
    }

    @Test
    fun signInStoresTheSchoolAndTheLicenceDialogRefusesItsKey() {
        // Onboarding is marked done so that the first start opens sign-in.
        prefs.onboarded = true
        var host = start()
        val signIn = screen(host)
        signIn.click(R.id.btn_log_in)
        // An empty number is refused at once, and the message is read from the newest alert still
        // showing.
        assertEquals("Enter your school's TELA number", alert().message())

        signIn.type(R.id.phoneNumber, "700104")
        signIn.click(R.id.btn_log_in)
        // Sign-in stores the school in prefs once the backend answers, and waitUntil polls until
        // it is there.
        waitUntil { prefs.school != null }
        assertEquals("Hillview Junior Academy", prefs.school!!.name)

        // The licence dialog is a child of the sign-in fragment and is found by its tag.
        val dialog = host.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentByTag("SchoolLicenseDialog") as DialogFragment
        val licence = dialog.requireView()
        assertEquals("License has not yet been saved", licence.text(R.id.error_message))
        assertEquals("Get license", licence.text(R.id.get_license))
        licence.click(R.id.get_license)
        // The button layout becomes visible once a key has been fetched into the licence field.
        waitUntil { licence.requireViewById<View>(R.id.button_layout).visibility == View.VISIBLE }
        assertEquals("HJA7-0010-4KEY-2026", licence.text(R.id.txt_license))

        licence.click(R.id.btn_save_license)
        // Saving the fetched key fails activation: the get button stays visible and navigation
        // stays on sign-in.
        waitUntil { licence.text(R.id.error_message).startsWith("License activation failed") }
        assertEquals(View.VISIBLE, licence.requireViewById<View>(R.id.get_license).visibility)
        assertEquals(R.id.nav_login, host.navController.currentDestination?.id)

        // Nothing passes the check: the next start asks again, with the stored school's number.
        host = start()
        // The restart passes the stored school's number to sign-in as a navigation argument.
        val args = SchoolSignInFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        assertEquals("700104", args.schoolNumber)
    }

    @Test
    fun findTheTelaNumberByDistrictLevelAndOwnership() {
        val host = openSettings("Get TELA school number")
        val form = screen(host)
        val districts = form.requireViewById<AutoCompleteTextView>(R.id.menu_district_local_gov)
        // The drop-downs fill asynchronously, so each is awaited until its adapter has entries
        // before an item is picked.
        waitUntil { districts.adapter.count > 0 }
        districts.pick("Central")
        val schools = form.requireViewById<AutoCompleteTextView>(R.id.menu_school_name)
        waitUntil { schools.adapter.count > 0 }
        // With only the district picked, the school list holds a single school; after the level
        // and ownership are picked, a different school can be chosen.
        assertEquals(listOf("Lakeside Primary School"), schools.items())
        form.requireViewById<AutoCompleteTextView>(R.id.menu_school_level).pick("Secondary")
        form.requireViewById<AutoCompleteTextView>(R.id.menu_school_ownership).pick("Private")
        schools.pick("Lakeside High School")
        waitUntil { form.requireViewById<View>(R.id.btn_proceed).visibility == View.VISIBLE }
        // Picking a school reveals the proceed button and shows the school's TELA number, which
        // proceed then copies into the sign-in number field.
        assertEquals("700101", form.text(R.id.tela_device_no))

        form.click(R.id.btn_proceed)
        assertEquals(R.id.nav_login, host.navController.currentDestination?.id)
        assertEquals("700101", screen(host).text(R.id.phoneNumber))
    }

    @Test
    fun registerANewSchoolThenSignInWithItsNumber() {
        val host = openSettings("Register a new school")
        val form = screen(host)
        val districts = form.requireViewById<AutoCompleteTextView>(R.id.menu_district_local_gov)
        waitUntil { districts.adapter.count > 0 }
        form.click(R.id.btn_proceed)
        // Proceeding with no district picked is refused with a toast.
        assertEquals("School district has not been selected", ShadowToast.getTextOfLatestToast())

        districts.pick("Eastern")
        form.type(R.id.txt_school_name, "Riverbend Technical Institute")
        // System.nanoTime makes the licence value differ on each run.
        form.type(R.id.txt_school_license, "REG-" + System.nanoTime())
        form.click(R.id.btn_proceed)
        // The backend refuses a school it already has.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Error enrolling school, please then retry" }

        // A fresh name built with nanoTime is accepted where the earlier name was refused.
        val name = "Riverbend Academy " + System.nanoTime()
        form.type(R.id.txt_school_name, name)
        form.click(R.id.btn_proceed)
        waitUntil { alert().message().startsWith("Your school has been successfully enrolled") }
        // The new number is the last word of the success message; it is then validated against the
        // backend to check the stored name and district.
        val number = alert().message().substringAfterLast(" ")
        val stored = backend("POST", "consumer/validateSchool/$number").getAsJsonObject("data")
        assertEquals(name, stored["name"].asString)
        assertEquals("Riverbend", stored.getAsJsonObject("district")["name"].asString)

        // The negative button closes the alert and returns to sign-in with the new number filled
        // in.
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(R.id.nav_login, host.navController.currentDestination?.id)
        assertEquals(number, screen(host).text(R.id.phoneNumber))
    }

    @Test
    fun createTheHeadTeacherAndGetTheHeadTeacherCode() {
        // signedIn stores the school without going through the sign-in screen.
        signedIn("700104")
        val host = openSettings("Get head teacher code")
        val form = screen(host)
        // The form loads the school's teachers first, so the test waits for that toast before
        // submitting.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Teachers loaded successfully" }
        form.click(R.id.button_submit)
        // An empty submit is refused on the first name, which needs at least 3 characters.
        assertEquals("Enter a valid first name. At least 3 characters", alert().message())
        alert().dismiss()

        form.type(R.id.fName, "Miriam")
        form.type(R.id.lName, "Nakato")
        form.type(R.id.phoneNo, "0700104001")
        form.type(R.id.email, "miriam@hillview.example")
        form.requireViewById<AutoCompleteTextView>(R.id.spinner_gender).pick("Female")
        form.click(R.id.button_submit)
        waitUntil { alert().message().startsWith("Please check the head teacher code") }
        // The initials take the last name's letter first, giving NM.
        assertEquals("NM", form.text(R.id.nameInitial))
        // single() fails unless exactly one teacher, the new head, was stored.
        val saved = offMain { database().teacherDao().getTeachers() }.single()
        assertEquals(listOf("Miriam", "Nakato", "Head teacher", "Female"),
            listOf(saved.firstName, saved.lastName, saved.role, saved.gender))
        assertTrue(saved.id.isNotEmpty())
        // The clock-in button is shown once the head teacher exists.
        assertEquals(View.VISIBLE, form.requireViewById<View>(R.id.button_clock_in).visibility)
    }

    @Test
    fun theSchoolsHeadTeacherIsPickedFromItsStaffAndTheCodeAskedFor() {
        signedIn("700100")
        val host = openSettings("Get head teacher code")
        // For this school the code prompt appears without the form being filled in.
        waitUntil { alert().message().startsWith("Please check the head teacher code") }
        // The school's staff, fetched from the backend, are kept on the device.
        val staff = offMain { database().teacherDao().getTeachers() }
        // The head teacher is found among the stored staff by role.
        assertEquals("Grace", staff.single { it.role == "Head teacher" }.firstName)
        assertEquals(View.VISIBLE, screen(host).requireViewById<View>(R.id.button_clock_in).visibility)
        // The submit button is hidden while clock-in is shown.
        assertEquals(View.GONE, screen(host).requireViewById<View>(R.id.button_submit).visibility)
    }

    @Test
    fun sendFeedbackWithARating() {
        signedIn("700100")
        val host = openSettings("Send feedback")
        val form = screen(host)
        // Each missing field is refused in turn: the name first, then the rating once name,
        // contact and comment are filled in.
        form.click(R.id.btn_send_comment)
        assertEquals("Enter your full name", alert().message())
        alert().dismiss()

        form.type(R.id.user_full_name, "Grace Achieng")
        form.type(R.id.phone_number_email, "0700100001")
        form.type(R.id.comment_text, "Clocking in by face works well at our school.")
        form.click(R.id.btn_send_comment)
        assertEquals("Select a rating", alert().message())
        alert().dismiss()

        // A rating of 4 lets the send go through, and the comment field is emptied after success.
        form.requireViewById<RatingBar>(R.id.rating).rating = 4f
        form.click(R.id.btn_send_comment)
        waitUntil { alert().message() == "Feedback sent successfully" }
        assertEquals("", form.text(R.id.comment_text))
    }

    @Test
    fun savePrivateSchoolRegistrationNumber() {
        // As stored before its number was first saved (a rerun against the same stand-in finds one).
        signedIn("700104")
        // regNo is blanked on the stored school so that the dashboard asks for it.
        prefs.school = prefs.school!!.apply { regNo = "" }
        // A head teacher is put into prefs so that the dashboard activity can start.
        prefs.teacher = Teacher(id = "staff-ht-0104", firstName = "Miriam", role = "Head teacher",
            faces = emptyList(), staffType = "Teaching", onPayRoll = true)
        // Building the dashboard shows the registration dialog, which is found by its tag after
        // idling.
        val activity = Robolectric.buildActivity(HeadTeacherDashboardActivity::class.java).setup().get()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogSchoolRegNo") as DialogFragment
        val sheet = dialog.requireView()
        // A short value padded with spaces is refused with a toast.
        sheet.type(R.id.txt_reg_no, " 12 ")
        sheet.click(R.id.btn_save)
        assertEquals("Enter a valid registration number", ShadowToast.getTextOfLatestToast())

        val regNo = "REG-" + System.nanoTime()
        sheet.type(R.id.txt_reg_no, regNo)
        sheet.click(R.id.btn_save)
        // The positive button of the follow-up alert confirms the save.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The school in prefs is updated once the save completes, and the backend must then return
        // the same regNo.
        waitUntil { prefs.school?.regNo == regNo }
        val stored = backend("POST", "consumer/validateSchool/700104").getAsJsonObject("data")
        assertEquals(regNo, stored["regNo"].asString)
        // After the save the sheet is either closing or already detached.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** Stores the school as sign-in does once the consumer service has validated it. */
    private fun signedIn(number: String) {
        // Marks onboarding done, then parses the validated school's JSON into School and saves it
        // through prefs.
        prefs.onboarded = true
        val data = backend("POST", "consumer/validateSchool/$number").getAsJsonObject("data")
        prefs.saveSchoolInformation(Gson().fromJson(data, School::class.java))
    }

    /** From the sign-in screen, the settings button, then the settings entry with this label. */
    private fun openSettings(label: String): NavHostFragment {
        prefs.onboarded = true
        val host = start()
        screen(host).click(R.id.btn_app_settings)
        // buttons() collects every TextView in the tree, and the first one whose text equals the
        // label is clicked.
        screen(host).buttons().first { it.text == label }.performClick()
        idle()
        return host
    }

    private fun start(): NavHostFragment {
        // setup drives the activity through create, start and resume; idle then runs queued
        // main-looper work such as navigation.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
    }

    /**
     * The current screen is the view of the nav host's primary navigation fragment, and !! fails
     * if none is set.
     */
    private fun screen(host: NavHostFragment): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Obtained through LocalDataSourceLayer, with the test application as the context.
     */
    private fun database(): TelaDatabase = LocalDataSourceLayer.providesTelaDatabase(RuntimeEnvironment.getApplication())

    /**
     * Runs block on a new single-thread executor and waits with get(), so a failure comes back
     * wrapped in ExecutionException; each call creates a new executor.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    /**
     * Depth-first walk: a ViewGroup yields its children's TextViews in child order, a TextView
     * yields itself, and Buttons are included because they extend TextView.
     */
    private fun View.buttons(): List<TextView> = when (this) {
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).buttons() }
        is TextView -> listOf(this)
        else -> listOf()
    }

    /** Types into an edit field, or into the edit field of a TextInputLayout. */
    private fun View.type(id: Int, text: String) {
        // Unwraps a TextInputLayout to its editText; otherwise the view itself must be a TextView,
        // or the cast throws.
        val field = requireViewById<View>(id)
        ((field as? com.google.android.material.textfield.TextInputLayout)?.editText ?: field as TextView).setText(text)
    }

    /**
     * Reads text the same way type writes it.
     */
    private fun View.text(id: Int): String {
        val field = requireViewById<View>(id)
        return ((field as? com.google.android.material.textfield.TextInputLayout)?.editText ?: field as TextView).text.toString()
    }

    private fun View.click(id: Int) {
        // Idling after the click lets queued navigation and dialogs appear before the test reads
        // them.
        requireViewById<View>(id).performClick()
        idle()
    }

    /**
     * Lists the adapter's entries as strings, in adapter order.
     */
    private fun AutoCompleteTextView.items() = (0 until adapter.count).map { adapter.getItem(it).toString() }

    /** Opens the drop-down and taps the entry showing this text. */
    private fun AutoCompleteTextView.pick(text: String) {
        showDropDown()
        idle()
        // check fails and lists the offered items when the text is missing; setting listSelection
        // and then calling performCompletion acts as a tap on that entry.
        listSelection = items().indexOf(text).also { check(it >= 0) { "$text not in ${items()}" } }
        performCompletion()
        idle()
    }

    /**
     * Returns the newest AlertDialog still showing; last throws if none is showing.
     */
    private fun alert(): AlertDialog =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }

    /**
     * Reads the message text through the Robolectric shadow.
     */
    private fun AlertDialog.message() = shadowOf(this).message.toString()

    private fun backend(method: String, path: String): JsonObject {
        // Calls the local backend directly with the given method; the port comes from
        // BACKEND_HTTP_PORT, with 8765 as the default.
        val port = System.getenv("BACKEND_HTTP_PORT") ?: "8765"
        val connection = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        // HttpURLConnection's inputStream throws on an error status, so only a successful response
        // body is parsed as a JSON object.
        return connection.inputStream.reader().use { Gson().fromJson(it, JsonObject::class.java) }
    }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        // Sets a deadline ten seconds from now.
        val end = System.currentTimeMillis() + 10_000
        // runCatching treats a throwing condition as false, so views or prefs that are not ready
        // yet just mean another round.
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            // The sleep gives background threads time to post their results before the next idle.
            Thread.sleep(20)
        }
        // A final idle runs any work posted just as the condition became true.
        idle()
    }
}
