/*
 * Persists one TeacherEntity through the teacher repository and exposes the outcome as an
 * Observable of TeacherInfoDtoEntity, so the caller gets back a DTO rather than the entity it
 * passed in. Params carries the single teacher, and both schedulers go unchanged to the
 * ObservableUseCase base.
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

class SaveTeacherUseCase @Inject constructor(
    private val teacherRepository: TeacherRepository,
    @Background private val backgroundScheduler: Scheduler,
    @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<TeacherInfoDtoEntity, SaveTeacherUseCase.Params>(backgroundScheduler, foregroundScheduler) {

    data class Params(
        val teacher: TeacherEntity
    )

    /**
     * A non-null input passes input.teacher unchanged to saveTeacher. A null input throws
     * IllegalArgumentException synchronously from this method, so no Observable is returned.
     */
    override fun generateObservable(input: Params?): Observable<TeacherInfoDtoEntity> {
        if(input != null) {
            return teacherRepository.saveTeacher(input.teacher)
        }else {
            throw IllegalArgumentException("Input can't be null")
        }
    }
}
