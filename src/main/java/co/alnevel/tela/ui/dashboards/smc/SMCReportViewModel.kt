/*
 * Exposes two local report use cases to the UI as LiveData of Resource. Each method builds an Rx
 * stream from its task and maps the domain result to the UI model through the shared mapper. Every
 * stream emits a loading state first, then success values. Any error becomes a single error
 * Resource, so observers get a final state instead of a failed stream.
 */
package co.alnevel.tela.ui.dashboards.smc

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.ViewModel
import co.alnevel.domain.DomainUtility
import co.alnevel.domain.usecasases.smcReport.CreateLocalSMCReportTask
import co.alnevel.domain.usecasases.smcReport.GetLocalSMCReportTask
import co.alnevel.tela.mappers.SMCReportMapper
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.SMCReport
import co.alnevel.tela.prefs
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import javax.inject.Inject

class SMCReportViewModel @Inject constructor(
    private val createLocalSMCReportTask: CreateLocalSMCReportTask,
    private val smcReportMapper: SMCReportMapper,
    private val getLocalSMCReportTask: GetLocalSMCReportTask,
) : ViewModel() {

    fun createLocalSMCReport(report: SMCReport): LiveData<Resource<SMCReport>> {
        // Mutates the caller's report in place before mapping: it stamps the current domain date
        // and takes the school id from stored prefs, falling back to an empty id when no school is
        // stored.
        report.apply {
            this.visitDate = DomainUtility.date
            this.schoolId = prefs.school?.phoneNumber ?: ""
        }
        // Conversion to Flowable is required by toLiveData; LATEST keeps only the newest pending
        // item if the observer lags behind.
        return (createLocalSMCReportTask
            .buildUseCase(
                CreateLocalSMCReportTask.Params(smcReportMapper.mapTo(report))
            ).map { smcReportMapper.mapFrom(it) }
            .map { Resource.success(it) }
            .startWith(Resource.loading<SMCReport>())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error<SMCReport>(error.localizedMessage ?: ""))
            }
            .toFlowable(BackpressureStrategy.LATEST)).toLiveData()
    }

    /**
     * Looks the report up by DomainUtility.date at call time, so a call on another day reads a
     * different report.
     */
    fun getLocalSMCReport(): LiveData<Resource<SMCReport>> =
        (getLocalSMCReportTask
            .buildUseCase(
                GetLocalSMCReportTask.Params(DomainUtility.date)
            ).map { smcReportMapper.mapFrom(it) }
            .map { Resource.success(it) }
            .startWith(Resource.loading<SMCReport>())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error<SMCReport>(error.localizedMessage ?: ""))
            }
            .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()

}
