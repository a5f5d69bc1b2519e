/*
 * Pushes locally changed school records to the server in a fixed order and then reconciles staff
 * face files. doWork reads each kind of pending row from TelaDatabase and converts it with a local
 * mapper's mapTo and then a remote mapper's mapFrom. It posts the batch, mostly inside an MqttSync
 * envelope that carries the term id and school number from prefs. When the response is accepted,
 * it stamps timeSynced on the rows and saves them back. Every step runs in sequence inside one try
 * block, so an exception in any step skips all later steps.
 */
package co.alnevel.tela.background.sync.upload

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.mappers.ClockInLocalMapper
import co.alnevel.local_datasource.mappers.ClockOutLocalMapper
import co.alnevel.local_datasource.mappers.LearnerHeadCountLocalMapper
import co.alnevel.local_datasource.mappers.LearnersAttendanceLocalMapper
import co.alnevel.local_datasource.mappers.LessonLocalMapper
import co.alnevel.local_datasource.mappers.LessonTaskLocalMapper
import co.alnevel.local_datasource.mappers.LessonTaskSupervisionLocalMapper
import co.alnevel.local_datasource.mappers.SchoolClassLocalMapper
import co.alnevel.local_datasource.mappers.TeacherLocalMapper
import co.alnevel.local_datasource.mappers.TimeAttendanceLocalMapper
import co.alnevel.remote_datasource.apiService.FilesApiService
import co.alnevel.remote_datasource.apiService.MqttProducerApiService
import co.alnevel.remote_datasource.mapper.ClockInRemoteMapper
import co.alnevel.remote_datasource.mapper.ClockOutRemoteMapper
import co.alnevel.remote_datasource.mapper.LearnerHeadCountRemoteMapper
import co.alnevel.remote_datasource.mapper.LearnersAttendanceRemoteMapper
import co.alnevel.remote_datasource.mapper.LessonRemoteMapper
import co.alnevel.remote_datasource.mapper.LessonTaskRemoteMapper
import co.alnevel.remote_datasource.mapper.LessonTaskSupervisionRemoteMapper
import co.alnevel.remote_datasource.mapper.SchoolClassRemoteMapper
import co.alnevel.remote_datasource.mapper.TeacherRemoteMapper
import co.alnevel.remote_datasource.mapper.TimeAttendanceRemoteMapper
import co.alnevel.remote_datasource.model.MqttSync
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.background.sync.SyncDialog
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Hilt assisted-injection worker: WorkManager supplies the Context and WorkerParameters at run
 * time, and Hilt supplies the database, the two API services and one local/remote mapper pair per
 * record type.
 */
