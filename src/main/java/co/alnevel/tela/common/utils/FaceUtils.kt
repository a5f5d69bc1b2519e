/*
 * Moves face images into per-staff directories and rebuilds the face analysis records from the
 * files on disk, showing a progress dialog while it works. initialise runs the chosen jobs one
 * after the other on FaceUtilities.singleDispatcher, migration first. Both jobs save face rows
 * through the teacher face DAO of TelaDatabase and hand each file to the shared ImageAnalyser.
 * They report progress through updateProgress, which drives the shared kProgressHUD on the UI
 * thread.
 */
package co.alnevel.tela.common.utils

import androidx.fragment.app.FragmentActivity
import co.alnevel.facenet.database.DetectionDatabase
import co.alnevel.facenet.database.model.FaceInfo
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.facenet.utils.analysers.ImageAnalyser
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.models.TeacherFaceLocal
import co.alnevel.tela.prefs
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FaceUtils @Inject constructor(
    val activity: FragmentActivity,
    private val database: TelaDatabase
) {

    val imageAnalyser: ImageAnalyser = ImageAnalyser(activity)

    /**
     * The dialog counts from 0 to 100 so that updateProgress can pass a whole percentage, and the
     * user cannot cancel it.
     */
    val kProgressHUD = Utility.getProgressIndicator(activity).apply {
        setStyle(KProgressHUD.Style.PIE_DETERMINATE)
        setCancellable(false)
        setMaxProgress(100)
        setProgress(0)
    }

    /**
     * Both flags default to false, so a bare call launches a coroutine that does no work.
     */
    fun initialise(luxand: Boolean = false, analyseAll: Boolean = false){
        CoroutineScope(FaceUtilities.singleDispatcher).launch {
            if (luxand) migrateLuxandFaces()
            if (analyseAll) analyseAllFaceFiles()
        }
    }

    /**
     * This is called from the background dispatcher, so the dialog update is posted to the main
     * thread; a value of exactly 100 closes the dialog if it is showing.
     */
    private fun updateProgress(progress: Int){
        activity.runOnUiThread {
            kProgressHUD.setProgress(progress)
            if (progress == 100 && kProgressHUD.isShowing) kProgressHUD.dismiss()
        }
    }

    private suspend fun migrateLuxandFaces(){
        // Only rows whose stored path contains "luxand" are migrated.
        val allFaces = database.teacherFaceDao().getAllFaces().filter {
            it.facePath.contains("luxand")
        }
        if (allFaces.isNotEmpty()){
            activity.runOnUiThread {
                kProgressHUD?.setLabel("Analysing old face data, please wait")
                kProgressHUD?.show()
            }
        }
        allFaces.forEachIndexed { index, teacherFaceLocal ->
            val userDir = FaceUtilities.getUserDir(activity, teacherFaceLocal.staffId)
            val oldFile = File(teacherFaceLocal.facePath)

            if(!oldFile.exists()) {
                // Progress follows the row's position, so skipped rows still move it on; for
                // example, the 2nd of 4 rows gives (2*100)/4 = 50.
                updateProgress(((index+1)*100)/allFaces.size)
                return@forEachIndexed
            }
            // A file that is already in the user's directory is left where it is.
            if (oldFile.parentFile?.absolutePath == userDir.absolutePath){
                updateProgress(((index+1)*100)/allFaces.size)
                return@forEachIndexed
            }

            val newFile = File("${userDir.absolutePath}/${oldFile.name}")
            if (!oldFile.renameTo(newFile)) {
                updateProgress(((index+1)*100)/allFaces.size)
                return@forEachIndexed
            }
            // The row is saved under its new path before the row keyed by the old path is deleted.
            database.teacherFaceDao().insertFace(
                teacherFaceLocal.copy(facePath = newFile.absolutePath)
            )
            imageAnalyser.analyseFiles(listOf(FaceInfo(userId = teacherFaceLocal.staffId, path = newFile.absolutePath)), runResponse = { _, _, _ -> })
            database.teacherFaceDao().deleteFace(teacherFaceLocal.facePath)
            oldFile.delete()
            updateProgress(((index+1)*100)/allFaces.size)
        }
        // This also runs when no rows matched, in which case the dialog was never shown.
        activity.runOnUiThread {
            kProgressHUD.dismiss()
        }
    }

    private suspend fun analyseAllFaceFiles(){
        // 30600004 marks that all face files have already been analysed
        if (prefs.filesSynced == 30600004) return
        activity.runOnUiThread {
            kProgressHUD?.setLabel("Analysing face files, please wait")
            kProgressHUD?.show()
        }
        var filesAnalysed = 0
        var totalFiles = 0
        val allUserFiles = HashMap<String, ArrayList<String>>()
        val dao = DetectionDatabase.getDatabase(activity).faceInfoDao()
        // Stored detection records are cleared first, so the scan below rebuilds them all from
        // disk.
        dao.deleteAll()
        // Each subdirectory is treated as one staff id; empty ones are left out, and every file
        // found counts toward totalFiles.
        FaceUtilities.getParentDir(activity).listFiles()?.forEach { userDir ->
            val files = arrayListOf<String>()
            userDir?.listFiles()?.forEach { faceFile ->
                files.add(faceFile.absolutePath)
                totalFiles += 1
            }
            if (userDir != null && files.isNotEmpty()){
                allUserFiles[userDir.name] = files
            }
        }
        if (allUserFiles.isNotEmpty()) {
            val teacherFaceDao = database.teacherFaceDao()
            allUserFiles.forEach { map ->
                val staffId = map.key
                val faceFiles = map.value
                faceFiles.forEach { file ->
                    teacherFaceDao.insertFace(TeacherFaceLocal(staffId = staffId, facePath = file, modified = true, deleted = false, timeSynced = 0L))
                    // Progress rises only as the analyser calls back; with 8 files in total, the
                    // 2nd callback shows 25.
                    imageAnalyser.analyseFiles(listOf(FaceInfo(staffId, file)), runResponse = { _, _, _ ->
                        filesAnalysed += 1
                        updateProgress((filesAnalysed*100)/totalFiles)
                    })
                }
            }
            // The flag is set only when some files were found, so if none were found the scan runs
            // again on the next call.
            prefs.filesSynced = 30600004
        }
        activity.runOnUiThread {
            kProgressHUD.dismiss()
        }
    }
}
