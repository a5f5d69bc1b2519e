/*
 * Looks up the SMC report for one date by passing the date string from Params to
 * SMCReportRepository.getSMCReportForDate and returning that Observable. The two injected
 * schedulers go to ObservableUseCase.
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

class GetLocalSMCReportTask @Inject constructor(
        private val smcReportRepository: SMCReportRepository,
        @Background private val backgroundScheduler: Scheduler,
        @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<SMCReportEntity, GetLocalSMCReportTask.Params>(backgroundScheduler, foregroundScheduler) {

    override fun generateObservable(input: GetLocalSMCReportTask.Params?):
            Observable<SMCReportEntity> {
        // The date string is passed on as given, with no format check here. A null Params throws
        // IllegalArgumentException when generateObservable is called.
        return input?.let {
            smcReportRepository.getSMCReportForDate(it.date)
        } ?: throw IllegalArgumentException("Input Can't be null")
    }

    data class Params(val date: String)
}
