/*
 * One Retrofit Call that POSTs with no body, sending telaSchoolNumber only in the path and
 * returning SchoolDto.
 */
package co.alnevel.remote_datasource.apiService

import co.alnevel.domain.entities.dto.SchoolDto

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

interface MqttConsumerApiService {
    @POST("validateSchool/{telaSchoolNumber}")
    fun getSchoolInfo(@Path("telaSchoolNumber") telaSchoolNumber: String):Call<SchoolDto>
}
