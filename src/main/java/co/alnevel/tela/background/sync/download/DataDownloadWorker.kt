/*
 * Sends a data request for the saved school through the MQTT service and reports progress with
 * SyncDialog broadcasts. It reads the school from prefs and uses the local clock-in count to pick
 * the request's scope. A missing school number, a rejected request or any thrown exception ends in
 * a retry.
 */
package co.alnevel.tela.background.sync.download

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.remote_datasource.apiService.MqttProducerApiService
import co.alnevel.tela.background.sync.SyncDialog
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class DataDownloadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val mqttService: MqttProducerApiService,
    private val database: TelaDatabase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork() = try {
        val school = prefs.school
        // The null-safe chain treats a null school and an empty school number the same way.
        if (school?.telaSchoolNumber.isNullOrEmpty())
            Result.retry()
        else {
            SyncDialog.broadCastStatus("Requesting all school information")

            // Only the size of this list is used: 199 rows send "All", while 200 rows send
            // DomainUtility.date.
            val clockIns = database.clockInDao().getClockIns()

            // Ask for everything while few clock-ins are stored locally, otherwise only the current date
            val result = mqttService.receiveData(
                prefs.school!!.telaSchoolNumber,
                if (clockIns.size < 200) "All" else DomainUtility.date
            )

            if (result.status) {
                SyncDialog.broadCastStatus("Request sent, please wait for data to be sent", action = "DataDownload")
                // Success records only that the service accepted the request; no data is handled
                // in this worker.
                Result.success()
            } else {
                Result.retry()
            }
        }

    } catch (e: Exception) {
        // Exceptions from the DAO or the service call are logged under this tag and become a retry
        // rather than a failure.
        Utility.logError(e, "SchoolDataDownloadWorker")
        Result.retry()
    }

}
