package co.alnevel.domain.usecasases.classes

import co.alnevel.domain.entities.SchoolClassEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.SchoolClassRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * handles the retrieval of school classes and always runs on a background thread.
 * @property schoolClassRepository object used to handle the retrieval of school classes and always runs on a background thread.
 * @property backgroundScheduler   runs stuff on a background thread
 * @property foregroundScheduler  runs stuff on the main thread
 */
class GetLocalSchoolClassesTask @Inject constructor(
    private val schoolClassRepository: SchoolClassRepository,
    @Background private val backgroundScheduler: Scheduler,
    @Foreground private val foregroundScheduler: Scheduler)
    :
    ObservableUseCase<List<SchoolClassEntity>, GetLocalSchoolClassesTask.Params>(backgroundScheduler,foregroundScheduler) {


    /**
     * represents all properties needed to do a school class retrieval
     * @property limit  amount of school classes expected
     * @property compress  compress flag passed on to the repository
     */
    data class Params(
        val limit: Int,
        val compress: Boolean = false)

    /**
     * Accepts a null input rather than throwing, unlike the save and delete tasks.
     */
    override fun generateObservable(input: Params?): Observable<List<SchoolClassEntity>> {
        /**
         * With no Params, compress falls back to false, the same value the Params constructor
         * defaults to, so null and Params(limit) make the same repository call.
         */
        return schoolClassRepository.getLocalSchoolClasses(input?.compress ?: false)
    }

}
