/*
 * Builds the observable that sends one lesson task supervision to the lesson repository and emits
 * the entity the repository returns. The schedulers only go to the base use case constructor.
 */
package co.alnevel.domain.usecasases.timetable.supervision

import co.alnevel.domain.entities.LessonTaskSupervisionEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LessonRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class SuperviseLessonTaskUseCase @Inject constructor(
    private val repository: LessonRepository,
    @Background private val background: Scheduler,
    @Foreground private val foreground: Scheduler
) : ObservableUseCase<LessonTaskSupervisionEntity, SuperviseLessonTaskUseCase.Params>(
    background, foreground
) {
    override fun generateObservable(input: Params?): Observable<LessonTaskSupervisionEntity> {
        // The whole entity is passed through as it is. With null input nothing reaches the
        // repository, and IllegalArgumentException is thrown during building.
        return input?.let { repository.superviseLessonTask(input.supervision) }
            ?: throw IllegalArgumentException("Input can't be null")
    }

    data class Params(val supervision: LessonTaskSupervisionEntity)
}
