/*
 * Creates a single request approval through the teacher repository and emits the
 * TeacherRequestApprovalEntity that the repository returns. Params wraps the entity to create, and
 * generateObservable requires a non-null Params, unlike the two query use cases in this package,
 * which accept null input.
 */
package co.alnevel.domain.usecasases.teacher.requests

import co.alnevel.domain.entities.TeacherRequestApprovalEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class SaveRequestApprovalUseCase @Inject constructor(
    private val repository: TeacherRepository,
    @Background private val backgroundScheduler: Scheduler,
    @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<TeacherRequestApprovalEntity, SaveRequestApprovalUseCase.Params>(backgroundScheduler, foregroundScheduler) {

    data class Params(
        val teacherRequestApprovalEntity: TeacherRequestApprovalEntity
    )

    /**
     * The wrapped entity goes unchanged to createRequestApproval. A null input throws
     * IllegalArgumentException before any repository call is made.
     */
    override fun generateObservable(input: Params?): Observable<TeacherRequestApprovalEntity> {
        if(input != null) {
            return repository.createRequestApproval(input.teacherRequestApprovalEntity)
        }else {
            throw IllegalArgumentException("Input can't be null")
        }
    }
}
