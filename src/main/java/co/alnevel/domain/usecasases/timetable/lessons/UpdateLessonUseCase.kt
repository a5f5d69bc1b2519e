/*
 * Sends one edited LessonEntity to LessonRepository.updateLesson through an ObservableUseCase and
 * returns the repository's Observable, with the injected schedulers handed to the base class.
 */
package co.alnevel.domain.usecasases.timetable.lessons

import co.alnevel.domain.entities.LessonEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LessonRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class UpdateLessonUseCase @Inject constructor(
        private val lessonRepository: LessonRepository,
        @Background private val backgroundScheduler: Scheduler,
        @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<LessonEntity, UpdateLessonUseCase.Params>(backgroundScheduler, foregroundScheduler) {

    data class Params(val entity: LessonEntity)

    override fun generateObservable(input: Params?): Observable<LessonEntity> {
        /**
         * Null input throws IllegalArgumentException instead of returning an Observable, so no
         * update is attempted.
         */
        if (input == null) {
            throw IllegalArgumentException("input can't be null");
        }
        /**
         * The entity is passed on exactly as given in Params.
         */
        return lessonRepository.updateLesson(input.entity)
    }


}
