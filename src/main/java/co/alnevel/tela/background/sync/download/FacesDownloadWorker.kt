/*
 * Syncs staff face images from the server into local storage. doWork sends the non-empty local
 * teacher ids and gets back each staff member's face file names. It marks every staff member with
 * at least one missing local file for download, and collects stored face paths the server no
 * longer lists so they can be deleted. downloadFaceFiles then fetches those staff members in
 * chunks of five, decodes each missing file into the staff directory, runs the saved files through
 * the image analyser and records them through faceDao. Errors are logged, and the worker returns
 * success in every case.
 */
package co.alnevel.tela.background.sync.download

import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.alnevel.facenet.database.model.FaceInfo
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.facenet.utils.analysers.ImageAnalyser
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.models.TeacherFaceLocal
import co.alnevel.remote_datasource.apiService.FilesApiService
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.background.sync.SyncDialog
import co.alnevel.tela.common.utils.Utility
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@HiltWorker
class FacesDownloadWorker
@AssistedInject
constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    private val filesApiService: FilesApiService,
    private val database: TelaDatabase,
) : CoroutineWorker(context, params) {
    private val faceDao = database.teacherFaceDao()
    val imageAnalyser = ImageAnalyser(context)

    override suspend fun doWork(): Result {
        try {
            val message = "Loading face file information for staffs"
            SyncDialog.broadCastStatus(message)
            // Blank ids are dropped so they are never sent in the request.
            val staffs = database.teacherDao().getTeachers().filter { it.id.isNotEmpty() }.map { it.id }
            val response = filesApiService.getFaceFileNames(body = staffs)
            val responseData = response.data
            // On a false status or null data nothing is deleted or downloaded, but the completion
            // broadcasts below still go out.
            if (response.status && responseData != null) {
                val downLoadUserIds = arrayListOf<String>()
                val deleteFiles = arrayListOf<String>()
                responseData.forEach { staff ->
                    val staffDir = FaceUtilities.getUserDir(context = context, userId = staff.staffId)
                    val existing = arrayListOf<String>()

                    staff.faceFiles.forEach { f ->
                        val targetFile = fileInDir(staffDir, f.name) ?: return@forEach
                        // A staff id is added once, however many of its files are missing. Later
                        // the whole staff entry is requested, but files that already exist are
                        // skipped when writing.
                        if (downLoadUserIds.contains(staff.staffId).not() && targetFile.exists().not()) {
                            downLoadUserIds.add(staff.staffId)
                        }
                        // Paths are stored in absolute form so they can be compared exactly with
                        // facePath values from the database. A stored face survives only if its
                        // path matches one listed here.
                        existing.add(targetFile.absolutePath)
                    }

                    // Stored faces no longer listed on the server are removed
                    deleteFiles.addAll(faceDao.getStaffFaces(staff.staffId).map { it.facePath }.filter { existing.contains(it).not() })
                }

                if (deleteFiles.isNotEmpty()) {
                    FaceUtilities.deleteFaces(context, deleteFiles)
                }

                if (downLoadUserIds.isNotEmpty()) {
                    downloadFaceFiles(downLoadUserIds)
                }
            }
        } catch (e: Exception) {
            Utility.logError(e, "FacesDownloadWorker")
        }

        // This runs even after a caught exception, so listeners always get the completion action
        // and the STAFFS broadcast.
        SyncDialog.broadCastStatus("Face files downloaded successfully", action = "FaceInfoDownload")
        context.sendBroadcast(Intent(MqttAction.STAFFS.action).setPackage(context.packageName))
        return Result.success()
    }

    private fun fileInDir(dir: File, name: String): File? {
        val file = File("${dir.absolutePath}/$name")
        val base = dir.canonicalFile
        val resolved = file.canonicalFile
        // Canonical paths resolve ".." and similar parts. A name like "../x.jpg" resolves outside
        // base and returns null, so the file is skipped. A name of "" or "." resolves to base
        // itself and is also rejected. When the check passes, the non-canonical file is returned.
        return if (resolved != base && resolved.toPath().startsWith(base.toPath())) file else null
    }

    suspend fun downloadFaceFiles(staffIds: ArrayList<String>) {
        // For example, 12 ids give chunks of 5, 5 and 2, and the first message reads "chunk 1 of
        // 3".
        val chunks = staffIds.toList().chunked(5)
        chunks.forEachIndexed { i, chunk ->
            val message = "Downloading faces files, chunk ${i + 1} of ${chunks.size}"
            SyncDialog.broadCastStatus(message)

            // A failure inside one chunk is logged, and the loop moves on to the next chunk.
            try {
                val response = filesApiService.getFaceFiles(body = chunk)
                val responseData = response.data
                if (response.status && responseData != null) {
                    val faceList = arrayListOf<FaceInfo>()
                    responseData.forEach { d ->
                        val staffDir = FaceUtilities.getUserDir(context = context, userId = d.staffId)
                        d.faceFiles.forEach { f ->
                            val targetFile = fileInDir(staffDir, f.name) ?: return@forEach
                            if (targetFile.exists()) {
                                return@forEach
                            }
                            try {
                                // Strip the data URI prefix before decoding
                                val index = f.base64File.indexOf(",")
                                val imageData = f.base64File.substring(index + 1)
                                val imageByteArray = Base64.decode(imageData, Base64.DEFAULT)
                                FileOutputStream(targetFile).use { it.write(imageByteArray) }
                                faceList.add(FaceInfo(d.staffId, targetFile.absolutePath, ""))
                            } catch (e: IOException) {
                                Utility.logError(e, "Base64 Save")
                            }
                        }
                    }

                    // Only files written in this chunk are analysed and inserted. Files skipped as
                    // existing or that failed to save are not included.
                    if (faceList.isNotEmpty()) {
                        val analysingMessage = "Analysing ${faceList.size} downloaded face files"
                        SyncDialog.broadCastStatus(analysingMessage)
                        // The callback ignores its three arguments. Whenever the analyser calls
                        // it, it inserts a row for every file in faceList, with both flags false
                        // and 0L.
                        imageAnalyser.analyseFiles(info = faceList) { _, _, _ ->
                            faceList.forEach { faceInfo ->
                                faceDao.insertFace(TeacherFaceLocal(faceInfo.userId, faceInfo.facePath, false, false, 0L))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Utility.logError(e, "FacesDownloadWorker")
            }
        }
    }
}
