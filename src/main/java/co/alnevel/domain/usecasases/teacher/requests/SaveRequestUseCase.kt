/*
 * Creates a teacher request through the repository's createTeacherRequest and emits the
 * TeacherRequestEntity it returns. The schedulers, here named background and foreground, are
 * handed to the ObservableUseCase base.
 */
package co.alnevel.domain.usecasases.teacher.requests

import co.alnevel.domain.entities.TeacherRequestEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class SaveRequestUseCase @Inject constructor(
    private val repository: TeacherRepository,
    @Background private val background: Scheduler,
    @Foreground private val foreground: Scheduler
) : ObservableUseCase<TeacherRequestEntity, SaveRequestUseCase.Params>(background, foreground) {

    data class Params(
        val request: TeacherRequestEntity
    )

    /**
     * Requires a non-null Params. A null input throws IllegalArgumentException synchronously, and
     * nothing is sent to the repository.
     */
    override fun generateObservable(input: Params?): Observable<TeacherRequestEntity> {
        if(input != null) {
            return repository.createTeacherRequest(input.request)
        }else {
            throw IllegalArgumentException("Input can't be null")
        }
    }
}
