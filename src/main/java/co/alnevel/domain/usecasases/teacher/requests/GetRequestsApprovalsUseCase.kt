/*
 * Retrieves the request approvals as a list of TeacherRequestInfoDtoEntity from the teacher
 * repository and exposes them through the ObservableUseCase base, together with the injected
 * background and foreground schedulers. Params holds an Int limit.
 */
package co.alnevel.domain.usecasases.teacher.requests

import co.alnevel.domain.entities.dto.TeacherRequestInfoDtoEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class GetRequestsApprovalsUseCase @Inject constructor(
    private val repository: TeacherRepository,
    @Background private val backgroundScheduler: Scheduler,
    @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<List<TeacherRequestInfoDtoEntity>, GetRequestsApprovalsUseCase.Params>(backgroundScheduler, foregroundScheduler) {

    data class Params(
        val limit: Int
    )

    /**
     * This method makes no null check, so a null input is accepted and still yields the
     * repository's Observable.
     */
    override fun generateObservable(input: Params?): Observable<List<TeacherRequestInfoDtoEntity>> {
        return repository.getRequestApprovals()
    }
}
