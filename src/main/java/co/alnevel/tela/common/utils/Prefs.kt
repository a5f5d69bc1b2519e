/*
 * Keeps one device's settings in the private SharedPreferences file "schoolPreference". Flags and
 * counters are stored as typed values, while school, term, teacher and coordinates are stored as
 * Gson JSON strings and parsed again on every read. Base URLs are kept in appPrefs instead, and
 * the init block seeds them when the stored URLs have no MQTT server. changeSchoolData and
 * setUpTerm rebuild the school and term objects from separate per-field keys and then delete those
 * keys. Setting deviceStatus or teacher also sends data to Firebase Realtime Database or to
 * Crashlytics custom keys.
 */
package co.alnevel.tela.common.utils

import android.content.Context
import android.content.SharedPreferences
import co.alnevel.domain.DomainUtility
import co.alnevel.domain.entities.dto.School
import co.alnevel.domain.entities.dto.SchoolDistrict
import co.alnevel.remote_datasource.model.TermRemote
import co.alnevel.tela.appPrefs
import co.alnevel.tela.prefs
import co.alnevel.tela.common.models.AppUrl
import co.alnevel.tela.model.LastCoordinates
import co.alnevel.tela.model.SchoolCoordinates
import co.alnevel.tela.model.Teacher
import com.alnevel.tela.BuildConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

