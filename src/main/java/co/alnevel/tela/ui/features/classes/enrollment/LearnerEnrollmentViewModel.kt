/*
 * Exposes enrollment and registration use cases to the UI as LiveData streams of Resource states.
 * Each public method builds its use case with typed Params, converts domain results back through
 * the mappers into UI models or DTOs, and wraps them in Resource.success. The stream first emits a
 * loading Resource, and any upstream error becomes a single error Resource. The Rx stream is then
 * bridged to LiveData through a Flowable that keeps only the latest item.
 */
package co.alnevel.tela.ui.features.classes.enrollment

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.alnevel.domain.DomainUtility
import co.alnevel.domain.usecasases.learners.headcounts.GetLearnerHeadCountsTask
import co.alnevel.domain.usecasases.learners.headcounts.SaveLearnerHeadCountsTask
import co.alnevel.domain.usecasases.learners.learner.GetLearnersTask
import co.alnevel.domain.usecasases.learners.learner.RegisterGuardianTask
import co.alnevel.domain.usecasases.learners.learner.RegisterLearnerTask
import co.alnevel.tela.prefs
import co.alnevel.tela.mappers.GuardianMapper
import co.alnevel.tela.mappers.LearnerHeadCountMapper
import co.alnevel.tela.mappers.LearnerMapper
import co.alnevel.tela.model.Guardian
import co.alnevel.tela.model.Learner
import co.alnevel.tela.model.LearnerHeadCount
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.dto.GuardianRegisterDto
import co.alnevel.tela.model.dto.LearnerRegisterDto
import co.alnevel.tela.model.dto.LearnersInfoDto

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Each mapper works both ways: mapTo converts a UI model into the domain form sent to a task, and
 * mapFrom converts domain results back.
 */
class LearnerEnrollmentViewModel @Inject constructor(
    private val learnerMapper: LearnerMapper,
    private val guardianMapper: GuardianMapper,
    private val learnerHeadCountMapper: LearnerHeadCountMapper,
    private val saveLearnerHeadCountsTask: SaveLearnerHeadCountsTask,
    private val getLearnerHeadCountsTask: GetLearnerHeadCountsTask,
    private val getLearnersTask: GetLearnersTask,
    private val registerLearnerTask: RegisterLearnerTask,
    private val registerGuardianTask: RegisterGuardianTask
) : ViewModel() {
    val guardians: MutableLiveData<List<Guardian>> = MutableLiveData()

    fun createLocalLearnersEnrolled(
        learnerHeadCount: LearnerHeadCount
    ): LiveData<Resource<LearnerHeadCount>> = saveLearnerHeadCountsTask.run {
        // The caller's object is changed in place before mapping. The saved record gets the
        // current date and the teacher id from prefs, and the caller's instance carries those
        // values afterwards as well.
        learnerHeadCount.apply {
            submissionDate = DomainUtility.date
            staffId = prefs.teacher.id
        }

        // The error branch turns a failure into one error Resource, after which the stream
        // completes. Without it, LiveData's reactive-streams bridge would rethrow the error
        // instead of delivering a state.
        buildUseCase(
            SaveLearnerHeadCountsTask.Params(learnerHeadCountMapper.mapTo(learnerHeadCount))
        ).map { learnerHeadCountMapper.mapFrom(it) }
            .map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error(error.localizedMessage ?: "Unknown Error"))
            }
            .toFlowable(BackpressureStrategy.LATEST).run {
                // toLiveData subscribes to the Flowable only while the LiveData has active
                // observers. LATEST drops older items if the observer falls behind.
                toLiveData()
            }
    }

    fun getAllEnrolledLearners(): LiveData<Resource<List<LearnerHeadCount>>> =
        getLearnerHeadCountsTask.run {
            buildUseCase(
                GetLearnerHeadCountsTask.Params()
            ).map { it.map { learnerHeadCountMapper.mapFrom(it) } }
                .map { Resource.success(it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { error: Throwable ->
                    Observable.just(Resource.error(error.localizedMessage ?: "Unknown Error"))
                }
                .toFlowable(BackpressureStrategy.LATEST).run {
                    toLiveData()
                }
        }

    fun registerLearner(
        learner: Learner
    ): LiveData<Resource<LearnerRegisterDto>> = registerLearnerTask.run {
        buildUseCase(
            RegisterLearnerTask.Params(learnerMapper.mapTo(learner))
        ).map {
            LearnerRegisterDto(
                it.message,
                it.status,
                if (it.learner == null) null else learnerMapper.mapFrom(it.learner!!)
            )
        }.map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error(error.localizedMessage ?: ""))
            }
            .toFlowable(BackpressureStrategy.LATEST).run {
                toLiveData()
            }
    }

    fun registerGuardian(
        guardian: Guardian
    ): LiveData<Resource<GuardianRegisterDto>> = registerGuardianTask.run {
        buildUseCase(
            RegisterGuardianTask.Params(guardianMapper.mapTo(guardian))
        ).map {
            GuardianRegisterDto(
                it.message,
                it.status,
                if (it.guardian == null) null else guardianMapper.mapFrom(it.guardian!!)
            )
        }.map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error(error.localizedMessage ?: ""))
            }
            .toFlowable(BackpressureStrategy.LATEST).run {
                toLiveData()
            }
    }

    fun getAllLearners(
        classId: String
    ): LiveData<Resource<LearnersInfoDto>> = getLearnersTask.run {
        buildUseCase(
            GetLearnersTask.Params(classId)
        ).map {
            // Both lists are converted element by element, so an empty list in the response yields
            // an empty list in the DTO.
            LearnersInfoDto(
                message = it.message,
                status = it.status,
                guardians = it.guardians.map { guardianMapper.mapFrom(it) },
                learners = it.learners.map { learnerMapper.mapFrom(it) }
            )
        }.map { Resource.success(it) }
            .startWith(Resource.loading())
            .onErrorResumeNext { error: Throwable ->
                Observable.just(Resource.error(error.localizedMessage ?: ""))
            }
            .toFlowable(BackpressureStrategy.LATEST).run {
                toLiveData()
            }
    }
}
