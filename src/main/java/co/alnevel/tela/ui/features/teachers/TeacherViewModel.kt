/*
 * Connects the teacher and face use cases to the UI as LiveData of Resource. Each method maps UI
 * models to domain entities, builds an Rx Observable from a use case, maps each result back and
 * wraps it in a success Resource. Every stream first emits a loading Resource. Any error becomes
 * one error Resource carrying the throwable's localized message, or an empty string, and the
 * stream ends there. The ViewModel keeps no state, so each call returns a new LiveData that
 * callers should keep and observe. toLiveData subscribes while observers are active and cancels
 * when they are not.
 */
package co.alnevel.tela.ui.features.teachers

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.ViewModel
import co.alnevel.domain.usecasases.teacher.info.CheckDuplicateTeacherUseCase
import co.alnevel.domain.usecasases.teacher.info.DeleteAllFacesUseCase
import co.alnevel.domain.usecasases.teacher.info.GetTeacherUseCase
import co.alnevel.domain.usecasases.teacher.info.GetTeachersUseCase
import co.alnevel.domain.usecasases.teacher.info.SaveTeacherUseCase
import co.alnevel.domain.usecasases.teacher.info.UpdateStaffFacesTask
import co.alnevel.tela.mappers.TeacherFaceMapper
import co.alnevel.tela.mappers.TeacherMapper
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.model.TeacherFace
import co.alnevel.tela.model.dto.TeacherInfoDto
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Dependencies arrive through constructor injection, and all methods share the two mappers.
 */
class TeacherViewModel @Inject constructor(
    private val teacherMapper: TeacherMapper,
    private val teacherFaceMapper: TeacherFaceMapper,
    private val saveTeacherUseCase: SaveTeacherUseCase,
    private val updateStaffFacesTask: UpdateStaffFacesTask,
    private val getTeachersUseCase: GetTeachersUseCase,
    private val getTeacherUseCase: GetTeacherUseCase,
    private val deleteAllFacesUseCase: DeleteAllFacesUseCase,
    private val checkDuplicateTeacherUseCase: CheckDuplicateTeacherUseCase
) : ViewModel() {

    /**
     * Emits loading, then one success Resource holding the mapped Teacher for each item the use
     * case emits.
     */
    fun updateTeacherFaces(teacherId:String,faces: List<TeacherFace>, deleted: Boolean): LiveData<Resource<Teacher>> {
        // The mapping runs when the method is called, not on subscription, so a mapper exception
        // here reaches the caller instead of becoming an error Resource.
        val entities = faces.map { teacherFaceMapper.mapTo(it) }
        // The deleted flag is passed unchanged in Params together with the mapped faces and
        // teacherId.
        val dto=UpdateStaffFacesTask.Params(entities, teacherId, deleted)
        // BackpressureStrategy.LATEST keeps only the newest pending item when the observer falls
        // behind.
        return updateStaffFacesTask.buildUseCase(dto)
            .map {  teacherMapper.mapFrom(it)
            }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { it: Throwable -> Observable.just(Resource.error(it.localizedMessage ?: "")) }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }

    /**
     * Always sends Params(true) and returns the faces the use case emits, mapped back to UI
     * models; an empty list still yields a success Resource with an empty list.
     */
    fun deleteFaces(): LiveData<Resource<List<TeacherFace>>> = deleteAllFacesUseCase.buildUseCase(DeleteAllFacesUseCase.Params(true))
            .map {
                // The inner it shadows the outer list and stands for one domain face.
                it.map {  teacherFaceMapper.mapFrom(it)
                }
            }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { it: Throwable -> Observable.just(Resource.error(it.localizedMessage ?: "")) }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

    /**
     * Emits loading, then a success Resource with the save result converted by the same
     * TeacherInfoDto mapping as getLocalTeacher.
     */
    fun createLocalTeacher(teacher: Teacher): LiveData<Resource<TeacherInfoDto>> {
        // Mapped eagerly at call time, so mapper failures throw to the caller.
        val entity = teacherMapper.mapTo(teacher)
        // The result teacher is nullable and is mapped only when present, so a success Resource
        // can hold a null teacher and callers must check status and message.
        return saveTeacherUseCase.buildUseCase(SaveTeacherUseCase.Params(entity))
            .map { TeacherInfoDto(it.message,it.status,it.teacher?.let { teacherMapper.mapFrom(it) })
            }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { it: Throwable -> Observable.just(Resource.error(it.localizedMessage ?: "")) }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }

    fun getLocalTeachers(): LiveData<Resource<List<Teacher>>> {
        // Always requests with the fixed value 10 in Params.
        return this.getTeachersUseCase.buildUseCase(GetTeachersUseCase.Params(10))
            .map {
                // Each domain teacher in the emitted list is mapped to a UI Teacher.
                it.map { teacherMapper.mapFrom(it) }
            }
            .map { Resource.success(it) }
            .startWith((Resource.loading()))
            .onErrorResumeNext { e: Throwable ->
                Observable.just(
                    Resource.error(
                        e.localizedMessage ?: ""

                    )
                )
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }

    /**
     * Both localID and staffId are forwarded to the use case's Params.
     */
    fun getLocalTeacher(localID:Int,staffId: String): LiveData<Resource<TeacherInfoDto>> {
        return this.getTeacherUseCase.buildUseCase(GetTeacherUseCase.Params(localID,staffId))
            .map { TeacherInfoDto(it.message,it.status,it.teacher?.let { teacherMapper.mapFrom(it) })
            }
            .map { Resource.success(it) }
            .startWith((Resource.loading()))
            .onErrorResumeNext { e: Throwable ->
                Observable.just(
                    Resource.error(
                        e.localizedMessage ?: ""

                    )
                )
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }

    /**
     * The teacher is mapped while Params is built, during the call itself and before any
     * subscription.
     */
    fun checkDuplicateTeacher(teacher: Teacher): LiveData<Resource<TeacherInfoDto>> {
        return this.checkDuplicateTeacherUseCase.buildUseCase(
            CheckDuplicateTeacherUseCase.Params(teacherMapper.mapTo(teacher))
        )
            .map {
                // As in createLocalTeacher, the teacher is mapped only when non-null.
                TeacherInfoDto(it.message,it.status,it.teacher?.let { teacherMapper.mapFrom(it) })
            }
            .map { Resource.success(it) }
            .startWith((Resource.loading()))
            .onErrorResumeNext { e: Throwable ->
                Observable.just(
                    Resource.error(
                        e.localizedMessage ?: ""

                    )
                )
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }
}
