/*
 * Gets the local task items for a teacher's supervision view from
 * TeacherRepository.getLocalTeacherTaskAndClocksTask, keyed by a day string and a date string.
 */
package co.alnevel.domain.usecasases.teacher.info

import co.alnevel.domain.entities.dto.TaskItemEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetTeacherTaskSupervisionInfoTask @Inject constructor(
        private val teacherRepository: TeacherRepository,
        @param:Background private val backgroundScheduler: Scheduler,
        @param:Foreground private val foregroundScheduler: Scheduler
)
    : ObservableUseCase<List<TaskItemEntity>, GetTeacherTaskSupervisionInfoTask.Params>
(backgroundScheduler, foregroundScheduler) {

    /**
     * Null input throws IllegalArgumentException. The repository takes day first and date second,
     * the reverse of the Params declaration order, so the fields are read by name to keep them
     * matched.
     */
    override fun generateObservable(input: GetTeacherTaskSupervisionInfoTask.Params?): Observable<List<TaskItemEntity>> {
        if (input == null)
            throw IllegalArgumentException("Input can't be null")
        return teacherRepository.getLocalTeacherTaskAndClocksTask(input.day, input.date)
    }

    data class Params(val date: String, val day: String)
}
