/*
 * Lets a subclass build an Observable from an optional input; buildUseCase subscribes it on the
 * background scheduler and delivers its results on the foreground one.
 */
package co.alnevel.domain.usecasases.base

import io.reactivex.Observable
import io.reactivex.Scheduler

abstract class ObservableUseCase<T, in Input>(
    private val backgroundScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
) {

    protected abstract fun generateObservable(input: Input? = null): Observable<T>

    fun buildUseCase(input: Input? = null): Observable<T> =
        this.generateObservable(input)
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
}
