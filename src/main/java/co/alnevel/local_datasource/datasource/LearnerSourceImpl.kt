/*
 * Serves learner, guardian, head count and attendance data from the local database. Each operation
 * submits its DAO work to the BackgroundHandler's handler and waits on get(), then hands the
 * result back wrapped in an RxJava Observable, so callers block while the database work runs. Head
 * counts and attendance pass through their local mappers and are saved with modified set and
 * timeSynced reset to 0. Attendance is checked against the stored head count for its class and
 * learner type before it is written, and the statistic sums head counts and present counts across
 * the school.
 */
package co.alnevel.local_datasource.datasource

import co.alnevel.datasource.model.GuardianData
import co.alnevel.datasource.model.LearnerData
import co.alnevel.datasource.model.LearnerHeadCountData
import co.alnevel.datasource.model.LearnersAttendanceData
import co.alnevel.datasource.model.dto.ClassAttendanceMessageData
import co.alnevel.datasource.model.dto.GetLearnersDataDto
import co.alnevel.datasource.model.dto.GuardianRegisterDataDto
import co.alnevel.datasource.model.dto.LearnerRegisterDataDto
import co.alnevel.datasource.sources.LearnerSource
import co.alnevel.domain.BackgroundHandler
import co.alnevel.domain.LearnerType
import co.alnevel.domain.entities.dto.EnrolledAttendanceStatistic
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.database.dao.LearnerHeadCountDao
import co.alnevel.local_datasource.database.dao.LearnersAttendanceDao
import co.alnevel.local_datasource.mappers.GuardianLocalMapper
import co.alnevel.local_datasource.mappers.LearnerHeadCountLocalMapper
import co.alnevel.local_datasource.mappers.LearnerLocalMapper
import co.alnevel.local_datasource.mappers.LearnersAttendanceLocalMapper
import co.alnevel.local_datasource.models.GuardianLocal
import co.alnevel.local_datasource.models.LearnerHeadCountLocal
import co.alnevel.local_datasource.models.LearnerLocal
import co.alnevel.local_datasource.models.LearnersAttendanceLocal
import io.reactivex.Observable
import javax.inject.Inject

