/*
 * Base for use cases that emit a Flowable. Subclasses supply generateObservable, and callers use
 * buildUseCase, which subscribes on the background scheduler and delivers on the foreground one.
 */
package co.alnevel.domain.usecasases.base

import io.reactivex.Flowable
import io.reactivex.Scheduler

abstract class FlowableUseCase<T, in Input>(
    private val backgroundScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
) {

    protected abstract fun generateObservable(input: Input? = null): Flowable<T>

    fun buildUseCase(input: Input? = null): Flowable<T> =
        this.generateObservable(input)
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
}
