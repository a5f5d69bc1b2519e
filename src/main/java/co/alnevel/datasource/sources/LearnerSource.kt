/*
 * Declares the learner operations the datasource layer needs: attendance statistics and school
 * attendance for a date, learner lists per class, local class attendance records, learner and
 * guardian registration, and enrolled head counts. Each method returns an RxJava Observable, so
 * implementations choose threading and scheduling.
 */
package co.alnevel.datasource.sources

import co.alnevel.datasource.model.GuardianData
import co.alnevel.datasource.model.LearnerData
import co.alnevel.datasource.model.LearnerHeadCountData
import co.alnevel.datasource.model.LearnersAttendanceData
import co.alnevel.datasource.model.dto.ClassAttendanceMessageData
import co.alnevel.datasource.model.dto.GetLearnersDataDto
import co.alnevel.datasource.model.dto.GuardianRegisterDataDto
import co.alnevel.datasource.model.dto.LearnerRegisterDataDto
import co.alnevel.domain.LearnerType
import co.alnevel.domain.entities.dto.EnrolledAttendanceStatistic
import io.reactivex.Observable

interface LearnerSource {

    /**
     * Statistics are selected by a LearnerType as well as the date string; this signature does not
     * fix the date format.
     */
    fun getLearnerAttendanceStatisticForDate(
        date: String,
        learnerType: LearnerType
    ):Observable<EnrolledAttendanceStatistic>

    fun getAllLearners(classId: String): Observable<GetLearnersDataDto>

    fun getSchoolAttendanceForDate(date: String): Observable<List<LearnersAttendanceData>>

    fun createLocalClassAttendance(classAttendance: LearnersAttendanceData): Observable<ClassAttendanceMessageData>

    fun registerLearner(learner: LearnerData): Observable<LearnerRegisterDataDto>

    fun registerGuardian(guardian: GuardianData): Observable<GuardianRegisterDataDto>

    fun getAllLearnersEnrolled(): Observable<List<LearnerHeadCountData>>

    fun createLocalLearnerEnrolled(learnerHeadCountData: LearnerHeadCountData): Observable<LearnerHeadCountData>

}