class LearnerSourceImpl @Inject constructor(
    private val database: TelaDatabase,
    private val service: BackgroundHandler,
    private val learnerLocalMapper: LearnerLocalMapper,
    private val guardianLocalMapper: GuardianLocalMapper,
    private val learnerHeadCountDao: LearnerHeadCountDao,
    private val learnersAttendanceDao : LearnersAttendanceDao,
    private val learnerHeadCountLocalMapper: LearnerHeadCountLocalMapper,
    private val learnersAttendanceLocalMapper: LearnersAttendanceLocalMapper) :LearnerSource {

    /**
     * Waits for the save to finish, then emits the caller's own input rather than the stored row.
     */
    override fun createLocalLearnerEnrolled(learnerHeadCountData: LearnerHeadCountData): Observable<LearnerHeadCountData> {

         "saveLocalBatchHeadCount".let {
            service.handler.submit {
                val headCount = learnerHeadCountLocalMapper.mapFrom(learnerHeadCountData)
                headCount.modified=true
                headCount.timeSynced=0
                learnerHeadCountDao.saveLearnerHeadCounts(listOf(headCount))
            }.get()
        }
        return Observable.just(learnerHeadCountData)

    }

    /**
     * The DAO already returns an Observable, so only obtaining it runs on the background task;
     * turning each emitted list into LearnerHeadCountData happens later, when it is subscribed.
     */
    override fun getAllLearnersEnrolled(): Observable<List<LearnerHeadCountData>> {
        return "saveLocalBatchHeadCount".let {
            val oLearners = service.handler.submit<Observable<out List<LearnerHeadCountLocal>>> {
                learnerHeadCountDao.getLearnerCountInSchool()
            }.get()
            oLearners.map { learners ->
                learners.map { learnerHeadCountLocalMapper.mapTo(it) }
            }
        }
    }

    /**
     * Works in two background tasks: the first returns a failure message or null, and the second,
     * which saves, runs only when the first returned null.
     */
    override fun createLocalClassAttendance(classAttendance: LearnersAttendanceData): Observable<ClassAttendanceMessageData> {
        // Attendance totals must match the head count captured for the class
        val validationMessage = service.handler.submit<ClassAttendanceMessageData?> {
            var learnerHeadCount: LearnerHeadCountLocal? = null
            // Any learnerType other than General is looked up as SpecialNeeds, and classId!!
            // throws if classId is null.
            if (classAttendance?.learnerType == LearnerType.General.value) {
                learnerHeadCount =
                    learnerHeadCountDao.getLearnerCountInClass(
                        classAttendance?.classId!!,
                        LearnerType.General.value
                    )
            } else {
                learnerHeadCount = learnerHeadCountDao.getLearnerCountInClass(
                    classAttendance?.classId!!,
                    LearnerType.SpecialNeeds.value
                )
            }
            // This label appears only in the missing head count message.
            var learnerType =
                if (classAttendance?.learnerType == LearnerType.General.value) "all learners" else "special needs learners"
            if (learnerHeadCount == null) {
                return@submit ClassAttendanceMessageData(
                    "Head count for $learnerType was not captured for class",
                    false
                )
            }
            // Absent plus present must equal the stored total; for example, a head count of 20
            // males with 5 absent and 14 present gives 19, so the check fails with "must be 20". A
            // null maleAbsent makes the sum null, which never equals the total, and a null
            // malePresent throws.
            if (learnerHeadCount.totalMale != classAttendance.maleAbsent?.plus(classAttendance.malePresent!!)) {
                return@submit ClassAttendanceMessageData(
                    "Total present and absent male learners must be ${learnerHeadCount.totalMale}",
                    false
                )
            }
            if (learnerHeadCount.totalFemale != classAttendance.femaleAbsent?.plus(classAttendance.femalePresent!!)) {
                return@submit ClassAttendanceMessageData(
                    "Total present and absent female learners must be ${learnerHeadCount.totalFemale}",
                    false
                )
            }
            // Null means the counts matched and the save may go ahead.
            null
        }.get()
        if (validationMessage != null) {
            return Observable.just(validationMessage)
        }


        // The row returned by the task is not used; the success message carries the caller's
        // classAttendance.
        return "saveLocalClassAttendance".let {
                service.handler.submit {
                    val attendanceLocal = learnersAttendanceLocalMapper.mapFrom(classAttendance)
                    attendanceLocal.modified=true
                    attendanceLocal.timeSynced=0
                    learnersAttendanceDao.saveAttendances(listOf(attendanceLocal))
                    attendanceLocal
                }.get()

            return@let Observable.just(ClassAttendanceMessageData("Attendance saved successfully",true,classAttendance))
        }
    }

    override fun getSchoolAttendanceForDate(date: String): Observable<List<LearnersAttendanceData>> {
        return "getSchoolAttendanceForDate".let {
            // The list is read inside the task, and mapping to LearnersAttendanceData runs only
            // when the Observable is subscribed.
            val oAttendance = service.handler.submit<Observable<List<LearnersAttendanceLocal>>> {
                val attendanceLocal = learnersAttendanceDao.getAttendancesForDate(date)
                Observable.just(attendanceLocal)
            }.get()
            oAttendance.map { it.map { learnersAttendanceLocalMapper.mapTo(it) } }
        }
    }

    /**
     * Adds up head counts of one learner type across the school and the present counts from that
     * date's attendance of the same type. For example, classes with 10 and 12 males, and
     * attendance records with 8 and 11 males present, give totalMale 22 and malePresentTotal 19.
     */
    override fun getLearnerAttendanceStatisticForDate(
        date: String,
        learnerType: LearnerType
    ): Observable<EnrolledAttendanceStatistic> {
        return "getLearnerAttendanceStatisticForDate".let {
            val oAttendance = service.handler.submit<Observable<EnrolledAttendanceStatistic>> {
                val  learnerHeadCount
                = learnerHeadCountDao.getLearnerCountListInSchool(learnerType.value)
                val learnerAttendance
                        = learnersAttendanceDao.getAttendancesForDate(date)
                    .filter { it.learnerType == learnerType.value }
                var  totalMale=0
                var  totalFemale=0
                var  malePresentTotal=0
                var  femalePresentTotal=0
                for ( learner in learnerHeadCount)  totalMale+=learner.totalMale
                for ( learner in learnerHeadCount) totalFemale+=learner.totalFemale
                for ( learner in learnerAttendance) malePresentTotal+=learner.malePresent
                for ( learner in learnerAttendance) femalePresentTotal+=learner.femalePresent
                // The arguments go in the order male total, male present, female total, female
                // present.
                Observable.just(EnrolledAttendanceStatistic(totalMale,malePresentTotal, totalFemale,femalePresentTotal))
            }.get()
            oAttendance
        }
    }

    /**
     * Whatever insertGuardian returns is ignored, and the input guardian is echoed back in the
     * result.
     */
    override fun registerGuardian(guardian: GuardianData): Observable<GuardianRegisterDataDto> {
         "registerGuardian".let {
            service.handler.submit {
                val guardianLocal = guardianLocalMapper.mapFrom(guardian)
                database.guardianDao().insertGuardian(guardianLocal)
            }.get()
        }
        return Observable.just(GuardianRegisterDataDto("Guardian data saved successfully",true,guardian))
    }

    override fun registerLearner(learner: LearnerData): Observable<LearnerRegisterDataDto>  {
        // Mapped outside the task so that the id set inside it can be read after get() returns.
        val learnerLocal = learnerLocalMapper.mapFrom(learner)
         "registerLearner".let {
            service.handler.submit {
                // The id returned by insertLearner is narrowed to Int and stored on the local row,
                // so the LearnerData mapped back for the response carries it.
                learnerLocal.localId =  database.learnerDao().insertLearner(learnerLocal).toInt()
            }.get()
        }
        return Observable.just(LearnerRegisterDataDto("Learner data saved successfully",true,learnerLocalMapper.mapTo(learnerLocal)))
    }

    override fun getAllLearners(classId: String): Observable<GetLearnersDataDto>  {
        return "getAllLearners".let {
            val oLearner = service.handler.submit<Observable<GetLearnersDataDto>>{
                 // An empty classId selects every learner; any other value limits the list to that
                 // class. Guardians are always the full list and are not filtered by class.
                 val learners: List<LearnerLocal> = if (classId == "") {
                    database.learnerDao().getAllLearners()
                } else {
                    database.learnerDao().getLearnersByClass(classId)
                }
                val guardians:List<GuardianLocal> = database.guardianDao().getALlGuardians()
                    Observable.just(GetLearnersDataDto("Learners List",true, guardians.map { guardianLocalMapper.mapTo(it) }, learners.map { learnerLocalMapper.mapTo(it) }))

            }.get()
            oLearner
        }
    }
}
