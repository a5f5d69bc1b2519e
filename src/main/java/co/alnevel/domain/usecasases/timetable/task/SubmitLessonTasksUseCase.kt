/*
 * Builds the observable that submits a list of lesson tasks for one staff member, lesson date and
 * lesson day through the lesson repository, which emits the resulting task entries. Params carries
 * all four values, and the schedulers go only to the base use case constructor.
 */
package co.alnevel.domain.usecasases.timetable.task

import co.alnevel.domain.entities.LessonTaskEntity
import co.alnevel.domain.entities.dto.LessonTaskDtoEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LessonRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class SubmitLessonTasksUseCase @Inject constructor(
    private val repository: LessonRepository,
    @Background private val background: Scheduler,
    @Foreground private val foreground: Scheduler
) : ObservableUseCase<List<LessonTaskDtoEntity>, SubmitLessonTasksUseCase.Params>(
    background, foreground
) {
    override fun generateObservable(input: Params?): Observable<List<LessonTaskDtoEntity>> {
        return input?.let {
            // Named arguments pair each Params field with the parameter of the same name, so the
            // two lesson strings cannot be mixed up by position. A null input throws
            // IllegalArgumentException instead of reaching this call.
            repository.submitLessonTasks(
                tasks = input.tasks,
                staffId = input.staffId,
                lessonDate = input.lessonDate,
                lessonDay = input.lessonDay
            )
        } ?: throw IllegalArgumentException("Input for task can't be null")
    }

    data class Params(
        val tasks: List<LessonTaskEntity>,
        val staffId: String,
        val lessonDate: String,
        val lessonDay: String
    )
}
