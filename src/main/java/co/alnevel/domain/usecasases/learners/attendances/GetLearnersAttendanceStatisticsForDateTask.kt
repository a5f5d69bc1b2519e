/*
 * Fetches an enrolled attendance statistic for one date and one learner type. generateObservable
 * rejects a missing Params, then passes the date and learner type straight to the repository and
 * returns its observable. The two injected schedulers go only to the ObservableUseCase
 * constructor.
 */
package co.alnevel.domain.usecasases.learners.attendances

import co.alnevel.domain.LearnerType
import co.alnevel.domain.entities.dto.EnrolledAttendanceStatistic
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LearnerRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetLearnersAttendanceStatisticsForDateTask @Inject constructor(private val repository:LearnerRepository,
                                                                     @Background private val backgroundScheduler: Scheduler,
                                                                     @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<EnrolledAttendanceStatistic,
        GetLearnersAttendanceStatisticsForDateTask.Params>(backgroundScheduler, foregroundScheduler){

    override fun generateObservable(input: Params?): Observable<EnrolledAttendanceStatistic> {
        // Both the date and the learnerType come from Params, so a null input is rejected with
        // IllegalArgumentException before any repository call is made.
        if (input == null) {
            throw IllegalArgumentException("Input can't be null")
        }
        return  repository.getLearnerAttendanceStatisticForDate(input!!.date, input.learnerType)
    }

    data class Params (val date: String, val learnerType: LearnerType)

}
