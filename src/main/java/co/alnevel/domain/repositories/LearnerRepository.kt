/*
 * Contract for learner and guardian registration, attendance records, headcounts and attendance
 * statistics. Unlike DistrictRepository, each operation returns an RxJava Observable instead of a
 * value declared to throw checked exceptions. Dates are passed as plain strings.
 */
package co.alnevel.domain.repositories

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

import io.reactivex.Observable

interface LearnerRepository {

    /**
     * The learnerType argument narrows the statistic to one kind of learner for the given date.
     */
    fun getLearnerAttendanceStatisticForDate(
        date: String,
        learnerType: LearnerType
    ): Observable<EnrolledAttendanceStatistic>

    fun registerLearner(learner: LearnerEntity): Observable<LearnerRegisterEntityDto>

    fun registerGuardian(guardian: GuardianEntity): Observable<GuardianRegisterEntityDto>

    /**
     * The result is a message entity, not the saved attendance record.
     */
    fun createLocalClassAttendance(classAttendance: LearnersAttendanceEntity): Observable<ClassAttendanceMessageEntity>

    fun getSchoolAttendanceForDate(date: String): Observable<List<LearnersAttendanceEntity>>

    fun getAllLearnersEnrolled(): Observable<List<LearnerHeadCountEntity>>

    /**
     * Unlike getAllLearnersEnrolled, this is scoped by classId and emits one DTO rather than a
     * list.
     */
    fun getAllLearners(classId: String): Observable<GetLearnersEntityDto>

    /**
     * Emits the same entity type it receives.
     */
    fun createLocalLearnerEnrolled(learnerHeadCountEntity: LearnerHeadCountEntity): Observable<LearnerHeadCountEntity>
}
