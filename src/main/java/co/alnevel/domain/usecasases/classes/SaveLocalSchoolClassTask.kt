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
 * saves a school class locally and always runs on a background thread.
 *
 * @property schoolClassRepository object used to handle school classes and always runs on a background thread.
 * @property backgroundScheduler   runs stuff on a background thread
 * @property foregroundScheduler  runs stuff on the main thread
 */
class SaveLocalSchoolClassTask @Inject constructor(
    private val schoolClassRepository: SchoolClassRepository,
    @Background  val backgroundScheduler: Scheduler,
    @Foreground  val foregroundScheduler: Scheduler)
    :
    ObservableUseCase<List<SchoolClassEntity>, SaveLocalSchoolClassTask.Params>(backgroundScheduler,foregroundScheduler) {

    /**
     * Builds the save stream; the emitted list comes straight from saveLocalSchoolClass, not from
     * the input entity.
     */
    override fun generateObservable(input: Params?): Observable<List<SchoolClassEntity>> {

        // Null Params fails fast with IllegalArgumentException, so no repository call is made.
        if (input == null)
            throw IllegalArgumentException("input can't be null [SchoolClassEntity]")

        // classEntity is nullable in Params; a null entity throws NullPointerException here via
        // !!, not the IllegalArgumentException above.
        return  schoolClassRepository.saveLocalSchoolClass(input.classEntity!!)
    }

    /**
     * represents all properties needed to save a school class
     * @property classEntity  to be saved
     */
    data class Params(
        val classEntity: SchoolClassEntity?

        )
}
