/*
 * Saves an SMC report through SMCReportRepository.saveSMCReport and returns the repository's
 * Observable, typed as SMCReportEntity. The background and foreground schedulers are passed to
 * ObservableUseCase.
 */
package co.alnevel.domain.usecasases.smcReport

import co.alnevel.domain.entities.SMCReportEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.SMCReportRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class CreateLocalSMCReportTask @Inject constructor(
        private val smcReportRepository: SMCReportRepository,
        @Background private val background: Scheduler,
        @Foreground private val foreground: Scheduler) : ObservableUseCase<SMCReportEntity, CreateLocalSMCReportTask.Params>(background, foreground) {

    override fun generateObservable(input: Params?): Observable<SMCReportEntity> {

        // Without Params there is no report to save, so generateObservable throws
        // IllegalArgumentException at once instead of returning an Observable.
        return input?.let {
            smcReportRepository.saveSMCReport(it.data)
        } ?: throw IllegalArgumentException("input can't be null")
    }

    data class Params(val data: SMCReportEntity)
}
