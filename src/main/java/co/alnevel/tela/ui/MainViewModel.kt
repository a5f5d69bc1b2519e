/*
 * Wraps the school onboarding and staff requests in Retrofit calls and reports each result to the
 * caller through a plain lambda instead of LiveData. Each method enqueues a single request. The
 * callback then fires either from onResponse, after checking the body's status flag and payload,
 * or from onFailure, with the throwable's message or a fixed fallback text. Staff and head-teacher
 * results go through the remote, local, data and UI mappers into the database and are read back
 * before the callback runs on the main dispatcher. Several calls read the school phone number or
 * teacher id from prefs, so those must be stored before the calls are made.
 */
package co.alnevel.tela.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.alnevel.datasource.mappers.TeacherDataMapper
import co.alnevel.datasource.model.dto.DistrictSchool
import co.alnevel.datasource.model.dto.DistrictSchoolsDataDto
import co.alnevel.datasource.model.dto.HTCodeDto
import co.alnevel.domain.entities.dto.School
import co.alnevel.domain.entities.dto.SchoolDeviceNo
import co.alnevel.domain.entities.dto.SchoolDeviceNoDto
import co.alnevel.domain.entities.dto.SchoolDto
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.mappers.TeacherLocalMapper
import co.alnevel.remote_datasource.apiService.LegacyApiService
import co.alnevel.remote_datasource.apiService.MqttConsumerApiService
import co.alnevel.remote_datasource.mapper.TeacherRemoteMapper
import co.alnevel.remote_datasource.model.RegisterSchoolRemote
import co.alnevel.remote_datasource.model.SchoolRegNo
import co.alnevel.remote_datasource.model.UserFeedback
import co.alnevel.remote_datasource.model.dto.DistrictRemoteDto
import co.alnevel.remote_datasource.model.dto.GenericDto
import co.alnevel.remote_datasource.model.dto.RegisterSchoolDto
import co.alnevel.remote_datasource.model.dto.TeacherUploadResponse
import co.alnevel.remote_datasource.model.dto.TeachersRemoteDto
import co.alnevel.remote_datasource.model.dto.UserFeedbackResponse
import co.alnevel.tela.mappers.TeacherMapper
import co.alnevel.tela.model.District
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.prefs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Two API services carry the requests. The four teacher mappers are chained in both directions to
 * move a teacher between remote, local, data and UI forms.
 */
