/*
 * Builds the observable that lists a day's task summaries by passing the day string from Params
 * straight to the lesson repository. The schedulers are handed only to the base use case
 * constructor.
 */
package co.alnevel.domain.usecasases.timetable.task

import co.alnevel.domain.entities.dto.DayTask
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.LessonRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

class GetTasksForDaySummaryUseCase @Inject constructor(
    private val repository: LessonRepository,
    @Background private val background: Scheduler,
    @Foreground private val foreground: Scheduler
) : ObservableUseCase<List<DayTask>, GetTasksForDaySummaryUseCase.Params>(background, foreground) {

    /**
     * Null input throws IllegalArgumentException here, before any repository call is made.
     */
    override fun generateObservable(input: Params?): Observable<List<DayTask>> {
        return input?.let {
            repository.getTasksSupervisionsSummaryForDay(day = it.day)
        } ?: throw IllegalArgumentException("Input can't be null")
    }

    data class Params(val day: String)
}
