/*
 * Fetches a staff member's attendance history as an Observable list of AttendanceHistoryEntity by
 * forwarding date, day and staffId to the repository's getLocalAttendanceHistory. The background
 * and foreground schedulers only go to the base class.
 */
package co.alnevel.domain.usecasases.teacher.attendance.clockInOut

import co.alnevel.domain.entities.dto.AttendanceHistoryEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetAttendanceHistoryUseCase @Inject constructor(
    private val repository: TeacherRepository,
    @Background
    private val background: Scheduler,
    @Foreground
    private val foreground: Scheduler
) : ObservableUseCase<List<AttendanceHistoryEntity>, GetAttendanceHistoryUseCase.Params>(
    background,
    foreground
) {
    override fun generateObservable(input: Params?): Observable<List<AttendanceHistoryEntity>> {
        // Null input is rejected with IllegalArgumentException before any query is made.
        if (input == null) throw IllegalArgumentException("Input can't be null")
        return repository.getLocalAttendanceHistory(input.date, input.day, input.staffId)
    }

    /**
     * All three fields are plain strings passed through unparsed, so their format is whatever the
     * repository expects.
     */
    data class Params(
        val date: String,
        val day: String,
        val staffId: String
    )
}
