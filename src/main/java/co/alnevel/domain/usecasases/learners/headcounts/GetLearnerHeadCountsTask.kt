/*
 * Requests the enrolled learner head counts from the repository as an observable list, with the
 * injected schedulers handed to ObservableUseCase.
 */
package co.alnevel.domain.usecasases.learners.headcounts

import co.alnevel.domain.entities.LearnerHeadCountEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LearnerRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetLearnerHeadCountsTask @Inject constructor(private val repository: LearnerRepository,
                                                   @Background private val background: Scheduler,
                                                   @Foreground private val foreground: Scheduler
) : ObservableUseCase<List<LearnerHeadCountEntity>, GetLearnerHeadCountsTask.Params>(background, foreground) {
    /**
     * Unlike the other learner tasks, this method never reads its input, so a null Params is
     * accepted and leads to the same repository call.
     */
    override fun generateObservable(input: Params?): Observable<List<LearnerHeadCountEntity>> {
        return repository.getAllLearnersEnrolled()
    }
    data class Params( val limit: Int = 100)
}
