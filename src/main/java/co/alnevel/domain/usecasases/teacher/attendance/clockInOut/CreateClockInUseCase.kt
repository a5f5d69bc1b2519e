/*
 * Turns a ClockInEntity into an Observable of ClockInEntityMessage by delegating to the
 * repository's createLocalClockIn. The background and foreground schedulers are passed unchanged
 * to the ObservableUseCase base class.
 */
package co.alnevel.domain.usecasases.teacher.attendance.clockInOut

import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.domain.entities.dto.ClockInEntityMessage
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class CreateClockInUseCase @Inject constructor(
    private val repository: TeacherRepository,
    @Background
    private val backgroundScheduler: Scheduler,
    @Foreground
    private val foregroundScheduler: Scheduler
) : ObservableUseCase<ClockInEntityMessage, CreateClockInUseCase.Params>(
    backgroundScheduler,
    foregroundScheduler
) {
    override fun generateObservable(input: Params?): Observable<ClockInEntityMessage> {
        // Null input throws IllegalArgumentException here, before the repository is reached.
        if (input == null) throw IllegalArgumentException("Input Can't be null")
        return repository.createLocalClockIn(input.clockIn)
    }

    /**
     * Params carries just the one entity, which is passed through as is.
     */
    data class Params(
        val clockIn: ClockInEntity
    )
}
