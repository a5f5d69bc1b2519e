/*
 * Retrofit calls for staff face files, all suspend functions: two POSTs take a list of staff ids
 * and return FaceDownloadDto, and upload sends multipart parts under one staff id.
 */
package co.alnevel.remote_datasource.apiService

import co.alnevel.remote_datasource.model.dto.FaceDownloadDto
import co.alnevel.remote_datasource.model.dto.FaceUploadDto
import co.alnevel.remote_datasource.model.dto.GenericDto

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface FilesApiService {
    @POST("TelaFaces/staffFaceNames")
    suspend fun getFaceFileNames(@Body body: List<String>): FaceDownloadDto

    @POST("TelaFaces/staffFaces")
    suspend fun getFaceFiles(@Body body: List<String>): FaceDownloadDto

    @Multipart
    @POST("TelaFaces/{staffId}/list")
    suspend fun uploadFaceFiles(
        @Path("staffId") staffId: String,
        @Part files: List<MultipartBody.Part>
    ): FaceUploadDto

    /**
     * Removal is a PUT to the same path as upload, with the file names to drop in the body.
     */
    @PUT("TelaFaces/{staffId}/list")
    suspend fun deleteFaceFiles(
        @Path("staffId") staffId: String,
        @Body fileNames:List<String>
    ): GenericDto


}
