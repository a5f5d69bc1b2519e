/*
 * Exposes teacher attendance and request-approval data to the head-teacher screens as LiveData.
 * Each public method asks one use case for an Rx Observable, converts the domain results to UI
 * models through the injected mappers, and wraps every emission in a Resource. The caller first
 * sees loading, then success for each upstream item; a failure is replaced by a single error
 * holding the exception's localized message, or an empty string if there is none. The stream
 * becomes a Flowable that keeps only the latest item, then LiveData, which subscribes only while
 * it has an active observer. Each call builds a new, separate stream, so calling a method again
 * starts another use-case request once observed.
 */
package co.alnevel.tela.ui.dashboards.headTeacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.alnevel.domain.DomainUtility
import co.alnevel.domain.usecasases.teacher.attendance.timeAttendance.GetTimeAttendanceUseCase
import co.alnevel.domain.usecasases.teacher.attendance.timeAttendance.SaveTimeAttendanceUseCase
import co.alnevel.domain.usecasases.teacher.info.GetTeacherAttendanceInfoUseCase
import co.alnevel.domain.usecasases.teacher.requests.GetRequestsApprovalsUseCase
import co.alnevel.domain.usecasases.teacher.requests.SaveRequestApprovalUseCase
import co.alnevel.tela.mappers.ClockInMapper
import co.alnevel.tela.mappers.ClockOutMapper
import co.alnevel.tela.mappers.MaterialMapper
import co.alnevel.tela.mappers.TeacherMapper
import co.alnevel.tela.mappers.TeacherRequestApprovalMapper
import co.alnevel.tela.mappers.TeacherRequestMapper
import co.alnevel.tela.mappers.TimeAttendanceMapper
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.TeacherRequestApproval
import co.alnevel.tela.model.TimeAttendance
import co.alnevel.tela.model.dto.TeacherClockInAndOutDto
import co.alnevel.tela.model.dto.TeacherRequestInfoDto

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import javax.inject.Inject

/**
 * The constructor-injected use cases do the reads and writes, while the mappers translate between
 * domain entities and UI models in both directions: mapTo is used before saving and mapFrom on
 * every result.
 */
class HeadTeacherViewModel @Inject constructor(
    private val getTeacherAttendanceInfoUseCase: GetTeacherAttendanceInfoUseCase,
    private val getRequestsApprovalsUseCase: GetRequestsApprovalsUseCase,
    private val timeAttendanceMapper: TimeAttendanceMapper,
    private val saveTimeAttendanceUseCase: SaveTimeAttendanceUseCase,
    private val saveRequestApprovalUseCase: SaveRequestApprovalUseCase,
    private val teacherRequestApprovalMapper: TeacherRequestApprovalMapper,
    private val getTimeAttendanceUseCase: GetTimeAttendanceUseCase,
    private val teacherRequestMapper: TeacherRequestMapper,
    private val teacherMapper: TeacherMapper,
    private val materialMapper: MaterialMapper,
    private val clockOutMapper: ClockOutMapper,
    private val clockInMapper: ClockInMapper
): ViewModel() {

    // Mutable live data
    val approved: MutableLiveData<TeacherRequestApproval?> = MutableLiveData(null)

    // Get local Teacher Clock In and Out
    fun getLocalTeacherClockInAndOut(): LiveData<Resource<List<TeacherClockInAndOutDto>>> {
        // Reads attendance for the date supplied by DomainUtility; each item of a result list
        // becomes one DTO, so a list of three entries yields a success holding three DTOs.
        return getTeacherAttendanceInfoUseCase.buildUseCase(GetTeacherAttendanceInfoUseCase.Params(date = DomainUtility.date))
            .map { res -> res.map {
                // teacher is always mapped, while clockOut, clockIn and timeAttendance are mapped
                // only when present and otherwise stay null in the DTO.
                TeacherClockInAndOutDto(
                    message = it.message,
                    teacher = teacherMapper.mapFrom(it.teacher),
                    clockOut = it.clockOut?.run { clockOutMapper.mapFrom(this) },
                    clockIn = it.clockIn?.run { clockInMapper.mapFrom(this) },
                    timeAttendance = it.timeAttendance?.run { timeAttendanceMapper.mapFrom(this) }
                )
            } }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { e: Throwable ->  Observable.just(Resource.error(e.localizedMessage ?: ""))}
            .toFlowable(BackpressureStrategy.LATEST)
            .run { toLiveData() }
    }

    // create local time confirmation
    fun createLocalTimeAttendanceConfirmation(confirmation: TimeAttendance): LiveData<Resource<TimeAttendance>> {
        // These two assignments change the caller's object in place and must run before mapTo, so
        // that the saved entity carries the day and date from DomainUtility.
        confirmation.supervisionDay = DomainUtility.day
        confirmation.date = DomainUtility.date
        // The value emitted back by the save use case, not the argument, is mapped and delivered
        // as the success result.
        return saveTimeAttendanceUseCase
            .buildUseCase(SaveTimeAttendanceUseCase.Params(confirmation = timeAttendanceMapper.mapTo(confirmation)))
            .map { timeAttendanceMapper.mapFrom(it) }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { e: Throwable ->  Observable.just(Resource.error(e.localizedMessage ?: ""))}
            .toFlowable(BackpressureStrategy.LATEST)
            .run { toLiveData() }
    }


    // Get local Teacher Request Approval
    fun getLocalTeacherRequestApprovals(): LiveData<Resource<List<TeacherRequestInfoDto>>> {
        // The request is built with null parameters, so no date or other filter is passed from
        // here.
        return getRequestsApprovalsUseCase.buildUseCase(null)
            .map { res -> res.map {
                // request is mapped unconditionally, while approval, material and teacher become
                // null in the DTO whenever the source item lacks them.
                TeacherRequestInfoDto(
                    requestApproval = it.approval?.run { teacherRequestApprovalMapper.mapFrom(this) },
                    request = teacherRequestMapper.mapFrom(it.request),
                    material =  it.material?.run { materialMapper.mapFrom(this) },
                    teacher =  it.teacher?.run { teacherMapper.mapFrom(this) }
                )
            } }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { e: Throwable ->  Observable.just(Resource.error(e.localizedMessage ?: ""))}
            .toFlowable(BackpressureStrategy.LATEST)
            .run { toLiveData() }
    }

    // Create local Request Approval
    fun createLocalApproval(teacherRequestApproval: TeacherRequestApproval): LiveData<Resource<TeacherRequestApproval>> {
        // The approval is mapped to its entity form for saving, and the entity returned by the use
        // case is mapped back for the success result.
        return saveRequestApprovalUseCase
            .buildUseCase(SaveRequestApprovalUseCase.Params(teacherRequestApprovalEntity = teacherRequestApprovalMapper.mapTo(teacherRequestApproval)))
            .map { teacherRequestApprovalMapper.mapFrom(it) }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { e: Throwable ->  Observable.just(Resource.error(e.localizedMessage ?: ""))}
            .toFlowable(BackpressureStrategy.LATEST)
            .run { toLiveData() }
    }

}
