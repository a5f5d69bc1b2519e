/*
 * Drives data synchronisation and reports its progress to the UI. syncData first makes sure the
 * MQTT listener is connected and subscribed. It then enqueues upload and/or download workers
 * through WorkManager, depending on whether a school number and term are stored in prefs. Progress
 * lives in two LiveData objects: syncStatus holds a list of pending step names and a percentage,
 * and syncInfo holds a message and an animated dots string. broadCastStatus adds names to and
 * removes names from that list, and syncDots animates the dots until progress reaches 100.
 */
package co.alnevel.tela.background.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import co.alnevel.tela.prefs
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.background.sync.download.DataDownloadWorker
import co.alnevel.tela.background.sync.upload.DataUploadWorker
import co.alnevel.tela.common.utils.Utility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SyncViewModel @Inject constructor(
    private val mqttListener: MqttListener,
    private val workManager: WorkManager,
): ViewModel() {

    // for displaying the sync info
    val syncInfo = MutableLiveData(SyncMessage())
    val syncStatus = MutableLiveData(SyncStatus())

    /**
     * Fields are mutable because broadCastStatus and syncDots edit the current instance in place
     * and repost the same object.
     */
    data class SyncStatus(
        var pendingList: ArrayList<String> = arrayListOf(),
        var totalItems: Int = 0,
        var progress: Int = 0
    )
    /**
     * Incremental sync: uploads when possible and skips if an upload is still running.
     */
    fun syncChanged() {
        syncData(false)
    }
    /**
     * The callback is only invoked by syncData when the MQTT connection fails.
     */
    fun syncAllData(callback:() -> Unit) {
        syncData(true, callback)
    }

    fun clearData() {
        workManager.cancelAllWork()
        syncStatus.postValue(SyncStatus())
        syncInfo.postValue(SyncMessage())
    }
    /**
     * An empty added or processed means no list change; value still returns the previous object
     * until a pending postValue is delivered on the main thread.
     */
    fun broadCastStatus (message: String, added: String = "", processed: String = "") {
        syncInfo.value?.let {
            it.message = message
            syncInfo.postValue(it)
        }
        syncStatus.value?.let {
            if (added != "") {
                it.pendingList.add(added)
                it.totalItems = it.totalItems + 1
            }
            if (processed != "") {
                // Only the first matching entry is removed, and unknown names are ignored.
                val index = it.pendingList.indexOf(processed)
                if (index != -1) {
                    it.pendingList.removeAt(index)
                }
            }
            // Integer percentage of finished items; with 15 total and 3 pending, (15-3)*100/15 =
            // 80.
            if(it.totalItems>0) it.progress = (((it.totalItems- it.pendingList.size)*100) / it.totalItems)
            syncStatus.postValue(it)
        }
    }

    data class SyncMessage (
        var dots: String = "",
        var message: String = ""
    )

    /**
     * Each 250 ms tick appends a dot and resets to empty once there are 10 dots; a null syncStatus
     * counts as 0 progress, so the loop keeps running.
     */
    private fun syncDots() {
        // animate the dots until the sync progress reaches 100%
        viewModelScope.launch(Dispatchers.Default) {
            do {
                syncInfo.value?.let {
                    if (it.dots.length >= 10) {
                        it.dots = ""
                    }
                    else
                        it.dots = it.dots + "."
                    syncInfo.postValue(it)
                }
                withContext(Dispatchers.IO) {
                    Thread.sleep(250)
                }
            } while ((syncStatus.value?.progress ?: 0) < 100)
        }
    }

    private fun syncData(download: Boolean, callback:(() -> Unit)? = null) {
        fun doSync() {
            if (download) {
                // we clear all the work
                clearData()
                // These 15 names seed the pending list, so progress only reaches 100 once each one
                // is reported as processed.
                val pendingList = arrayListOf("DataDownload", "FaceInfoDownload",
                    MqttAction.SCHOOL.value, MqttAction.STAFFS.value, MqttAction.CLASSES.value,
                    MqttAction.SUBJECTS.value, MqttAction.CLOCK_INS.value, MqttAction.DISTRICTS.value,
                    MqttAction.CLOCK_OUTS.value, MqttAction.SCHOOL_TIMETABLE.value, MqttAction.LEARNER_HEADCOUNTS.value,
                    MqttAction.LEARNER_ATTENDANCES.value, MqttAction.STAFF_DAILY_TIMETABLES.value,
                    MqttAction.STAFF_DAILY_TIME_ATTENDANCES.value,
                    MqttAction.STAFF_DAILY_TASK_SUPERVISIONS.value)
                syncStatus.postValue(
                    SyncStatus(pendingList = pendingList, totalItems = pendingList.size, progress = 0)
                )
                if (!prefs.school?.telaSchoolNumber.isNullOrEmpty()) {
                    // lets check if the term is available
                    if(!prefs.term?.id.isNullOrEmpty()) {
                        val uploaderRequest = Utility.createRequest(DataUploadWorker::class.java)
                        val downloaderRequest = Utility.createRequest(DataDownloadWorker::class.java)
                        // Upload runs first so local changes are sent before fresh data is
                        // downloaded; in a WorkManager chain the download does not start until the
                        // upload succeeds.
                        workManager.beginWith(listOf(uploaderRequest)).then(listOf(downloaderRequest)).enqueue()
                    }
                    else {
                        val downloaderRequest = Utility.createRequest(DataDownloadWorker::class.java)
                        workManager.beginWith(listOf(downloaderRequest)).enqueue()
                    }
                }
                else {
                    val downloaderRequest = Utility.createRequest(DataDownloadWorker::class.java)
                    workManager.beginWith(listOf(downloaderRequest)).enqueue()
                }
                syncDots()
            }
            else {
                val workName = DataUploadWorker::class.java.name
                val workInfosByTag = workManager.getWorkInfosByTag(workName)
                // get() blocks the calling thread until WorkManager returns the work infos, and
                // only the first entry's state is checked.
                val workerInfos = workInfosByTag.get()
                // skip if an upload is still running
                if (workerInfos.isEmpty() || workInfosByTag.get()[0].state.isFinished) {
                    // Without a school number or term, an incremental sync falls back to a
                    // download instead of an upload.
                    if (!prefs.school?.telaSchoolNumber.isNullOrEmpty()) {
                        if (!prefs.term?.id.isNullOrEmpty()) {
                            val workRequest = Utility.createRequest(DataUploadWorker::class.java)
                            workManager.beginWith(listOf(workRequest)).enqueue()
                        }
                        else {
                            val workRequest = Utility.createRequest(DataDownloadWorker::class.java)
                            workManager.beginWith(listOf(workRequest)).enqueue()
                        }
                    }
                    else {
                        val workRequest = Utility.createRequest(DataDownloadWorker::class.java)
                        workManager.beginWith(listOf(workRequest)).enqueue()
                    }
                }
            }
        }

        // When not yet subscribed, the sync waits for the MQTT connection result: success runs
        // doSync, failure only invokes the callback.
        if (!prefs.mqttSubscribed) {
            syncInfo.postValue(
                SyncMessage(
                    "",
                    "Establishing connection to synchronisation server"
                )
            )
            mqttListener.connectToMqttServerAndSubscribe() {
                if (it) {
                    doSync()
                }
                else callback?.invoke()
            }
        }
        else {
            doSync()
        }
    }
}
