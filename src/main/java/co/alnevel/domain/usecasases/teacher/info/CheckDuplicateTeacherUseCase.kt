/*
 * Asks TeacherRepository.isDuplicateTeacher about a given teacher and returns its answer as an
 * Observable of TeacherInfoDtoEntity rather than a boolean, so the emitted shape is decided by the
 * repository.
 */
package co.alnevel.domain.usecasases.teacher.info

import co.alnevel.domain.entities.TeacherEntity
import co.alnevel.domain.entities.dto.TeacherInfoDtoEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class CheckDuplicateTeacherUseCase @Inject constructor(
        private val teacherRepository: TeacherRepository,
        @param:Background private val backgroundScheduler: Scheduler,
        @param:Foreground private val foregroundScheduler: Scheduler
) :
        ObservableUseCase<TeacherInfoDtoEntity, CheckDuplicateTeacherUseCase.Params>
        (backgroundScheduler, foregroundScheduler) {
    /**
     * Throws IllegalArgumentException on null input before the repository is reached; the teacher
     * entity is forwarded as is.
     */
    override fun generateObservable(input: Params?): Observable<TeacherInfoDtoEntity> {
        if (input == null)
            throw IllegalArgumentException("Input can't be null")
        return teacherRepository.isDuplicateTeacher(input.teacher)
    }

    data class Params(val teacher: TeacherEntity)
}
