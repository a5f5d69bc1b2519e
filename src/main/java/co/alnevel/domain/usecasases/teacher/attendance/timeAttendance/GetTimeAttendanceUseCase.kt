/*
 * Fetches a locally stored time-attendance confirmation for one staff member on one date by
 * delegating to TeacherRepository.getLocalTimeConfirmation, and hands the background and
 * foreground schedulers to ObservableUseCase.
 */
package co.alnevel.domain.usecasases.teacher.attendance.timeAttendance

import co.alnevel.domain.entities.dto.TimeAttendanceConfirmationEntityDto
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetTimeAttendanceUseCase @Inject constructor(
        private var repository: TeacherRepository,
        @param:Background private val backgroundScheduler: Scheduler,
        @param:Foreground private val foregroundScheduler: Scheduler)
    : ObservableUseCase<TimeAttendanceConfirmationEntityDto, GetTimeAttendanceUseCase.Params>(backgroundScheduler, foregroundScheduler) {

    /**
     * A null input throws IllegalArgumentException here instead of yielding an Observable, so
     * callers must always supply Params.
     */
    override fun generateObservable(input: Params?): Observable<TimeAttendanceConfirmationEntityDto> {
        if (input == null)
            throw IllegalArgumentException("Input can't be null")
        return repository.getLocalTimeConfirmation(input.staffId, input.date)
    }

    /**
     * Both strings are passed through unchanged, with staff id first and date second.
     */
    data class Params(val staffId:String, val date:String)
}
