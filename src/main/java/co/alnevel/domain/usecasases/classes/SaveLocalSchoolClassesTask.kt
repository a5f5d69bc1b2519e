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
 *
 * saves a list of school classes locally and always runs on a background thread.
 *
 * @property schoolClassRepository object used to handle school classes and always runs on a background thread.
 * @property backgroundScheduler   runs stuff on a background thread
 * @property foregroundScheduler  runs stuff on the main thread
 */
class SaveLocalSchoolClassesTask @Inject constructor(
    private val schoolClassRepository: SchoolClassRepository,
    @Background  val backgroundScheduler: Scheduler,
    @Foreground  val foregroundScheduler: Scheduler)
    :ObservableUseCase<List<SchoolClassEntity>, SaveLocalSchoolClassesTask.Params>(backgroundScheduler,foregroundScheduler) {

    /**
     * Builds the stream that saves all the given classes in a single repository call.
     */
    override fun generateObservable(input: Params?): Observable<List<SchoolClassEntity>> {

        // Null Params is rejected with IllegalArgumentException before the repository is reached.
        if (input == null)
            throw IllegalArgumentException("input can't be null [SchoolClassEntity]")

        // A null classes list throws NullPointerException via !!; an empty list is passed to the
        // repository unchanged.
        return  schoolClassRepository.saveLocalSchoolClasses(input.classes!!)
    }

    /**
     * represents all properties needed to save school classes
     * @property classes entities  to be saved
     */
    data class Params(val classes: List<SchoolClassEntity>?)
}
