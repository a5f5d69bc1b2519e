/*
 * Retrieves locally stored teacher clock-in and clock-out entries for one date through
 * TeacherRepository.getLocalTeacherClockInAndOut, emitting them as a list.
 */
package co.alnevel.domain.usecasases.teacher.info

import co.alnevel.domain.entities.dto.TeacherClockInAndOutEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetTeacherAttendanceInfoUseCase @Inject constructor(
        private val teacherRepository: TeacherRepository,
        @param:Background private val backgroundScheduler: Scheduler,
        @param:Foreground private val foregroundScheduler: Scheduler
)
    : ObservableUseCase<List<TeacherClockInAndOutEntity>, GetTeacherAttendanceInfoUseCase.Params>
(backgroundScheduler, foregroundScheduler) {

    /**
     * Throws IllegalArgumentException on null input; the date string is forwarded without parsing
     * or validation, so its format is whatever the repository expects.
     */
    override fun generateObservable(input: GetTeacherAttendanceInfoUseCase.Params?): Observable<List<TeacherClockInAndOutEntity>> {
        if (input == null)
            throw IllegalArgumentException("Input can't be null")
        return teacherRepository.getLocalTeacherClockInAndOut(input.date)
    }

    /**
     * The date is the only lookup key.
     */
    data class Params(val date: String)
}
