/*
 * Saves a time-attendance record through TeacherRepository.createLocalTimeConfirmation and returns
 * that call's Observable of TimeAttendanceEntity as the use case result.
 */
package co.alnevel.domain.usecasases.teacher.attendance.timeAttendance

import co.alnevel.domain.entities.TimeAttendanceEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class SaveTimeAttendanceUseCase @Inject constructor(
        private var repository:TeacherRepository,
        @param:Background private val background:Scheduler,
        @param:Foreground private val foreground:Scheduler
) :ObservableUseCase<TimeAttendanceEntity, SaveTimeAttendanceUseCase.Params>(background, foreground){

    /**
     * Null input throws IllegalArgumentException; otherwise the wrapped entity goes to the
     * repository unchanged and whatever the repository emits is returned.
     */
    override fun generateObservable(input: Params?): Observable<TimeAttendanceEntity> {
        if (input == null)
            throw IllegalArgumentException("Input can't be null")
        return repository.createLocalTimeConfirmation(input.confirmation)
    }

    /**
     * Wraps the single entity to be saved.
     */
    data class Params(val confirmation:TimeAttendanceEntity)
}
