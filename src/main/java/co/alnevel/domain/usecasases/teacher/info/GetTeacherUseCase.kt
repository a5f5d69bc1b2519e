/*
 * Looks up one teacher through TeacherRepository.getTeacher using both a numeric local id and a
 * staff id string, emitting the result as a TeacherInfoDtoEntity.
 */
package co.alnevel.domain.usecasases.teacher.info

import co.alnevel.domain.entities.dto.TeacherInfoDtoEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetTeacherUseCase @Inject constructor(
        private val teacherRepository: TeacherRepository,
        @param:Background private val backgroundScheduler: Scheduler,
        @param:Foreground private val foregroundScheduler: Scheduler
) :
        ObservableUseCase<TeacherInfoDtoEntity, GetTeacherUseCase.Params>
        (backgroundScheduler, foregroundScheduler) {
    /**
     * Throws IllegalArgumentException on null input; both identifiers are forwarded together,
     * local id first.
     */
    override fun generateObservable(input: Params?): Observable<TeacherInfoDtoEntity> {
        if (input == null)
            throw IllegalArgumentException("Input can't be null")
        return teacherRepository.getTeacher(input.localId, input.staffId)
    }

    /**
     * Carries both identifiers; neither is checked here.
     */
    data class Params(val localId:Int, val staffId:String)
}
