/*
 * Wraps the teacher repository's list query as an ObservableUseCase that emits a list of
 * TeacherEntity. The injected background and foreground schedulers go straight to the base class,
 * and generateObservable only checks that a Params value was supplied before returning the
 * repository's Observable.
 */
package co.alnevel.domain.usecasases.teacher.info

import co.alnevel.domain.entities.TeacherEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class GetTeachersUseCase @Inject constructor(
    private val teacherRepository: TeacherRepository,
    @Background private val backgroundScheduler: Scheduler,
    @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<List<TeacherEntity>, GetTeachersUseCase.Params>(
    backgroundScheduler,
    foregroundScheduler
) {

    data class Params(
        val limit: Int
    )

    override fun generateObservable(input: Params?): Observable<List<TeacherEntity>> {
        /**
         * The check runs synchronously, so a null input raises IllegalArgumentException from this
         * call itself instead of producing an Observable.
         */
        if(input != null) {
            return teacherRepository.getTeachers()
        }else {
            throw IllegalArgumentException("input can't be null")
        }
    }
}
