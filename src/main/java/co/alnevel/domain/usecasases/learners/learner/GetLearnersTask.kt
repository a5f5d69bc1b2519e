/*
 * Fetches the learners of one class as an Observable. generateObservable hands the class id from
 * Params to LearnerRepository.getAllLearners, and the two injected schedulers are passed to
 * ObservableUseCase.
 */
package co.alnevel.domain.usecasases.learners.learner

import co.alnevel.domain.entities.dto.GetLearnersEntityDto
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LearnerRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetLearnersTask @Inject constructor(
    @Background private val background: Scheduler,
    @Foreground private val foreground: Scheduler,
    private val learnerRepository: LearnerRepository
) : ObservableUseCase<GetLearnersEntityDto, GetLearnersTask.Params>(background, foreground) {

    override fun generateObservable(input: Params?): Observable<GetLearnersEntityDto> {
        // A null Params throws IllegalArgumentException right when generateObservable is called,
        // so the caller gets an exception instead of an error emission on the stream.
        return input?.let {
            learnerRepository.getAllLearners(it.classId)
        } ?: throw IllegalArgumentException("input can't be null")
    }

    data class Params(val classId: String)
}
