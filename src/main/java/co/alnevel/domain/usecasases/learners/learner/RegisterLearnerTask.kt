/*
 * Registers a learner by forwarding the LearnerEntity wrapped in Params to
 * LearnerRepository.registerLearner and returning its Observable of LearnerRegisterEntityDto. Both
 * injected schedulers are handed to ObservableUseCase.
 */
package co.alnevel.domain.usecasases.learners.learner

import co.alnevel.domain.entities.LearnerEntity
import co.alnevel.domain.entities.dto.LearnerRegisterEntityDto
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LearnerRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class RegisterLearnerTask @Inject constructor(
    private val learnerRepository: LearnerRepository,
    @Background private val background: Scheduler,
    @Foreground private val foreground: Scheduler
) : ObservableUseCase<LearnerRegisterEntityDto, RegisterLearnerTask.Params>(background, foreground) {

    override fun generateObservable(input: Params?): Observable<LearnerRegisterEntityDto> {
        // A null Params never reaches the repository; generateObservable throws
        // IllegalArgumentException at once instead of returning an Observable.
        return input?.let {
            learnerRepository.registerLearner(it.learner)
        } ?: throw IllegalArgumentException("input can't be null")
    }

    data class Params(val learner: LearnerEntity)
}
