/*
 * Exposes the full subject list from LessonRepository as an ObservableUseCase, and hands the
 * injected schedulers to the base class.
 */
package co.alnevel.domain.usecasases.timetable.lessons

import co.alnevel.domain.entities.SubjectEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LessonRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class GetSubjectsUseCase @Inject constructor(
        private val lessonRepository: LessonRepository,
        @Background private val backgroundScheduler: Scheduler,
        @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<List<SubjectEntity>, GetSubjectsUseCase.Params>(backgroundScheduler, foregroundScheduler) {
    /**
     * The input is never read, so null and every Params lead to the same repository call.
     */
    override fun generateObservable(input: Params?): Observable<List<SubjectEntity>> {
        return lessonRepository.getSubjects()
    }

    /**
     * count defaults to zero, and generateObservable does not read it.
     */
    data class Params(
            val count: Int = 0
    )

}