@HiltWorker
class DataUploadWorker
@AssistedInject
constructor(
    @Assisted val context: Context,
    private val database: TelaDatabase,
    @Assisted workerParams: WorkerParameters,
    private val mqttProducerApiService: MqttProducerApiService,
    private val filesApiService: FilesApiService,
    private val lessonLocalMapper: LessonLocalMapper,
    private val lessonRemoteMapper: LessonRemoteMapper,
    private val teacherLocalMapper: TeacherLocalMapper,
    private val teacherRemoteMapper: TeacherRemoteMapper,
    private val clockInLocalMapper: ClockInLocalMapper,
    private val clockInRemoteMapper: ClockInRemoteMapper,
    private val clockOutLocalMapper: ClockOutLocalMapper,
    private val clockOutRemoteMapper: ClockOutRemoteMapper,
    private val lessonTaskLocalMapper: LessonTaskLocalMapper,
    private val lessonTaskRemoteMapper: LessonTaskRemoteMapper,
    private val schoolClassLocalMapper: SchoolClassLocalMapper,
    private val schoolClassRemoteMapper: SchoolClassRemoteMapper,
    private val timeAttendanceLocalMapper: TimeAttendanceLocalMapper,
    private val timeAttendanceRemoteMapper: TimeAttendanceRemoteMapper,
    private val learnerHeadCountLocalMapper: LearnerHeadCountLocalMapper,
    private val learnerHeadCountRemoteMapper: LearnerHeadCountRemoteMapper,
    private val learnersAttendanceLocalMapper: LearnersAttendanceLocalMapper,
    private val learnersAttendanceRemoteMapper: LearnersAttendanceRemoteMapper,
    private val lessonSupervisionLocalMapper: LessonTaskSupervisionLocalMapper,
    private val lessonSupervisionRemoteMapper: LessonTaskSupervisionRemoteMapper,
) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // Without both a school number and a term id there is nothing to address the upload
            // to, so the run ends at once and still reports success.
            if (prefs.school?.telaSchoolNumber.isNullOrEmpty() || prefs.term?.id.isNullOrEmpty())
                return Result.success()
            SyncDialog.broadCastStatus("Preparing updated school coordinates")
            val schoolCoordinates = prefs.schoolCoordinates
            // Coordinates are posted only when neither latitude nor longitude equals 0.0 and the
            // id is still empty. For example, latitude 0.0 with any longitude skips the post. The
            // result is not checked and this worker does not change the id, so the same
            // coordinates are posted again on every run while the id stays empty.
            if (
                schoolCoordinates.latitude != 0.0 &&
                schoolCoordinates.longitude != 0.0 &&
                schoolCoordinates.id.isEmpty()
            ) {
                SyncDialog.broadCastStatus(
                    message = "Saving school coordinates",
                    mqttAction = MqttAction.SCHOOL_COORDINATES.value
                )
                mqttProducerApiService.postData(
                    MqttSync(
                        listOf(prefs.schoolCoordinates),
                        MqttAction.SCHOOL_COORDINATES.value,
                        prefs.term?.id ?: "",
                        prefs.school?.telaSchoolNumber ?: ""
                    )
                )
            }

            SyncDialog.broadCastStatus("Loading updated class streams")
            // Pending classes are mapped before the emptiness check, so the mapping also runs on
            // an empty list. A batch counts as accepted only when result.status is true and
            // result.data is non-null.
            val schoolClasses = database.schoolClassDao().getUpdatedClasses()
            val remoteSchoolClasses = schoolClasses.map {
                schoolClassRemoteMapper.mapFrom(schoolClassLocalMapper.mapTo(it))
            }
            if (schoolClasses.isNotEmpty()) {
                SyncDialog.broadCastStatus(
                    message = "Saving ${remoteSchoolClasses.size} updated class streams",
                    mqttAction = MqttAction.CLASSES.value
                )
                val result = mqttProducerApiService.postData(
                    MqttSync(
                        remoteSchoolClasses,
                        MqttAction.CLASSES.value,
                        prefs.term?.id ?: "",
                        prefs.school?.telaSchoolNumber ?: ""
                    )
                )
                if (result.status && result.data != null) {
                    // map mutates each entity in place and returns the same objects, so the saved
                    // list is the fetched rows with timeSynced set. Each row reads the clock
                    // separately, so stamps in one batch can differ by a few milliseconds. On
                    // rejection nothing is written back.
                    schoolClasses
                        .map {
                            it.timeSynced = System.currentTimeMillis()
                            it
                        }
                        .let {
                            database.schoolClassDao().saveSchoolClasses(it)
                        }
                }
            }

            SyncDialog.broadCastStatus("Preparing updated leaner headcounts")
            // Headcounts follow the same pattern as classes: map every row, post only a non-empty
            // batch, and stamp and save only after an accepted response.
            val headCounts = database.learnerHeadCountDao().getSavedHeadCounts()
            val remoteHeadCounts = headCounts.map {
                learnerHeadCountRemoteMapper.mapFrom(learnerHeadCountLocalMapper.mapTo(it))
            }
            if (headCounts.isNotEmpty()) {
                SyncDialog.broadCastStatus(
                    message = "Saving ${remoteHeadCounts.size} learner headcount records",
                    mqttAction = MqttAction.LEARNER_HEADCOUNTS.value
                )
                val result = mqttProducerApiService.postData(
                    MqttSync(
                        remoteHeadCounts,
                        MqttAction.LEARNER_HEADCOUNTS.value,
                        prefs.term?.id ?: "",
                        prefs.school?.telaSchoolNumber ?: ""
                    )
                )
                if (result.status && result.data != null) {
                    headCounts
                        .map {
                            it.timeSynced = System.currentTimeMillis()
                            it
                        }
                        .let {
                            database.learnerHeadCountDao().saveLearnerHeadCounts(it)
                        }
                }
            }


            SyncDialog.broadCastStatus("Loading updated learner attendances")
            // Unlike the class and headcount steps, attendances are mapped only after the list is
            // known to be non-empty.
            val learnersAttendances = database.learnersAttendanceDao().getSavedAttendances()
            if (learnersAttendances.isNotEmpty()) {
                val remoteLearnersAttendances = learnersAttendances.map {
                    learnersAttendanceRemoteMapper.mapFrom(learnersAttendanceLocalMapper.mapTo(it))
                }
                SyncDialog.broadCastStatus(
                    message = "Saving ${remoteLearnersAttendances.size} learner attendance records",
                    mqttAction = MqttAction.LEARNER_ATTENDANCES.value
                )
                val result = mqttProducerApiService.postData(
                    MqttSync(
                        remoteLearnersAttendances,
                        MqttAction.LEARNER_ATTENDANCES.value,
                        prefs.term?.id ?: "",
                        prefs.school?.telaSchoolNumber ?: ""
                    )
                )
                // Same acceptance rule as the other MqttSync posts: status true and data present.
                // A rejected batch is left unstamped.
                if (result.status && result.data != null) {
                    learnersAttendances
                        .map {
                            it.timeSynced = System.currentTimeMillis()
                            it
                        }
                        .let {
                            database.learnersAttendanceDao().saveAttendances(it)
                        }
                }
            }

            SyncDialog.broadCastStatus("Preparing updated staff clock ins")
            // Clock-ins use a dedicated upload call instead of an MqttSync envelope. For that
            // reason the term id and school number are set on each mapped record here.
            val clockIns = database.clockInDao().getModifiedClockIns()
            val remoteClockIns = clockIns.map {
                clockInRemoteMapper.mapFrom(clockInLocalMapper.mapTo(it)).apply {
                    academicTermId = prefs.term?.id ?: ""
                    telaSchoolNumber = prefs.school?.telaSchoolNumber ?: ""
                }
            }
            if (remoteClockIns.isNotEmpty()) {
                SyncDialog.broadCastStatus(
                    message = "Saving ${remoteClockIns.size} clock in records",
                    mqttAction = MqttAction.CLOCK_INS.value
                )
                val result = mqttProducerApiService.clockInUpload(remoteClockIns)
                // This call is accepted on result.status alone, with no data check. Each clock-in
                // is then stamped and saved one row at a time. On failure the response and payload
                // are handed to Utility.logSyncError, and the local rows are left as they are.
                if (result.status) {
                    clockIns.forEach {
                        it.timeSynced = System.currentTimeMillis()
                        database.clockInDao().saveClockIn(it)
                    }
                } else {
                    Utility.logSyncError(result, remoteClockIns, "ClockIn Upload")
                }
            }

            SyncDialog.broadCastStatus("Preparing updated staff clock outs")
            // Clock-ins are sent before clock-outs in this run. A clock-out without a clockInId is
            // linked to the locally stored clock-in for the same staffId and date.
            val clockOuts = database.clockOutDao().getModifiedClockOuts()
            val remoteClockOuts = clockOuts.map {
                if (it.clockInId.isEmpty()) {
                    val clockIn =
                        database.clockInDao().getClockInForStaffAndDate(it.staffId, it.date)
                    // The resolved id is written onto the local entity before mapping. When no
                    // clock-in matches, the id becomes empty and the filter below drops the record
                    // from this run.
                    it.clockInId = clockIn?.id ?: ""
                }
                clockOutRemoteMapper.mapFrom(clockOutLocalMapper.mapTo(it)).apply {
                    academicTermId = prefs.term?.id ?: ""
                    telaSchoolNumber = prefs.school?.telaSchoolNumber ?: ""
                }
            }.filter { it.clockInId.isNotEmpty() }
            if (remoteClockOuts.isNotEmpty()) {
                SyncDialog.broadCastStatus(
                    message = "Saving ${remoteClockOuts.size} clock out records",
                    mqttAction = MqttAction.CLOCK_OUTS.value
                )
                val result = mqttProducerApiService.clockOutUpload(remoteClockOuts)
                if (result.status) {
                    // Rows are saved back from the sent remote records, converted in reverse
                    // through the remote mapTo and local mapFrom. The saved row therefore carries
                    // the clockInId resolved above, and rows dropped by the filter are not
                    // touched.
                    remoteClockOuts.forEach { remote ->
                        val clockOut = clockOutLocalMapper.mapFrom(clockOutRemoteMapper.mapTo(remote))
                        clockOut.timeSynced = System.currentTimeMillis()
                        database.clockOutDao().saveClockOut(clockOut)
                    }
                } else {
                    // A failed clock-out upload is only logged. The modified rows keep their state
                    // because nothing is saved.
                    Utility.logSyncError(result, remoteClockOuts, "ClockOut Upload")
                }
            }

            SyncDialog.broadCastStatus("Preparing updated staff time attendances")
            // Staff time attendances follow the MqttSync pattern: post a non-empty batch, then
            // stamp and save only when both status and data show acceptance.
            val timeAttendances = database.timeAttendanceDao().getModifiedTimeAttendances()
            val remoteTimeAttendances = timeAttendances.map {
                timeAttendanceRemoteMapper.mapFrom(timeAttendanceLocalMapper.mapTo(it))
            }
            if (remoteTimeAttendances.isNotEmpty()) {
                SyncDialog.broadCastStatus(
                    message = "Saving ${remoteTimeAttendances.size} time attendance records",
                    mqttAction = MqttAction.STAFF_DAILY_TIME_ATTENDANCES.value
                )
                val result = mqttProducerApiService.postData(
                    MqttSync(
                        remoteTimeAttendances,
                        MqttAction.STAFF_DAILY_TIME_ATTENDANCES.value,
                        prefs.term?.id ?: "",
                        prefs.school?.telaSchoolNumber ?: ""
                    )
                )
                if (result.status && result.data != null) {
                    timeAttendances
                        .map {
                            it.timeSynced = System.currentTimeMillis()
                            it
                        }
                        .let {
                            database.timeAttendanceDao().saveTimeAttendances(it)
                        }
                }
            }


            SyncDialog.broadCastStatus("Preparing updated class lessons")
            // Modified lessons are sent under the UPDATE_TIMETABLE_LESSONS action and stamped only
            // after an accepted response.
            val lessons = database.lessonDao().getModifiedLessons()
            val remoteLessons = lessons.map {
                lessonRemoteMapper.mapFrom(lessonLocalMapper.mapTo(it))
            }
            if (remoteLessons.isNotEmpty()) {
                SyncDialog.broadCastStatus(
                    message = "Saving ${remoteLessons.size} updated lesson records",
                    mqttAction = MqttAction.UPDATE_TIMETABLE_LESSONS.value
                )
                val result = mqttProducerApiService.postData(
                    MqttSync(
                        remoteLessons,
                        MqttAction.UPDATE_TIMETABLE_LESSONS.value,
                        prefs.term?.id ?: "",
                        prefs.school?.telaSchoolNumber ?: ""
                    )
                )
                if (result.status && result.data != null) {
                    lessons
                        .map {
                            it.timeSynced = System.currentTimeMillis()
                            it
                        }
                        .let {
                            database.lessonDao().saveLessons(it)
                        }
                }
            }

            SyncDialog.broadCastStatus("Preparing updated lesson tasks")
            // Lesson tasks are posted under the STAFF_DAILY_TIMETABLES action, and the progress
            // message uses the same action value.
            val lessonTasks = database.lessonTaskDao().getChangedTasks()
            val remoteLessonTasks = lessonTasks.map {
                lessonTaskRemoteMapper.mapFrom(lessonTaskLocalMapper.mapTo(it))
            }
            if (remoteLessonTasks.isNotEmpty()) {
                SyncDialog.broadCastStatus(
                    message = "Saving ${remoteLessonTasks.size} lesson task records",
                    mqttAction = MqttAction.STAFF_DAILY_TIMETABLES.value
                )
                val result = mqttProducerApiService.postData(
                    MqttSync(
                        remoteLessonTasks,
                        MqttAction.STAFF_DAILY_TIMETABLES.value,
                        prefs.term?.id ?: "",
                        prefs.school?.telaSchoolNumber ?: ""
                    )
                )
                if (result.status && result.data != null) {
                    lessonTasks
                        .map {
                            it.timeSynced = System.currentTimeMillis()
                            it
                        }
                        .let {
                            database.lessonTaskDao().saveLessonTasks(it)
                        }
                }
            }

            SyncDialog.broadCastStatus("Preparing updated task supervisions")
            // Task supervisions use the same map, post, stamp and save sequence. The rows are
            // fetched through taskSupervisionDao's changed-supervision query.
            val supervisions = database.taskSupervisionDao().getChangedStaffSupervisions()
            val remoteSupervisions = supervisions.map {
                lessonSupervisionRemoteMapper.mapFrom(lessonSupervisionLocalMapper.mapTo(it))
            }
            if (remoteSupervisions.isNotEmpty()) {
                SyncDialog.broadCastStatus(
                    message = "Saving ${remoteSupervisions.size} lesson task supervision records",
                    mqttAction = MqttAction.STAFF_DAILY_TASK_SUPERVISIONS.value
                )
                val result = mqttProducerApiService.postData(
                    MqttSync(
                        remoteSupervisions,
                        MqttAction.STAFF_DAILY_TASK_SUPERVISIONS.value,
                        prefs.term?.id ?: "",
                        prefs.school?.telaSchoolNumber ?: ""
                    )
                )
                if (result.status && result.data != null) {
                    supervisions
                        .map {
                            it.timeSynced = System.currentTimeMillis()
                            it
                        }
                        .let {
                            database.taskSupervisionDao().saveTaskSupervisions(it)
                        }
                }
            }

            SyncDialog.broadCastStatus("Preparing updated staff data")
            // Staff records are sent before any face step runs.
            val teachers = database.teacherDao().getModifiedStaffData()
            val remoteTeachers = teachers.map {
                teacherRemoteMapper.mapFrom(teacherLocalMapper.mapTo(it)).apply {
                    // faces are not sent with the staff records
                    faces = null
                }
            }
            if (remoteTeachers.isNotEmpty()) {
                SyncDialog.broadCastStatus(
                    message = "Saving ${remoteTeachers.size} teacher records",
                    mqttAction = MqttAction.STAFFS.value
                )
                val result = mqttProducerApiService.postData(
                    MqttSync(
                        remoteTeachers,
                        MqttAction.STAFFS.value,
                        prefs.term?.id ?: "",
                        prefs.school?.telaSchoolNumber ?: ""
                    )
                )
                // On acceptance the original local entities are stamped and saved. Because the
                // faces field is nulled only on the remote copies, the local face data is left
                // unchanged.
                if (result.status && result.data != null) {
                    teachers
                        .map {
                            it.timeSynced = System.currentTimeMillis()
                            it
                        }
                        .let {
                            database.teacherDao().saveTeachers(it)
                        }
                }
            }

            // The face steps below cover every stored teacher with a non-empty id, not only those
            // modified in this run. Teachers with an empty id are skipped entirely.
            val staffIds = database.teacherDao().getTeachers()
                .filter { it.id.isNotEmpty() }
                .map { it.id }

            SyncDialog.broadCastStatus("Preparing deleted staff faces")
            staffIds.forEach { staffId ->
                val deletedFaces = database.teacherFaceDao().getDeletedFaces(staffId)
                // Only the last path segment of each stored facePath is sent. The server call gets
                // the staff id plus bare file names, never full device paths.
                val faceNames = deletedFaces
                    .map { File(it.facePath).name }
                if (faceNames.isNotEmpty()) {
                    SyncDialog.broadCastStatus(
                        message = "Deleting ${faceNames.size} face files",
                        mqttAction = "FaceDelete"
                    )
                    // Each staff member gets a separate deletion request, and only non-empty name
                    // lists are sent.
                    val result = filesApiService.deleteFaceFiles(staffId, faceNames)
                    if (result.status) {
                        // Only after the server confirms are the database row, matched by its full
                        // path, and the local image file removed. If the request fails, both stay
                        // in place for the next run.
                        deletedFaces.forEach { faceEntity ->
                            database.teacherFaceDao().deleteFace(faceEntity.facePath)
                            FaceUtilities.deleteFaces(context, arrayListOf(faceEntity.facePath))
                        }
                        SyncDialog.broadCastStatus(
                            message = "${faceNames.size} face files deleted successfully",
                            syncedAction = "FaceDelete"
                        )
                    }
                }
            }


            SyncDialog.broadCastStatus("Preparing updated staff faces")
            // Face uploads run after face deletions. This ordering keeps a face that was deleted
            // and then re-added from being removed after upload within the same run.
            staffIds.forEach { staffId ->
                database.teacherFaceDao().getModifiedFaces(staffId).let { modifiedFaces ->
                    val multiPartsFaceFiles = arrayListOf<MultipartBody.Part>()
                    // Files that are missing or zero-length are skipped without any message. Their
                    // rows are not marked synced, so they are picked up again if the file later
                    // appears.
                    modifiedFaces.forEach {
                        val file = File(it.facePath)
                        if (file.exists() && file.length() > 0)
                            multiPartsFaceFiles.add(
                                MultipartBody.Part.createFormData(
                                    "files",
                                    file.name,
                                    file.asRequestBody("image/*".toMediaTypeOrNull())
                                )
                            )
                    }
                    // The teacher lookup only feeds the progress messages. If it returns null, the
                    // message text shows "null null", but the upload still goes ahead.
                    if (multiPartsFaceFiles.isNotEmpty()) {
                        database.teacherDao().getTeacherFromId(staffId).let { teacher ->
                            SyncDialog.broadCastStatus(
                                message = "Uploading ${multiPartsFaceFiles.size} face files of ${teacher?.firstName} ${teacher?.lastName}",
                                mqttAction = "FaceUpload"
                            )
                            // This upload requires both status and data for success. Only the file
                            // names listed in the response's faceFileNames are marked synced.
                            filesApiService.uploadFaceFiles(staffId, multiPartsFaceFiles)
                                .let { result ->
                                    if (result.status && result.data != null) {
                                        result.data?.apply {
                                            // Each returned name is wrapped in % signs, a
                                            // LIKE-style wildcard pattern, so it can match a
                                            // stored facePath that holds the full path. For
                                            // example, a returned "a.jpg" becomes "%a.jpg%". Faces
                                            // whose names are not returned stay modified.
                                            faceFileNames?.forEach {
                                                database.teacherFaceDao()
                                                    .updateSyncedFace(staffId, "%$it%")
                                            }
                                        }
                                        SyncDialog.broadCastStatus(
                                            message = "${multiPartsFaceFiles.size} face files of ${teacher?.firstName} ${teacher?.lastName} uploaded successfully",
                                            syncedAction = "FaceUpload"
                                        )
                                    }
                                }
                        }
                    }
                }
            }
        } catch (error: Exception) {
            // Any exception from a DAO, mapper or network call lands here and is logged under this
            // tag. All steps after the failing one are skipped until the next run.
            Utility.logError(error, "SchoolCoordinatesUploadWorker")
        }
        // Success is returned whether or not the uploads succeeded, so WorkManager does not retry
        // this run. Records that did not go through are picked up on a later run.
        return Result.success()
    }

}
