/*
 * Gathers pending teacher requests, request approvals and SMC reports from the local database in a
 * WorkManager coroutine worker, and converts each record into its remote model. The three lists
 * are built in order inside one try block, so a failure in an earlier query or mapping skips the
 * later ones.
 */
package co.alnevel.tela.background.sync.upload

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.mappers.SMCReportLocalMapper
import co.alnevel.local_datasource.mappers.TeacherRequestApprovalLocalMapper
import co.alnevel.local_datasource.mappers.TeacherRequestLocalMapper
import co.alnevel.remote_datasource.mapper.SMCReportRemoteMapper
import co.alnevel.remote_datasource.mapper.TeacherRequestApprovalRemoteMapper
import co.alnevel.remote_datasource.mapper.TeacherRequestRemoteMapper
import co.alnevel.tela.common.utils.Utility

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * WorkManager supplies the assisted context and worker parameters, and Hilt injects the database
 * and mappers.
 */
@HiltWorker
class RequestsUploadWorker @AssistedInject constructor(
    private val database: TelaDatabase,
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val smcReportLocalMapper: SMCReportLocalMapper,
    private val smcReportRemoteMapper: SMCReportRemoteMapper,
    private val teacherRequestRemoteMapper: TeacherRequestRemoteMapper,
    private val teacherRequestLocalMapper: TeacherRequestLocalMapper,

    private val teacherRequestApprovalLocalMapper: TeacherRequestApprovalLocalMapper,
    private val teacherRequestApprovalRemoteMapper: TeacherRequestApprovalRemoteMapper



):
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {

            // Null rows are dropped, then each row is converted in two steps: the local mapper's
            // mapTo output feeds the remote mapper's mapFrom.
            val pendingRequests = database.teacherRequestDao().getModifiedRequests().filterNotNull().map { localModel ->
                teacherRequestRemoteMapper.mapFrom(teacherRequestLocalMapper.mapTo(localModel))
            }
            if (pendingRequests.isEmpty()) {

            }

            val pendingRequestsApprovals = database.approvalDao().getModifiedApprovals().filterNotNull().map { localModel ->
                teacherRequestApprovalRemoteMapper.mapFrom(teacherRequestApprovalLocalMapper.mapTo(localModel))
            }
            if (pendingRequestsApprovals.isEmpty()) {

            }

            // Unlike the two lists above, these rows are mapped with no null filter.
            val pendingSMCReports = database.smcReportDao().getChangedSMCReports().map { localModel ->
                smcReportRemoteMapper.mapFrom(smcReportLocalMapper.mapTo(localModel))
            }
            if (pendingSMCReports.isEmpty()) {

            }
        }

        catch (e: Exception){
            Utility.logError(e, "Data Update Worker")
        }

        // Success is returned even after a logged exception, so WorkManager treats the run as
        // finished and does not retry it.
        return Result.success()
    }
}