class Prefs(val context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("schoolPreference", Context.MODE_PRIVATE)

    init {
        // This check runs on every construction. It reads the stored URLs, or the default AppUrl()
        // when none are stored. URLs that are already saved with a non-empty mqttServer are left
        // as they are.
        if(baseUrls.mqttServer.isEmpty()){
            val urls = AppUrl(
                legacyApi = "https://attendance-api.example/webapi/attendance/",
                faceFiles = "https://face-api.example/",
                mqttServer = "tcp://broker.example:61616",
                mqttConsumer = "https://consumer-api.example/",
                mqttProducer = "https://producer-api.example/",
            )
            appPrefs.edit().putString("base_urls",  Gson().toJson(urls)).apply()
        }
    }

    val baseUrls: AppUrl
        get() {
            // The fallback is the JSON of a default AppUrl, so a missing key never reaches the !!
            // as null. Nothing is cached: every access parses the JSON again.
            val result = appPrefs.getString("base_urls", Gson().toJson(AppUrl()))!!
            return Gson().fromJson(result, AppUrl::class.java)
        }


    fun clearAllPrefs() {
        // Only this file is cleared; the base URLs live in appPrefs and survive. The school setter
        // then stores the JSON text of null, which the school getter parses back to null.
        preferences.edit().clear().commit()
        school = null
    }

    fun isCertificateAwardingInstitute(): Boolean {
        // The level strings are compared exactly and are case-sensitive. A missing school gives
        // false in this check and in the two checks below.
        return prefs.school?.schoolLevel == "Certificate Awarding Institutions"
    }

    fun isSecondarySchool(): Boolean {
        return prefs.school?.schoolLevel == "Secondary"
    }

    fun isPrimarySchool(): Boolean {
        return prefs.school?.schoolLevel == "Primary"
    }
    var filesSynced: Int
        get() = preferences.getInt("files_synced",  0)
        set(value) = preferences.edit().putInt("files_synced", value).apply()

    var onboarded: Boolean
        get() = preferences.getBoolean("onboard_shown",  false)
        set(value) = preferences.edit().putBoolean("onboard_shown", value).apply()

    var mqttSubscribed: Boolean
        get() = preferences.getBoolean("mqtt_subscribed",  false)
        set(value) = preferences.edit().putBoolean("mqtt_subscribed", value).apply()

    fun saveSchoolInformation(school: School) {
        // Save school information
        this@Prefs.school = school
    }

    /**
     * The school is rebuilt only when none is stored and both "id" and "deviceNumber" are
     * non-empty. Fields with no per-field key get empty values, such as name "" and district id
     * "". The keys are removed in every case, so a second call finds nothing to rebuild.
     */
    fun changeSchoolData() {
        val id = preferences.getString("id", "")!!
        val deviceNumber = preferences.getString("deviceNumber", "")!!

        if(school == null && id.isNotEmpty() && deviceNumber.isNotEmpty()) {
            val schoolRegNo = preferences.getString("school_reg_no", "")!!
            val schoolLevel = preferences.getString("school_level", "")!!
            val schoolOwnership = preferences.getString("school_ownership", "")!!
            val isSchoolLicensed = preferences.getBoolean("is_school_licensed", false)
            val schoolLicense = preferences.getString("schoolLicense", "")!!
            val districtName = preferences.getString("district", "")!!
            val district = SchoolDistrict("", districtName)

            school = School(
                telaSchoolNumber = id, name = "", phoneNumber = deviceNumber, regNo = schoolRegNo,
                schoolLevel = schoolLevel,
                schoolOwnership = schoolOwnership, licensed = isSchoolLicensed,
                licenseKey = schoolLicense, district = district

            )
        }

        val editor = preferences.edit()

        // Remove keys
        editor.remove("id")
        // school_type, deploymentSiteName, location, school_category and mqtt_saved are deleted
        // without being read.
        editor.remove("deviceNumber")
        editor.remove("school_type")
        editor.remove("deploymentSiteName")
        editor.remove("location")
        editor.remove("school_level")
        editor.remove("school_ownership")
        editor.remove("school_reg_no")
        editor.remove("district")
        editor.remove("is_school_licensed")
        editor.remove("school_category")
        editor.remove("schoolLicense")
        editor.remove("mqtt_saved")


        // Apply changes
        editor.apply()
    }

    var school: School?
        get() {
            // A missing key gives an empty string and therefore null, so the !! never throws.
            val result = preferences.getString("school", "")!!
            return if(result.isEmpty()) {
                null
            } else {
                Gson().fromJson(result, School::class.java)
            }
        }
        set(value) = preferences.edit().putString("school", Gson().toJson(value)).apply()

    var deviceStatus: String
        get() = preferences.getString("deviceStatus", "")!!
        set(value) {
            // The new value is compared with the stored one. Setting the same status twice in a
            // row writes nothing and sends nothing to Firebase.
            if(value != deviceStatus) {
                preferences.edit().putString("deviceStatus", value).apply()
                val values = HashMap<String, Any>()
                // App version code reported with the device status
                values["ver"] = BuildConfig.VERSION_CODE
                values["name"] = prefs.school?.name?: ""
                values["time"] = DomainUtility.time
                values["date"] = DomainUtility.date
                val database = Firebase.database
                val phoneNumber = prefs.school?.phoneNumber ?: ""
                // The local status is saved even when there is no phone number to upload it under.
                // Setting the same value again later therefore sends nothing.
                if (phoneNumber.isNotEmpty()) {
                    // The values are written to devices/<phoneNumber>, and setValue replaces that
                    // whole node.
                    database.getReference("devices").child(phoneNumber)
                        .setValue(values)
                }
            }
        }

    fun setUpTerm() {
        // Unlike changeSchoolData, this overwrites any stored term whenever "term_id" is present.
        // The start date is read from the key "term_start_end".
        if (preferences.getString("term_id", "").isNullOrEmpty().not()) {
            val termId = preferences.getString("term_id", "") ?: ""
            val termName = preferences.getString("term_name", "") ?: ""
            val termStartDate = preferences.getString("term_start_end", "") ?: ""
            val termEndDate = preferences.getString("term_end_date", "") ?: ""
            val termYear = preferences.getString("term_year", "") ?: ""
            this.term = TermRemote(id = termId, year = termYear, name = termName, startDate = termStartDate, endDate = termEndDate)
        }

        // Delete old keys
        val editor = preferences.edit()
        editor.remove("term_id")
        // term_code and term_status are deleted without being read.
        editor.remove("term_code")
        editor.remove("term_name")
        editor.remove("term_status")
        editor.remove("term_start_end")
        editor.remove("term_end_date")
        editor.remove("term_year")
        editor.apply()
    }

    var term: TermRemote?
        get() {
            // Any exception from reading or parsing is turned into null, the same result as when
            // no term is stored.
            return try {
                val result = preferences.getString("term", "")
                if (result.isNullOrEmpty()) {
                    null
                } else {
                    Gson().fromJson(result, TermRemote::class.java)
                }
            } catch (_: Exception) {
                null
            }
        }
        set(value) = preferences.edit().putString("term", Gson().toJson(value)).apply()

    var schoolCoordinates: SchoolCoordinates
        get() {
            val result = preferences.getString("school_coordinates", "")!!
            // With nothing stored, this returns (0.0, 0.0) with the geofence on.
            return if (result.isEmpty()) SchoolCoordinates(
        latitude = 0.0, longitude = 0.0,
        geoFenceActivated = true, pinClockActivated = false,
    ) else Gson().fromJson(result, SchoolCoordinates::class.java)
        }
        set(coordinates) = preferences.edit().putString(
            "school_coordinates",
            Gson().toJson(coordinates)
        ).apply()

    var lastCoordinates: LastCoordinates
        get() {
            // The fallback is the JSON of a default LastCoordinates, so a missing key returns a
            // default-constructed object instead of null.
            val result = preferences.getString(
                "last_coordinates", Gson().toJson(
                    LastCoordinates()
                )
            )
            return Gson().fromJson(result, LastCoordinates::class.java)
        }
        set(coordinates) = preferences.edit().putString(
            "last_coordinates", Gson().toJson(coordinates)
        ).apply()


    var teacher: Teacher
        get() {
            val result = preferences.getString("current_teacher", "")!!
            // With no stored teacher, this returns one with no faces and role "Teaching", so
            // isAdmin is false.
            return Gson().fromJson(result.ifEmpty { Gson().toJson(Teacher(faces = emptyList(), staffType = "Teaching", onPayRoll = false, role = "Teaching")) }, Teacher::class.java)
        }
        set(aTeacher) {
            preferences.edit().putString("current_teacher", Gson().toJson(aTeacher)).apply()
            // The local save happens first, and then the Crashlytics keys are updated. "name"
            // holds "lastName firstName", and "pin" holds the employee number.
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("name", "${aTeacher.lastName} ${aTeacher.firstName}")
                setCustomKey("role", aTeacher.role)
                setCustomKey("pin", aTeacher.employeeNumber)
            }
        }


    fun isAdmin(): Boolean {
        // Both sides are lowercased, so the match ignores case. For example, role "PRINCIPAL"
        // becomes "principal" and matches. The teacher is read from preferences again on each
        // call.
        return arrayListOf(
            "Head teacher".lowercase(),
            "Deputy Head Teacher".lowercase(),
            "Principal".lowercase(),
        ).contains(teacher.role.lowercase())
    }

    fun updateSchoolCrashLog() {
        // The keys are set only when a school is stored and it has a non-empty telaSchoolNumber.
        // Each school access here reads and parses the stored JSON again.
        if (school != null && school?.telaSchoolNumber?.isNotEmpty() == true) {
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("school", school?.name ?: "")
                setCustomKey("phoneNumber", school?.phoneNumber ?: "")
                setCustomKey("telaNumber", school?.telaSchoolNumber ?: "")
                setCustomKey("district", school?.district?.name ?: "")
                setCustomKey("level", school?.schoolLevel ?: "")
            }
        }
    }


}
