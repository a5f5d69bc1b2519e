/*
 * Mirrors the clock-in case for clock-out: a ClockOutEntity wrapped in Params goes to the
 * repository's createLocalClockOut, and the resulting Observable of ClockOutEntityMessage is
 * returned. Scheduling is left to the ObservableUseCase base class.
 */
package co.alnevel.domain.usecasases.teacher.attendance.clockInOut

import co.alnevel.domain.entities.ClockOutEntity
import co.alnevel.domain.entities.dto.ClockOutEntityMessage
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class CreateClockOutUseCase @Inject constructor(
    private val repository: TeacherRepository,
    @Background
    private val backgroundScheduler: Scheduler,
    @Foreground
    private val foregroundScheduler: Scheduler
) : ObservableUseCase<ClockOutEntityMessage, CreateClockOutUseCase.Params>(
    backgroundScheduler,
    foregroundScheduler
) {
    override fun generateObservable(input: Params?): Observable<ClockOutEntityMessage> {
        // A missing Params throws IllegalArgumentException before the repository is touched.
        if (input == null) throw IllegalArgumentException("Input Can't be null")
        return repository.createLocalClockOut(input.clockOut)
    }

    /**
     * This use case neither checks nor alters the entity's fields.
     */
    data class Params(
        val clockOut: ClockOutEntity
    )
}
