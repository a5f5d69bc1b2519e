/*
 * Wraps one LessonRepository query for one staff member's tasks on a given lesson day and date as
 * an ObservableUseCase, and hands the injected background and foreground schedulers to the base
 * class.
 */
package co.alnevel.domain.usecasases.timetable.lessons

import co.alnevel.domain.entities.dto.LessonTaskDtoEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LessonRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class GetLessonInfoTaskUseCase @Inject constructor(
        private val lessonRepository: LessonRepository,
        @Background private val background: Scheduler,
        @Foreground private val foreground: Scheduler
) : ObservableUseCase<List<LessonTaskDtoEntity>, GetLessonInfoTaskUseCase.Params>(background, foreground) {

    data class Params(
            val staffId: String,
            val lessonDate: String,
            val lessonDay: String
    )

    override fun generateObservable(input: Params?): Observable<List<LessonTaskDtoEntity>> {
        /**
         * A null input fails at once with IllegalArgumentException, before the repository is
         * called.
         */
        if (input == null) {
            throw IllegalArgumentException("Input Can't be null");
        }
        /**
         * The repository takes the day before the date, which differs from the field order in
         * Params.
         */
        return lessonRepository.getTasksForTeacherDateDay(input.staffId, input.lessonDay, input.lessonDate);
    }

}
