/*
 * Saves one learner attendance record locally and yields the repository's resulting
 * ClassAttendanceMessageEntity. The caller wraps the entity in Params, and generateObservable
 * refuses a null Params. Otherwise it forwards the entity to createLocalClassAttendance and
 * returns that observable as is.
 */
package co.alnevel.domain.usecasases.learners.attendances

import co.alnevel.domain.entities.LearnersAttendanceEntity
import co.alnevel.domain.entities.dto.ClassAttendanceMessageEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LearnerRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class SaveLearnersAttendanceTask @Inject constructor(private val classAttendanceRepository: LearnerRepository,
                                                 @Background private val background: Scheduler,
                                                 @Foreground private val foreground: Scheduler) : ObservableUseCase<ClassAttendanceMessageEntity, SaveLearnersAttendanceTask.Params>(background, foreground) {
    override fun generateObservable(input: Params?): Observable<ClassAttendanceMessageEntity> {
        // The exception is thrown by generateObservable itself rather than emitted through the
        // returned Observable, so callers see it wherever this method is invoked.
        if (input == null) {
            throw IllegalArgumentException("input can't be null")
        } else {
            return classAttendanceRepository.createLocalClassAttendance(input.entity)
        }
    }
    data class Params(val entity: LearnersAttendanceEntity)
}
