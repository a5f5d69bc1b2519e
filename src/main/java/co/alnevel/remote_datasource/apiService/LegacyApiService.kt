/*
 * Retrofit endpoints for school and teacher setup, in two calling styles: most methods return a
 * Call, which does nothing until the caller executes or enqueues it, while the suspend ones return
 * the parsed body directly. Each @Path argument is URL-encoded into its own segment of the URL.
 */
package co.alnevel.remote_datasource.apiService

import co.alnevel.datasource.model.dto.DistrictSchoolsDataDto
import co.alnevel.datasource.model.dto.HTCodeDto
import co.alnevel.domain.entities.dto.SchoolDeviceNoDto
import co.alnevel.remote_datasource.model.RegisterSchoolRemote
import co.alnevel.remote_datasource.model.SchoolRegNo
import co.alnevel.remote_datasource.model.TeacherRemote
import co.alnevel.remote_datasource.model.UserFeedback
import co.alnevel.remote_datasource.model.dto.DistrictRemoteDto
import co.alnevel.remote_datasource.model.dto.GenericDto
import co.alnevel.remote_datasource.model.dto.RegisterSchoolDto
import co.alnevel.remote_datasource.model.dto.TeacherUploadResponse
import co.alnevel.remote_datasource.model.dto.TeachersRemoteDto
import co.alnevel.remote_datasource.model.dto.UserFeedbackResponse

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LegacyApiService{




    //register teacher
    @POST("teachers")
    fun enrollHeadTeacher(@Body requestBody: TeacherRemote): Call<TeacherUploadResponse>

    //get district list
    @GET("districts")
    fun getDistricts(): Call<DistrictRemoteDto>

    /**
     * Returns the body as a JSONObject, so callers read its fields by key rather than through a
     * DTO.
     */
    @GET("schoolCoordinates/{phone_number}")
    suspend fun getSchoolCoordinates(@Path("phone_number") phoneNumber: String): JSONObject

    /**
     * The district id fills the middle path segment, and the trailing districtsId is a fixed
     * literal.
     */
    @GET("districts/schools/{districtId}/districtsId")
    fun getSchoolsInDistrict(@Path("districtId") districtId: String): Call<DistrictSchoolsDataDto>

    /**
     * schoolTelaNumber fills the path, and the reply is parsed into HTCodeDto.
     */
    @GET("school/HTcode/{schoolTelaNumber}/schoolTelaNumber")
    fun getSchoolHtCode(@Path("schoolTelaNumber") schoolTelaNumber: String): Call<HTCodeDto>



    @GET("school/{schoolId}/schoolId")
    fun getSchoolDeviceNo(@Path("schoolId") schoolId: String): Call<SchoolDeviceNoDto>


    //register school
    @POST("school/selfEnrollment")
    fun registerSchool(@Body body: RegisterSchoolRemote): Call<RegisterSchoolDto>

    /**
     * The Kotlin parameter is named schoolId, but its value fills the phoneNumber segment.
     */
    @GET("school/{phoneNumber}")
    suspend fun getSchoolInfo(@Path("phoneNumber") schoolId: String): JSONObject

    //download school term
    @GET("activeterm")
    suspend fun getSchoolTerm(): JSONObject

    //download class list
    @GET("classes/{device_number}")
    suspend fun schoolClassDownload(@Path("device_number") deviceNumber: String): JSONObject

    //download registered staff
    @GET("teachers/{deviceNumber}")
    fun getSchoolStaff(@Path("deviceNumber") deviceNumber: String): Call<TeachersRemoteDto>

    /**
     * Replies with GenericDto, the same reply type the file and clock-in services use.
     */
    @POST("schoolRegistrationNumber")
    fun saveSchoolRegNo(@Body requestBody: SchoolRegNo): Call<GenericDto>

    //send feedback to the server
    @POST("userFeedback")
    fun sendFeedback(@Body feedback: UserFeedback): Call<UserFeedbackResponse>

    /**
     * Same path prefix and reply type as enrollHeadTeacher, but a PUT with the teacher code in the
     * path picks the record to replace.
     */
    @PUT("teachers/{teacher_code}")
    fun updateHeadTeacher(
        @Body requestBody: TeacherRemote,
        @Path("teacher_code") teacherCode: String
    ): Call<TeacherUploadResponse>
}
