/*
 * Suspend Retrofit calls for clock-in sync: school data, clock-in lists and clock-out lists are
 * each POSTed as bodies, and every reply parses to GenericDto.
 */
package co.alnevel.remote_datasource.apiService

import co.alnevel.remote_datasource.model.ClockInRemote
import co.alnevel.remote_datasource.model.ClockOutRemote
import co.alnevel.remote_datasource.model.MqttSync
import co.alnevel.remote_datasource.model.dto.GenericDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MqttProducerApiService {
    @POST("telaClockIn/schoolData")
    suspend fun postData(
        @Body body: MqttSync
    ): GenericDto

    @POST("telaClockIn/list")
    suspend fun clockInUpload(
        @Body body: List<ClockInRemote>
    ): GenericDto

    @POST("telaClockIn/outs")
    suspend fun clockOutUpload(
        @Body body: List<ClockOutRemote>
    ): GenericDto

    /**
     * When the caller omits it, date defaults to "All" and is still sent as ?date=All.
     */
    @GET("telaClockIn/synchronize/{telaSchoolNumber}")
    suspend fun receiveData(
        @Path("telaSchoolNumber") telaSchoolNumber:String,
        @Query("date") date:String="All"
    ): GenericDto
}
