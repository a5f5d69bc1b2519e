/*
 * Updates the face records attached to one teacher and emits the resulting TeacherEntity, using
 * the same ObservableUseCase base and scheduler injection as the other teacher use cases. Params
 * groups a teacher id, a face list and a deleted flag, and generateObservable passes them to the
 * repository in the order id, faces, deleted.
 */
package co.alnevel.domain.usecasases.teacher.info

import co.alnevel.domain.entities.TeacherEntity
import co.alnevel.domain.entities.TeacherFaceEntity
import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground
import co.alnevel.domain.repositories.TeacherRepository
import co.alnevel.domain.usecasases.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class UpdateStaffFacesTask @Inject constructor(
    private val teacherRepository: TeacherRepository,
    @Background private val backgroundScheduler: Scheduler,
    @Foreground private val foregroundScheduler: Scheduler
) : ObservableUseCase<TeacherEntity, UpdateStaffFacesTask.Params>(backgroundScheduler, foregroundScheduler) {

    /**
     * The repository call needs all three fields, and deleted is passed through exactly as given.
     */
    data class Params(
        val faces: List<TeacherFaceEntity>,
        val teacherId: String,
        val deleted: Boolean
    )

    /**
     * A null input throws IllegalArgumentException instead of returning an Observable, so the
     * repository is never reached.
     */
    override fun generateObservable(input: Params?): Observable<TeacherEntity> {
        if(input != null) {
            return teacherRepository.updateTeacherFaces(input.teacherId, input.faces, input.deleted)
        }else {
            throw IllegalArgumentException("Input can't be null")
        }
    }
}
