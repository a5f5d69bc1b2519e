/*
 * Loads a dashboard summary from TeacherRepository.getDashSummary for a term length given in days,
 * returned as an Observable of DashSummary.
 */
package co.alnevel.domain.usecasases.teacher.info

import co.alnevel.domain.entities.dto.DashSummary
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetDashStatisticUseCase @Inject constructor(
        private val teacherRepository: TeacherRepository,
        @param:Background private val backgroundScheduler: Scheduler,
        @param:Foreground private val foregroundScheduler: Scheduler
)
    :ObservableUseCase<DashSummary, GetDashStatisticUseCase.Params>
(backgroundScheduler, foregroundScheduler)
{
    /**
     * Null input throws IllegalArgumentException; otherwise termDays is forwarded unchanged with
     * no range check, so zero or negative values reach the repository as they are.
     */
    override fun generateObservable(input: Params?): Observable<DashSummary> {
        if (input == null)
            throw IllegalArgumentException("Input can't be null")
        return teacherRepository.getDashSummary(input.termDays)
    }

    data class Params(val termDays: Int)
}
