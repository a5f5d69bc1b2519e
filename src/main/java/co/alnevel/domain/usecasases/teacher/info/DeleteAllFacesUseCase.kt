/*
 * Clears stored teacher faces via TeacherRepository.deleteTeacherFaces and returns that call's
 * Observable of a TeacherFaceEntity list. The schedulers are passed to ObservableUseCase in
 * background, foreground order.
 */
package co.alnevel.domain.usecasases.teacher.info

import co.alnevel.domain.entities.TeacherFaceEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class DeleteAllFacesUseCase @Inject constructor(
        private val teacherRepository: TeacherRepository,
        @param:Background private val backgroundScheduler: Scheduler,
        @param:Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<List<TeacherFaceEntity>, DeleteAllFacesUseCase.Params>
(backgroundScheduler, foregroundScheduler){
    /**
     * Null input throws IllegalArgumentException; for any non-null Params the repository deletion
     * is requested with no arguments.
     */
    override fun generateObservable(input: Params?): Observable<List<TeacherFaceEntity>> {
        if (input == null)
            throw IllegalArgumentException("Input can't be null")
        return teacherRepository.deleteTeacherFaces()
    }

    data class Params(val delete:Boolean)
}
