/*
 * Wraps a repository lookup of learner attendance for one date as an observable use case. The
 * caller supplies a Params holding the date, and generateObservable checks that it is present. It
 * then returns the repository's observable unchanged, while the background and foreground
 * schedulers are only passed up to ObservableUseCase.
 */
package co.alnevel.domain.usecasases.learners.attendances

import co.alnevel.domain.entities.LearnersAttendanceEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LearnerRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetLearnersAttendanceForDateTask @Inject constructor(private val repository: LearnerRepository,
                                                           @Background private val background: Scheduler,
                                                           @Foreground private val foreground: Scheduler
) : ObservableUseCase<List<LearnersAttendanceEntity>,
        GetLearnersAttendanceForDateTask.Params>(background, foreground) {

    override fun generateObservable(input: Params?): Observable<List<LearnersAttendanceEntity>> {
        // A null input has no date to query, so it fails fast with IllegalArgumentException before
        // the repository is reached.
        if (input == null){
            throw IllegalArgumentException("Input can't be null")
        }
        return  repository.getSchoolAttendanceForDate(input!!.date)
    }

    data class Params(val date: String)
}
