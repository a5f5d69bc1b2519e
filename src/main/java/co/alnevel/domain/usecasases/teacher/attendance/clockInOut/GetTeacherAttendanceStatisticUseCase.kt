/*
 * Produces an Observable of TeacherAttendanceStatisticEntity for a date and day by delegating to
 * the repository's getLocalTeacherAttendanceStatistic. The injected schedulers are handed to the
 * ObservableUseCase base class.
 */
package co.alnevel.domain.usecasases.teacher.attendance.clockInOut

import co.alnevel.domain.entities.dto.TeacherAttendanceStatisticEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetTeacherAttendanceStatisticUseCase @Inject constructor(
    private val repository: TeacherRepository,
    @Background
    private val backgroundScheduler: Scheduler,
    @Foreground
    private val foregroundScheduler: Scheduler
) : ObservableUseCase<TeacherAttendanceStatisticEntity, GetTeacherAttendanceStatisticUseCase.Params>(
    backgroundScheduler,
    foregroundScheduler
) {
    override fun generateObservable(input: Params?): Observable<TeacherAttendanceStatisticEntity> {
        // Throws IllegalArgumentException when Params is null, before the repository is called.
        if (input == null) throw IllegalArgumentException("Input can't be null")
        return repository.getLocalTeacherAttendanceStatistic(
            input.date, input.day
        )
    }

    /**
     * Unlike the history query, no staffId is taken, so the statistic request is keyed only by
     * date and day.
     */
    data class Params(
        val date: String,
        val day: String
    )
}
