/*
 * Builds the observable that loads task supervision records for one class on one lesson day and
 * date. It does this by passing the Params fields unchanged to the lesson repository. The two
 * schedulers are handed only to the base use case constructor.
 */
package co.alnevel.domain.usecasases.timetable.supervision

import co.alnevel.domain.entities.dto.TaskSupervisionDtoEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LessonRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetTaskSupervisionInfoUseCase @Inject constructor(
    private val repository: LessonRepository,
    @Background private val background: Scheduler,
    @Foreground private val foreground: Scheduler
) : ObservableUseCase<List<TaskSupervisionDtoEntity>, GetTaskSupervisionInfoUseCase.Params>(
    background, foreground
) {
    /**
     * A null input throws IllegalArgumentException while the observable is being built, rather
     * than being emitted later as an error.
     */
    override fun generateObservable(input: Params?): Observable<List<TaskSupervisionDtoEntity>> {
        return input?.let {
            repository.getClassTasksSupervisions(
                classId = it.classId,
                lessonDay = it.lessonDay,
                date = it.date
            )
        } ?: throw IllegalArgumentException("Input can't be null")
    }

    data class Params(
        val classId: String,
        val lessonDay: String,
        val date: String
    )
}
