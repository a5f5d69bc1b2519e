/*
 * Fetches the list of MaterialEntity from the teacher repository, which is held here under the
 * name requestsRepository. The injected background and foreground schedulers are passed unchanged
 * to the ObservableUseCase base.
 */
package co.alnevel.domain.usecasases.teacher.requests

import co.alnevel.domain.entities.MaterialEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class GetMaterialsUseCase @Inject constructor(
    private val requestsRepository: TeacherRepository,
    @Background private val backgroundScheduler: Scheduler,
    @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<List<MaterialEntity>, GetMaterialsUseCase.Params>(backgroundScheduler, foregroundScheduler) {

    data class Params(
        val limit: String
    )

    /**
     * This method makes no null check, so calling it with a null input still returns the
     * repository's Observable.
     */
    override fun generateObservable(input: Params?): Observable<List<MaterialEntity>> {
        return requestsRepository.getMaterials()
    }
}