class MainViewModel @Inject constructor(
    private val legacyApiService: LegacyApiService,
    private val httpApiService: MqttConsumerApiService,

    private val teacherRemoteMapper: TeacherRemoteMapper,
    private val teacherLocalMapper: TeacherLocalMapper,
    private val teacherDataMapper: TeacherDataMapper,
    private val teacherMapper: TeacherMapper,
    private val database: TelaDatabase,
) : ViewModel() {

    /**
     * Starts as an empty list rather than null, so observers receive a list before any schools are
     * set.
     */
    var districtSchools = MutableLiveData<List<DistrictSchool>>(ArrayList())

    var showLicensingDialog = MutableLiveData(false)

    /**
     * Starts at step 1 and holds the splash screen's current step for observers.
     */
    var splashStep = MutableLiveData(1)

    /**
     * Here the success flag means only that the request completed. A body with status not true,
     * null data, or a null body (as Retrofit returns for non-2xx codes) still reports true with a
     * null school. Only a transport failure reports false.
     */
    fun getSchoolInfo(telaSchoolNumber: String, callback: (success: Boolean, response: School?) -> Unit) {
        httpApiService.getSchoolInfo(telaSchoolNumber).enqueue(object : Callback<SchoolDto> {
            override fun onResponse(call: Call<SchoolDto>, response: Response<SchoolDto>) {
                val resBody = response.body()
                // The braceless outer if wraps the inner one, so a miss on either check falls
                // through to the null result below.
                if (resBody?.status == true)
                    if (resBody.data != null) {
                        val school = resBody.data
                        callback.invoke(true, school)
                        return
                    }

                callback.invoke(true, null)
            }

            override fun onFailure(call: Call<SchoolDto>, t: Throwable) {
                callback.invoke(false, null)
            }

        })
    }
    /**
     * Follows the same reporting rule as getSchoolInfo: true with null districts when the body is
     * unusable, and false only from onFailure.
     */
    fun getDistricts(callback: (success: Boolean, response: List<District>?) -> Unit) {
        legacyApiService.getDistricts().enqueue(object : Callback<DistrictRemoteDto> {
            override fun onResponse(call: Call<DistrictRemoteDto>, response: Response<DistrictRemoteDto>) {
                val resBody = response.body()
                if (resBody?.status == true)
                    if (resBody.data != null) {
                        // Swaps the remote fields. The UI name takes the remote region when it is
                        // present, else the remote name, and the UI region always takes the remote
                        // name. For example, name "North", region "Zone 1" gives name "Zone 1",
                        // region "North". With region null it gives name "North", region "North".
                        val districts = resBody.data!!.map {
                            District(
                                id = it.id,
                                name = it.region ?: it.name,
                                region = it.name,
                            )
                        }
                        callback.invoke(true, districts)
                        return
                    }

                callback.invoke(true, null)
            }

            override fun onFailure(call: Call<DistrictRemoteDto>, error: Throwable) {
                callback.invoke(false, null)
            }

        })
    }

    /**
     * Unlike the two calls above, an unusable body reports false together with a fixed message.
     * The error text is null only on success.
     */
    fun getSchoolsInDistrict(districtId: String, callback: (success: Boolean, errorMsg: String?, response: List<DistrictSchool>?) -> Unit) {
        legacyApiService.getSchoolsInDistrict(districtId).enqueue(object : Callback<DistrictSchoolsDataDto> {
            override fun onResponse(call: Call<DistrictSchoolsDataDto>, response: Response<DistrictSchoolsDataDto>) {
                val resBody = response.body()
                if (resBody?.status == true)
                    if (resBody.data != null) {
                        val schools = resBody.data
                        callback.invoke(true, null, schools)
                        return
                    }
                // Reached for a null body, status not true, or null data alike, so the caller
                // cannot tell these cases apart.
                callback.invoke(false, "Error loading schools in district", null)
            }

            override fun onFailure(call: Call<DistrictSchoolsDataDto>, error: Throwable) {
                callback.invoke(false, error.localizedMessage ?: "Error loading schools in district", null)
            }

        })
    }

    /**
     * Reads body() several times. Retrofit returns the same already-parsed object each time, so
     * the checks and the delivered data agree.
     */
    fun getSchoolDeviceNo(schoolId: String, callback: (passed: Boolean, errorMsg: String?, response: SchoolDeviceNo?) -> Unit) {
        legacyApiService.getSchoolDeviceNo(schoolId).enqueue(object : Callback<SchoolDeviceNoDto> {
            override fun onResponse(call: Call<SchoolDeviceNoDto>, response: Response<SchoolDeviceNoDto>) {
                if (response.body()?.status == true)
                    if (response.body()?.data != null) {
                        callback.invoke(true, null, response.body()?.data)
                        return
                    }

                callback.invoke(false, "Error loading Schools TELA Number", null)
            }

            override fun onFailure(call: Call<SchoolDeviceNoDto>, error: Throwable) {
                callback.invoke(false, error.localizedMessage ?: "Error loading School TELA Number", null)
            }

        })
    }

    /**
     * On success the server's data value itself is passed as the message. The callback therefore
     * gets that value in the message slot, not null.
     */
    fun registerSchool(body: RegisterSchoolRemote, callback: (status: Boolean, message: String?)->Unit) {
        legacyApiService.registerSchool(body).enqueue(object : Callback<RegisterSchoolDto> {
            override fun onResponse(call: Call<RegisterSchoolDto>, response: Response<RegisterSchoolDto>){
                if(response.body()?.status == true)
                    if(response.body()?.data != null) {
                        callback.invoke(true, response.body()?.data)
                        return
                    }

                 callback.invoke(false, "Registration failed")
            }
            override fun onFailure(call: Call<RegisterSchoolDto>, error:Throwable) {
                // Uses message rather than localizedMessage, falling back to the fixed text when
                // it is null.
                callback.invoke(false, error.message?:"Registration failed")
            }
        })
    }

    /**
     * Pairs the registration number with the stored school phone, or an empty string when no
     * school is stored, and with the stored teacher's id.
     */
    fun saveSchoolRegNumber(regNumber: String, callback: (status: Boolean, message: String?)->Unit) {
        val phoneNumber = prefs.school?.phoneNumber ?: ""
        val body = SchoolRegNo(regNumber, phoneNumber, prefs.teacher.id)
        legacyApiService.saveSchoolRegNo(body).enqueue(object : Callback<GenericDto> {
            override fun onResponse(call: Call<GenericDto>, response: Response<GenericDto>){
                // Success needs both a true status and non-null data, but the data's contents are
                // not used.
                if(response.body()?.status == true)
                    if(response.body()?.data != null) {
                        callback.invoke(true, null)
                        return
                    }

                callback.invoke(false, "Error saving school registration number")
            }
            override fun onFailure(call: Call<GenericDto>, error:Throwable) {
                callback.invoke(false, error.message?:"Registration failed")
            }
        })
    }

    /**
     * This response type uses a response flag and a teachers list instead of status and data. Only
     * a non-null list with a true flag reaches the save-and-reload path.
     */
    fun getSchoolStaff(callback: (error: String?, response: List<Teacher>?) -> Unit) {
        val phoneNumber = prefs.school?.phoneNumber ?: ""
        legacyApiService.getSchoolStaff(phoneNumber).enqueue(object : Callback<TeachersRemoteDto> {
            override fun onResponse(call: Call<TeachersRemoteDto>, response: Response<TeachersRemoteDto>) {
                val resBody = response.body()
                if (resBody?.response == true) {
                    if (resBody.teachers != null) {
                        val staff = resBody.teachers

                        // Room work leaves the callback thread here, since Retrofit's enqueue
                        // callbacks on Android arrive on the main thread. A fresh CoroutineScope
                        // is not tied to the view model's lifecycle, so the save and callback
                        // still run after the view model is cleared.
                        CoroutineScope(Dispatchers.Default).launch {
                            database.teacherDao()
                                .saveTeachers(staff.map {
                                    // Maps remote to data with teacherRemoteMapper.mapTo, then
                                    // data to local with teacherLocalMapper.mapFrom, for each
                                    // fetched teacher.
                                    teacherLocalMapper.mapFrom(teacherRemoteMapper.mapTo(it))
                                })

                            // Returns what getTeachers yields after the save, not the fetched
                            // list. The callback therefore reflects the table's contents, and each
                            // row is mapped back through local, data and UI forms.
                            val localTeachers = database.teacherDao().getTeachers().map {
                                teacherMapper.mapFrom(teacherDataMapper.mapTo(teacherLocalMapper.mapTo(it)))
                            }
                            // Switches back to the main dispatcher so the caller can touch views
                            // or LiveData directly.
                            CoroutineScope(Dispatchers.Main).launch {
                                callback.invoke(null, localTeachers)
                            }
                        }
                        // Returning here skips the error callback below; the real result arrives
                        // later from the coroutine.
                        return
                    }
                }
                callback.invoke("Error loading school staff", null)
            }

            override fun onFailure(call: Call<TeachersRemoteDto>, error: Throwable) {
                callback.invoke(error.localizedMessage ?: "Error loading school staff", null)
            }

        })
    }

    /**
     * Converts the UI teacher down to its remote form by running the mappers in the reverse order
     * of the reload path.
     */
    fun enrollHeadTeacher(teacher: Teacher, callback: (error: String?, user: Teacher?) -> Unit) {
        val teacherRemote = teacherDataMapper.mapFrom(teacherMapper.mapTo(teacher)).let {
            teacherRemoteMapper.mapFrom(it)
        }
        // An empty id means the teacher has no server record yet, so it is enrolled. Any other id,
        // such as "42", sends an update keyed by employeeNumber instead.
        val request = if(teacher.id.isEmpty())
            legacyApiService.enrollHeadTeacher(teacherRemote)
        else
            legacyApiService.updateHeadTeacher(teacherRemote, teacher.employeeNumber)

        request.enqueue(object : Callback<TeacherUploadResponse> {
            override fun onResponse(call: Call<TeacherUploadResponse>, response: Response<TeacherUploadResponse>) {
                val resBody = response.body()
                if (resBody?.status == true) {
                    if (response.body()?.data != null) {
                        val remoteTeacher = response.body()!!.data!!
                        CoroutineScope(Dispatchers.Default).launch {
                            database.teacherDao().saveTeacher(teacherLocalMapper.mapFrom(teacherRemoteMapper.mapTo(remoteTeacher)))
                            // Reads the saved row back by the id the server returned. This assumes
                            // that id is non-null and that saveTeacher stored a row under it;
                            // otherwise the non-null assertions throw inside the coroutine and the
                            // callback never runs.
                            val localTeacher = teacherMapper.mapFrom(teacherDataMapper.mapTo(teacherLocalMapper.mapTo(database.teacherDao().getTeacherFromId(remoteTeacher.id!!)!!)))

                            CoroutineScope(Dispatchers.Main).launch {
                                callback.invoke(null, localTeacher)
                            }
                        }
                        return
                    }
                }
                callback.invoke("Error enrolling head teacher please retry", null)
            }

            override fun onFailure(call: Call<TeacherUploadResponse>, error: Throwable) {
                callback.invoke(error.localizedMessage
                    ?: "Error enrolling head teacher, please retry", null)
            }

        })
    }

    /**
     * Only the status flag is checked. The code in the body is not passed on, so the caller learns
     * only whether the lookup succeeded.
     */
    fun getSchoolHtCode(callback: (success: Boolean, errorMsg: String?) -> Unit) {
        val phoneNumber = prefs.school?.phoneNumber ?: ""

        legacyApiService.getSchoolHtCode(phoneNumber).enqueue(object : Callback<HTCodeDto> {
            override fun onResponse(call: Call<HTCodeDto>, response: Response<HTCodeDto>) {
                val resBody = response.body()
                if (resBody?.status == true){
                    callback.invoke(true, null)
                    return
                }

                callback.invoke(false, "Error loading head teacher code")
            }

            override fun onFailure(call: Call<HTCodeDto>, error: Throwable) {
                callback.invoke(false, error.localizedMessage ?: "Error loading head teacher code")
            }

        })
    }

    /**
     * Any non-null body counts as success whatever its contents, because no status field is
     * inspected. A non-2xx reply has a null body in Retrofit and so takes the error branch.
     */
    fun sendFeedback(feedback: UserFeedback, callback: (response: UserFeedbackResponse?, errorMsg: String?) -> Unit) {
        legacyApiService.sendFeedback(feedback).enqueue(object : Callback<UserFeedbackResponse> {
            override fun onResponse(call: Call<UserFeedbackResponse>, response: Response<UserFeedbackResponse>) {
                if (response.body() != null)
                    callback.invoke(response.body(), null)
                else
                    callback.invoke(null, "Error sending feedback, please retry")
            }

            override fun onFailure(call: Call<UserFeedbackResponse>, error: Throwable) {
                callback.invoke(null, error.localizedMessage ?: "Error sending feedback, please retry")
            }

        })
    }


}
