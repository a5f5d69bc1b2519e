/*
 * Exposes dashboard data and clock-in/clock-out actions to the UI as LiveData. Each request method
 * calls one domain use case, maps domain entities to UI models through the injected mappers, and
 * wraps the result in a Resource. The stream emits a loading state first, then a success, or an
 * error instead of a failure. The mutable fields hold clock selection state shared with the
 * screen, and resetClock clears it between attempts.
 */
package co.alnevel.tela.ui.splash.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.alnevel.domain.DomainUtility
import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.domain.entities.ClockOutEntity
import co.alnevel.domain.entities.dto.DashSummary
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.CheckTeacherClockInOutUseCase
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.CreateClockInUseCase
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.CreateClockOutUseCase
import co.alnevel.domain.usecasases.teacher.info.GetDashStatisticUseCase
import co.alnevel.domain.usecasases.teacher.info.GetTeachersUseCase
import co.alnevel.facenet.models.FaceUser
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.tela.prefs
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.mappers.ClockInMapper
import co.alnevel.tela.mappers.ClockOutMapper
import co.alnevel.tela.mappers.TeacherMapper
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.model.dto.ClockInCheckDto
import co.alnevel.tela.model.dto.ClockInDto
import co.alnevel.tela.model.dto.ClockOutDto
import co.alnevel.tela.ui.splash.dashboard.clock.ClockMethodDialog

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Every request method builds a new Rx chain and a new LiveData on each call, so callers should
 * observe the returned object rather than call again for each update.
 */
