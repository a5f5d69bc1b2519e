/*
 * Adapts LearnerSource's RxJava streams to domain types for learner, guardian, head-count and
 * attendance operations. Inputs become data models through each mapper's mapFrom before the source
 * call. Every emitted result is converted back with mapTo inside Observable.map, so that reverse
 * conversion runs only once a subscriber receives an item. The repository holds no state of its
 * own, and errors, threading and timing come straight from the source's Observables.
 */
package co.alnevel.datasource.repositories

import co.alnevel.datasource.mappers.GuardianDataMapper
import co.alnevel.datasource.mappers.LearnerDataMapper
import co.alnevel.datasource.mappers.LearnerHeadCountDataMapper
import co.alnevel.datasource.mappers.LearnersAttendanceDataMapper
import co.alnevel.datasource.sources.LearnerSource
import co.alnevel.domain.LearnerType
import co.alnevel.domain.entities.GuardianEntity
import co.alnevel.domain.entities.LearnerEntity
import co.alnevel.domain.entities.LearnerHeadCountEntity
import co.alnevel.domain.entities.LearnersAttendanceEntity
import co.alnevel.domain.entities.dto.ClassAttendanceMessageEntity
import co.alnevel.domain.entities.dto.EnrolledAttendanceStatistic
import co.alnevel.domain.entities.dto.GetLearnersEntityDto
import co.alnevel.domain.entities.dto.GuardianRegisterEntityDto
import co.alnevel.domain.entities.dto.LearnerRegisterEntityDto
import co.alnevel.domain.repositories.LearnerRepository
import io.reactivex.Observable
import javax.inject.Inject

class LearnerRepositoryImpl @Inject constructor(
    private val learnerSource: LearnerSource,
    private val learnerDataMapper: LearnerDataMapper,
    private val guardianDataMapper: GuardianDataMapper,
    private val learnerHeadCountDataMapper: LearnerHeadCountDataMapper,
    private val learnersAttendanceDataMapper: LearnersAttendanceDataMapper
) : LearnerRepository {
    override fun createLocalLearnerEnrolled(
        learnerHeadCountEntity: LearnerHeadCountEntity
    ): Observable<LearnerHeadCountEntity> {
        // mapFrom runs as soon as this method is called, even if the returned Observable is never
        // subscribed.
        return learnerSource.createLocalLearnerEnrolled(learnerHeadCountDataMapper.mapFrom(learnerHeadCountEntity))
            .map { learnerHeadCountDataMapper.mapTo(it) }
    }

    override fun getAllLearnersEnrolled(): Observable<List<LearnerHeadCountEntity>> {
        // The outer map handles each emission and the inner map handles each list element, so an
        // empty list is emitted as an empty list.
        return learnerSource.getAllLearnersEnrolled().map { it.map { learnerHeadCountDataMapper.mapTo(it) } }
    }

    override fun createLocalClassAttendance(classAttendance: LearnersAttendanceEntity): Observable<ClassAttendanceMessageEntity> {
        return learnerSource.createLocalClassAttendance(learnersAttendanceDataMapper.mapFrom(classAttendance))
            .map {
                // A null attendance stays null in the message entity, so callers must check it.
                // Message and status are copied as is.
                ClassAttendanceMessageEntity(
                    it.message,
                    it.status,
                    it.attendance?.let { learnersAttendanceDataMapper.mapTo(it) })
            }
    }

    override fun getSchoolAttendanceForDate(date: String): Observable<List<LearnersAttendanceEntity>> {
        return learnerSource.getSchoolAttendanceForDate(date)
            .map { it.map { learnersAttendanceDataMapper.mapTo(it) } }
    }

    override fun getLearnerAttendanceStatisticForDate(
        date: String,
        learnerType: LearnerType
    ): Observable<EnrolledAttendanceStatistic> {
        // Returned unchanged, since the source already emits the domain statistic type.
        return learnerSource.getLearnerAttendanceStatisticForDate(date, learnerType)
    }

    override fun registerGuardian(guardian: GuardianEntity): Observable<GuardianRegisterEntityDto> {
        // Follows the attendance pattern: a null guardian in the response yields a null guardian
        // in the DTO.
        return learnerSource.registerGuardian(guardianDataMapper.mapFrom(guardian)).map {
            GuardianRegisterEntityDto(
                it.message, it.status,
                it.guardian?.let { guardianDataMapper.mapTo(it) }
            )
        }
    }

    override fun registerLearner(learner: LearnerEntity): Observable<LearnerRegisterEntityDto> {
        // A null learner in the response likewise becomes a null learner in the DTO.
        return learnerSource.registerLearner(learnerDataMapper.mapFrom(learner)).map {
            LearnerRegisterEntityDto(
                it.message, it.status,
                it.learner?.let { learnerDataMapper.mapTo(it) }
            )
        }
    }

    override fun getAllLearners(classId: String): Observable<GetLearnersEntityDto> {
        return learnerSource.getAllLearners(classId)
            .map {
                // Guardians and learners are converted separately, and each list keeps its source
                // order.
                GetLearnersEntityDto(
                    it.message,
                    it.status,
                    it.guardians.map { guardianDataMapper.mapTo(it) },
                    it.learners.map { learnerDataMapper.mapTo(it) }
                )
            }
    }

}
