/*
 * Base for use cases whose Observable is produced by a suspending function. buildUseCase must
 * therefore be called from a coroutine.
 */
package co.alnevel.domain.usecasases.base

import io.reactivex.Observable
import io.reactivex.Scheduler

abstract class SuspendedObservableUseCase<T, in Input>(
    private val backgroundScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
) {

    protected abstract suspend fun generateObservable(input: Input? = null): Observable<T>

    /**
     * generateObservable finishes suspending before subscribeOn is applied, so work inside it runs
     * in the caller's coroutine context, not on backgroundScheduler.
     */
    suspend fun buildUseCase(input: Input? = null): Observable<T> =
        this.generateObservable(input)
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
}
