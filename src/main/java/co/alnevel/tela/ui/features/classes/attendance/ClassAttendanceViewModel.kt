/*
 * Exposes attendance use cases to the UI as LiveData streams of Resource states. Each method
 * builds an Rx Observable from a domain task and maps domain results into UI models. It wraps each
 * result in Resource.success and emits Resource.loading before anything else. Any error becomes a
 * single Resource.error carrying the error's localized message, or an empty string when there is
 * none. The stream is then turned into a Flowable keeping the latest item under backpressure, and
 * then into LiveData. Both read methods query for DomainUtility.date.
 */
package co.alnevel.tela.ui.features.classes.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.ViewModel
import co.alnevel.domain.DomainUtility
import co.alnevel.domain.LearnerType
import co.alnevel.domain.entities.dto.EnrolledAttendanceStatistic
import co.alnevel.domain.usecasases.learners.attendances.GetLearnersAttendanceForDateTask
import co.alnevel.domain.usecasases.learners.attendances.GetLearnersAttendanceStatisticsForDateTask
import co.alnevel.domain.usecasases.learners.attendances.SaveLearnersAttendanceTask
import co.alnevel.tela.mappers.LearnersAttendanceMapper
import co.alnevel.tela.model.LearnersAttendance
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.dto.LearnerAttendanceDto
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class ClassAttendanceViewModel @Inject
constructor(
    private val learnersAttendanceMapper: LearnersAttendanceMapper,
    private val saveLearnersAttendanceTask: SaveLearnersAttendanceTask,
    private val getLearnersAttendanceStatisticsForDateTask: GetLearnersAttendanceStatisticsForDateTask,
    private val getLearnersAttendanceForDateTask: GetLearnersAttendanceForDateTask
) : ViewModel() {



    // Saves one attendance record after mapping it to its domain form. It emits loading, then a
    // LearnerAttendanceDto holding the task's message and status plus the mapped attendance.
    fun createLocalClassAttendance(learnersAttendance: LearnersAttendance)
            : LiveData<Resource<LearnerAttendanceDto>> {

        return saveLearnersAttendanceTask
            .buildUseCase(
                SaveLearnersAttendanceTask.Params(
                    learnersAttendanceMapper.mapTo(learnersAttendance)
                )
            )
            .map {
                // The returned attendance is nullable, so mapping runs only when it is present,
                // and the dto carries null otherwise.
                val attendance = it.attendance?.let { entity -> learnersAttendanceMapper.mapFrom(entity) }
                LearnerAttendanceDto(it.message, it.status, attendance)
            }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext(Function {
                Observable.just(Resource.error(it.localizedMessage ?: ""))
            })
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }


    // Loads all attendance records for DomainUtility.date and maps each domain entity to the UI
    // model, keeping list order. An empty result is still a success with an empty list.
    fun getSchoolClassAttendanceForDay(): LiveData<Resource<List<LearnersAttendance>>> {
        return getLearnersAttendanceForDateTask
            .buildUseCase(
                GetLearnersAttendanceForDateTask.Params(
                    DomainUtility.date
                )
            )
            .map { it.map { learnersAttendanceMapper.mapFrom(it) } }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext(Function {
                Observable.just(Resource.error(it.localizedMessage ?: ""))
            })
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }

    // Fetches enrolled attendance statistics for the given learner type on DomainUtility.date. The
    // domain dto is passed through unchanged rather than mapped.
    fun getLearnerEnrolledAttendanceStatistics(learnerType: LearnerType)
            : LiveData<Resource<EnrolledAttendanceStatistic>> {

        return getLearnersAttendanceStatisticsForDateTask
            .buildUseCase(GetLearnersAttendanceStatisticsForDateTask.Params(DomainUtility.date, learnerType))
            .map { it }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext(Function {
                Observable.just(Resource.error(it.localizedMessage ?: ""))
            })
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }


}
