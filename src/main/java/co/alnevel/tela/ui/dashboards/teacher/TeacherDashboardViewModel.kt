/*
 * Turns teacher data from the domain use cases into LiveData streams for the teacher dashboard
 * screens. Each public method runs the same pipeline: build the use case's Observable, map domain
 * entities to UI models with the injected mappers, wrap the result in Resource.success, and emit
 * Resource.loading first. Any error becomes a single Resource.error item. The stream is then
 * converted to a LATEST-backpressure Flowable and exposed as LiveData, so work runs only while
 * that LiveData has active observers.
 */
package co.alnevel.tela.ui.dashboards.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.alnevel.domain.entities.TeacherRequestEntity
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.GetAttendanceHistoryUseCase
import co.alnevel.domain.usecasases.teacher.requests.GetMaterialsUseCase
import co.alnevel.domain.usecasases.teacher.requests.SaveRequestUseCase
import co.alnevel.tela.mappers.ClockInMapper
import co.alnevel.tela.mappers.ClockOutMapper
import co.alnevel.tela.mappers.LessonMapper
import co.alnevel.tela.mappers.LessonTaskMapper
import co.alnevel.tela.mappers.LessonTaskSupervisionMapper
import co.alnevel.tela.mappers.MaterialMapper
import co.alnevel.tela.mappers.TeacherRequestMapper
import co.alnevel.tela.model.Material
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.TeacherRequest
import co.alnevel.tela.model.dto.TeacherAttendanceHistoryDto

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import javax.inject.Inject

class TeacherDashboardViewModel @Inject constructor(
    private val getAttendanceHistoryUseCase: GetAttendanceHistoryUseCase,
    private val saveRequestUseCase: SaveRequestUseCase,
    private val teacherRequestMapper: TeacherRequestMapper,
    private val getMaterialsUseCase: GetMaterialsUseCase,
    private val materialMapper: MaterialMapper,
    private val clockInMapper: ClockInMapper,
    private val clockOutMapper: ClockOutMapper,
    private val lessonTaskMapper: LessonTaskMapper,
    private val lessonMapper: LessonMapper,
    private val taskSupervisionMapper: LessonTaskSupervisionMapper
) : ViewModel(){
    /**
     * Starts as an empty list, so observers read an empty list rather than null before anything is
     * posted.
     */
    var materials = MutableLiveData<List<Material>>(arrayListOf())

    /**
     * Every call builds a new stream, so callers should observe the returned LiveData and not call
     * this again for each update.
     */
    fun getAttendanceHistory(staffId:String): LiveData<Resource<List<TeacherAttendanceHistoryDto>>>{
        // Only staffId varies here; the other two Params fields are passed as empty strings
        // unchanged.
        return getAttendanceHistoryUseCase.buildUseCase(GetAttendanceHistoryUseCase.Params("","", staffId, )).map { histories->
            histories.map{
                // Each history entry maps to one DTO. A missing clock-in or clock-out stays null,
                // and the tasks, supervision and lessons lists are mapped element by element, so
                // empty lists stay empty.
                TeacherAttendanceHistoryDto(
                    day = it.day,
                    clockIn = it.clockIn?.let{ it1 ->
                        clockInMapper.mapFrom(it1)
                    },
                    clockOut = it.clockOut?.let{ it1 ->
                        clockOutMapper.mapFrom(it1)
                    },
                    lessonTasks = it.tasks.map {
                        lessonTaskMapper.mapFrom(it)
                    },
                    supervisions = it.supervision.map {
                        taskSupervisionMapper.mapFrom(it)
                    },
                    lessons = it.lessons.map {
                                              lessonMapper.mapFrom(it)
                    }
                )
            }


        }
            .map { Resource.success(it)}
            .startWith(Resource.loading())
            .onErrorResumeNext { t :Throwable-> Observable.just(Resource.error(t.localizedMessage?:""))}
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
    }

    /**
     * The use case is built with null params, so it takes no filter from this caller.
     */
    fun getLocalMaterials(): LiveData<Resource<List<Material>>> {
        return getMaterialsUseCase.buildUseCase(null).map {assignments->
            assignments.map {
                materialMapper.mapFrom(it)
            }

        }.map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { t :Throwable-> Observable.just(Resource.error(t.localizedMessage?:""))}
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()

    }

    /**
     * The request is mapped to an entity with mapTo, saved, and the entity the use case returns is
     * mapped back with mapFrom. The UI therefore gets the stored version, not the object it passed
     * in.
     */
    fun createLocalTeacherRequest(request: TeacherRequest): LiveData<Resource<TeacherRequest>> {
        return saveRequestUseCase.buildUseCase(SaveRequestUseCase.Params(teacherRequestMapper.mapTo(request)))
            .map{assignment:TeacherRequestEntity-> teacherRequestMapper.mapFrom(assignment) }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { t :Throwable-> Observable.just(Resource.error(t.localizedMessage?:""))}
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
    }

}
