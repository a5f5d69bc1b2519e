/*
 * Stores one learner head count locally and returns the repository's observable for it.
 * generateObservable requires a Params with a non-null entity inside it, then forwards that entity
 * to createLocalLearnerEnrolled.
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

class SaveLearnerHeadCountsTask @Inject constructor(private val repository: LearnerRepository,
                                                    @Background private val background: Scheduler,
                                                    @Foreground private val foreground: Scheduler)
    : ObservableUseCase<LearnerHeadCountEntity,
        SaveLearnerHeadCountsTask.Params>(background, foreground){
    override fun generateObservable(input: Params?): Observable<LearnerHeadCountEntity> {
            if (input == null) {
                throw IllegalArgumentException("input can't null")
            } else {
                // Params.input is nullable, so the !! turns a Params with a null entity into a
                // NullPointerException. That is a different error from the
                // IllegalArgumentException raised for a null Params.
                return repository.createLocalLearnerEnrolled(input.input!!)
            }
    }
    data class Params(val input: LearnerHeadCountEntity?)

}
