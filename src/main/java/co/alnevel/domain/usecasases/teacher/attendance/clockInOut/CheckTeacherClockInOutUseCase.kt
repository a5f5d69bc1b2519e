/*
 * Wraps one TeacherRepository call that checks a staff member's clock-in or clock-out state, and
 * returns an Observable of CheckClockInEntity built from a Params bundle. The two injected
 * schedulers are only handed on to the ObservableUseCase base class.
 */
package co.alnevel.domain.usecasases.teacher.attendance.clockInOut

import co.alnevel.domain.entities.dto.CheckClockInEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class CheckTeacherClockInOutUseCase @Inject constructor(
    private val repository: TeacherRepository,
    @Background
    private val backgroundScheduler: Scheduler,
    @Foreground
    private val foregroundScheduler: Scheduler
) : ObservableUseCase<CheckClockInEntity, CheckTeacherClockInOutUseCase.Params>(
    backgroundScheduler,
    foregroundScheduler
) {
    override fun generateObservable(input: Params?): Observable<CheckClockInEntity> {
        // A null Params is rejected with IllegalArgumentException here, before any Observable is
        // created.
        if (input == null) throw IllegalArgumentException("Input can't be null")
        // Arguments go in the repository's order, with clockType before allowPin, which differs
        // from the order of the Params declaration.
        return repository.checkTeacherClockInOut(
            input.staffId, input.staffCode, input.date, input.clockType, input.allowPin
        )
    }

    data class Params(
        val staffId: String,
        val staffCode: String,
        val date: String,
        val allowPin: Boolean,
        val clockType: String
    )
}