class DashboardViewModel @Inject constructor(
    private val getDashStatisticUseCase: GetDashStatisticUseCase,
    private val createClockInUseCase: CreateClockInUseCase,
    private val createClockOutUseCase: CreateClockOutUseCase,
    private val teacherMapper: TeacherMapper,
    private val getTeachersUseCase: GetTeachersUseCase,
    private val checkTeacherClockInOutUseCase: CheckTeacherClockInOutUseCase,
    private val clockInMapper: ClockInMapper,
    private val clockOutMapper: ClockOutMapper,
    val database: TelaDatabase,
) : ViewModel() {

    /**
     * Starts as an empty list rather than null; resetClock does not touch it.
     */
    val faces = MutableLiveData<ArrayList<FaceUser>>(ArrayList())
    /**
     * Null means no clock-in or clock-out choice has been made yet, which is the state resetClock
     * restores.
     */
    val isClockIn = MutableLiveData<Boolean?>(null)
    val pinNumber = MutableLiveData<String?>(null)
    val clockMethod = MutableLiveData<ClockMethodDialog.ClockMethod?>(null)

    /**
     * Uses postValue, so the three fields are cleared on a later main-thread pass, not right away;
     * a read straight after this call can still see the old values.
     */
    fun resetClock() {
        isClockIn.postValue(null)
        clockMethod.postValue(null)
        pinNumber.postValue(null)
    }

    /**
     * The toLiveData subscription follows the observer lifecycle: it subscribes when the LiveData
     * becomes active and cancels when it goes inactive. Because errors are turned into
     * Resource.error values, the stream never ends in an error.
     */
    fun getTodaySummary(): LiveData<Resource<DashSummary>> {
        return getDashStatisticUseCase.buildUseCase(
            GetDashStatisticUseCase.Params(Utility.termDays)).map { response ->
            response
        }.map { Resource.success(it) }.startWith(Resource.loading())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error(error.localizedMessage ?: ""))
            }.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    }


    /**
     * Sends staff identifiers and the clock type with today's date to the use case. The result is
     * null-safe: each nested clock-in, teacher or clock-out is mapped only when present and stays
     * null otherwise.
     */
    fun checkTeacherClockInOut(
        staffCode: String, staffId: String, clockType: String,
    ): LiveData<Resource<ClockInCheckDto>> {

        // allowPin is true only when the stored flag is exactly true, so a missing or null setting
        // disables PIN clocking. DROP discards items the LiveData has not requested, unlike
        // LATEST, which keeps the newest one.
        return checkTeacherClockInOutUseCase.buildUseCase(
            CheckTeacherClockInOutUseCase.Params(
                staffId = staffId,
                staffCode = staffCode,
                date = DomainUtility.date,
                allowPin = prefs.schoolCoordinates.pinClockActivated == true,
                clockType = clockType,
            )
        ).map { dto ->
            ClockInCheckDto(
                dto.message,
                clockIn = dto.clockIn?.let { clockInMapper.mapFrom(it) },
                teacher = dto.teacher?.let { teacherMapper.mapFrom(it) },
                clockOut = dto.clockOut?.let { clockOutMapper.mapFrom(it) },
            )
        }.map { Resource.success(it) }.startWith(Resource.loading())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error(error.localizedMessage ?: ""))
            }.toFlowable(BackpressureStrategy.DROP).toLiveData()

    }


    /**
     * Records a clock-in from the caller's coordinates and displacement.
     */
    fun createLocalClockIn(
        staffId: String,
        clockInType: String,
        latitude: Double,
        longitude: Double,
        displacement: Double,
    ): LiveData<Resource<ClockInDto>> {
        // Date, day and time are read once, when this method is called, not when the LiveData is
        // later observed.
        val entity: ClockInEntity = ClockInEntity(
            id = "",
            staffId = staffId,
            latitude = latitude,
            longitude = longitude,
            date = DomainUtility.date,
            day = DomainUtility.day,
            time = DomainUtility.time,
            displacement = displacement,
            clockInType = clockInType
        )

        // Maps the returned clock-in and teacher entities only when they are non-null, keeping the
        // use case's message as it is.
        return createClockInUseCase.buildUseCase(CreateClockInUseCase.Params(entity)).map { dto ->
            ClockInDto(
                message = dto.message,
                clockIn = dto.clockInEntity?.let { clockInMapper.mapFrom(it) },
                teacher = dto.teacherEntity?.let { teacherMapper.mapFrom(it) },
            )
        }.map { Resource.success(it) }.startWith(Resource.loading())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error(error.localizedMessage ?: ""))
            }.toFlowable(BackpressureStrategy.DROP).toLiveData()

    }


    /**
     * Mirrors createLocalClockIn but adds the comment and reason and builds a clock-out entity.
     */
    fun createLocalClockOut(
        staffId: String,
        comment: String,
        reason: String,
        clockOutType: String,
        latitude: Double,
        longitude: Double,
        displacement: Double,
    ): LiveData<Resource<ClockOutDto>> {
        // The clock-in id is left empty here. Comment and reason are stored exactly as the caller
        // passes them.
        val entity: ClockOutEntity = ClockOutEntity(
            id = "",
            comment = comment,
            reason = reason,
            staffId = staffId,
            latitude = latitude,
            longitude = longitude,
            date = DomainUtility.date,
            day = DomainUtility.day,
            time = DomainUtility.time,
            clockInId = "",
            displacement = displacement,
            clockOutType = clockOutType
        )
        // Uses LATEST backpressure, so if the observer falls behind, only the most recent Resource
        // is kept.
        return createClockOutUseCase.buildUseCase(CreateClockOutUseCase.Params(entity)).map { dto ->
            ClockOutDto(
                message = dto.message,
                clockOut = dto.clockOutEntity?.let { clockOutMapper.mapFrom(it) },
                teacher = dto.teacherEntity?.let { teacherMapper.mapFrom(it) },
            )
        }.map { Resource.success(it) }.startWith(Resource.loading())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error(error.localizedMessage ?: ""))
            }.toFlowable(BackpressureStrategy.LATEST).toLiveData()


    }

    /**
     * Loads the stored teacher list and converts each domain teacher to the UI Teacher model one
     * by one.
     */
    fun getLocalTeacherInformation(): LiveData<Resource<List<Teacher>>> {
        // An empty result still comes through as a success that holds an empty list.
        return getTeachersUseCase.buildUseCase(GetTeachersUseCase.Params(10)).map { model ->
            model.map { teacherMapper.mapFrom(it) }
        }.map { Resource.success(it) }.startWith(Resource.loading())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error(error.localizedMessage ?: ""))
            }.toFlowable(BackpressureStrategy.LATEST).toLiveData()
    }

}
