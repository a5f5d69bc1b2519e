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
 * handles the deletion of a locally stored school class and always runs on a background thread.
 *
 * @property schoolClassRepository object used to handle school classes and always runs on a background thread.
 * @property backgroundScheduler   runs stuff on a background thread
 * @property foregroundScheduler  runs stuff on the main thread
 */
class DeleteLocalSchoolClassTask @Inject constructor(
    private val schoolClassRepository: SchoolClassRepository,
    @Background  val backgroundScheduler: Scheduler,
    @Foreground  val foregroundScheduler: Scheduler)
    :
    ObservableUseCase<List<SchoolClassEntity>, DeleteLocalSchoolClassTask.Params>(backgroundScheduler,foregroundScheduler) {

    /**
     * Builds the deletion stream; the emitted list is whatever deleteLocalSchoolClass returns, not
     * the input entity.
     */
    override fun generateObservable(input: DeleteLocalSchoolClassTask.Params?): Observable<List<SchoolClassEntity>> {

        // A null Params is rejected here with IllegalArgumentException, before the repository is
        // touched.
        if (input == null)
            throw IllegalArgumentException("input can't be null [SchoolClassEntity]")

        // A Params whose classEntity is null passes the check above but fails here with a
        // NullPointerException from the !! operator.
        return  schoolClassRepository.deleteLocalSchoolClass(input.classEntity!!)
    }

    /**
     * represents all properties needed to do a school class deletion
     * @property classEntity  to be deleted
     */
    data class Params(
        val classEntity: SchoolClassEntity?

        )
}
