/*
 * Wraps the LessonRepository lesson lookup for one day and one selected class as an
 * ObservableUseCase, and passes its two injected schedulers on to the base class.
 */
package co.alnevel.domain.usecasases.timetable.lessons

import co.alnevel.domain.entities.dto.LessonDtoEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LessonRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class GetLessonInfoUseCase @Inject constructor(
        private val lessonRepository: LessonRepository,
        @Background private val backgroundScheduler: Scheduler,
        @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<List<LessonDtoEntity>, GetLessonInfoUseCase.Params>(backgroundScheduler, foregroundScheduler) {

    data class Params(
            val lessonDay: String,
            val selectedClass: String
    )

    override fun generateObservable(input: Params?): Observable<List<LessonDtoEntity>> {
        /**
         * Null input is rejected with IllegalArgumentException before the repository is reached.
         */
        if (input == null) {
            throw IllegalArgumentException("Input can't be null");
        }
        /**
         * Both Params fields go to getLessons unchanged, with the day first and then the class.
         */
        return lessonRepository.getLessons(input.lessonDay, input.selectedClass);
    }


}
