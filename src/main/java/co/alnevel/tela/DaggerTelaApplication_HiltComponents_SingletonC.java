/*
 * Builds and wires the app's object graph with Dagger Hilt as a chain of nested components, each
 * holding references to its parents. SingletonCImpl owns the application-wide objects: the
 * database, Retrofit clients, repositories, schedulers, MQTT listener, WorkManager and worker
 * factories. ActivityRetainedCImpl sits under it, ActivityCImpl and ViewModelCImpl under that,
 * FragmentCImpl under the activity, and the view components under the activity or fragment, with
 * ServiceCImpl directly under the singleton. Each builder checks its one required input and then
 * constructs its component. Objects come from SwitchingProvider classes that pick a constructor by
 * an integer id; caching comes only from the DoubleCheck or SingleCheck wrappers that each
 * initialize method installs.
 */
package co.alnevel.tela;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import co.alnevel.datasource.mappers.ClockInDataMapper;
import co.alnevel.datasource.mappers.ClockOutDataMapper;
import co.alnevel.datasource.mappers.GuardianDataMapper;
import co.alnevel.datasource.mappers.LearnerDataMapper;
import co.alnevel.datasource.mappers.LearnerHeadCountDataMapper;
import co.alnevel.datasource.mappers.LearnersAttendanceDataMapper;
import co.alnevel.datasource.mappers.LessonDataMapper;
import co.alnevel.datasource.mappers.LessonTaskDataMapper;
import co.alnevel.datasource.mappers.LessonTaskSupervisionDataMapper;
import co.alnevel.datasource.mappers.MaterialDataMapper;
import co.alnevel.datasource.mappers.SMCReportDataMapper;
import co.alnevel.datasource.mappers.SchoolClassDataMapper;
import co.alnevel.datasource.mappers.SubjectDataMapper;
import co.alnevel.datasource.mappers.TeacherDataMapper;
import co.alnevel.datasource.mappers.TeacherFaceDataMapper;
import co.alnevel.datasource.mappers.TeacherRequestApprovalDataMapper;
import co.alnevel.datasource.mappers.TeacherRequestDataMapper;
import co.alnevel.datasource.mappers.TimeAttendanceDataMapper;
import co.alnevel.datasource.repositories.LearnerRepositoryImpl;
import co.alnevel.datasource.repositories.LessonRepositoryImpl;
import co.alnevel.datasource.repositories.SMCRemoteRepositoryImpl;
import co.alnevel.datasource.repositories.SchoolClassRepositoryImpl;
import co.alnevel.datasource.repositories.TeacherRepositoryImpl;
import co.alnevel.datasource.sources.LearnerSource;
import co.alnevel.datasource.sources.LessonSource;
import co.alnevel.datasource.sources.SMCSource;
import co.alnevel.datasource.sources.SchoolClassSource;
import co.alnevel.datasource.sources.TeacherSource;
import co.alnevel.domain.BackgroundHandler;
import co.alnevel.domain.repositories.LearnerRepository;
import co.alnevel.domain.repositories.LessonRepository;
import co.alnevel.domain.repositories.SMCReportRepository;
import co.alnevel.domain.repositories.SchoolClassRepository;
import co.alnevel.domain.repositories.TeacherRepository;
import co.alnevel.domain.usecasases.classes.DeleteLocalSchoolClassTask;
import co.alnevel.domain.usecasases.classes.GetLocalSchoolClassesTask;
import co.alnevel.domain.usecasases.classes.SaveLocalSchoolClassTask;
import co.alnevel.domain.usecasases.classes.SaveLocalSchoolClassesTask;
import co.alnevel.domain.usecasases.learners.attendances.GetLearnersAttendanceForDateTask;
import co.alnevel.domain.usecasases.learners.attendances.GetLearnersAttendanceStatisticsForDateTask;
import co.alnevel.domain.usecasases.learners.attendances.SaveLearnersAttendanceTask;
import co.alnevel.domain.usecasases.learners.headcounts.GetLearnerHeadCountsTask;
import co.alnevel.domain.usecasases.learners.headcounts.SaveLearnerHeadCountsTask;
import co.alnevel.domain.usecasases.learners.learner.GetLearnersTask;
import co.alnevel.domain.usecasases.learners.learner.RegisterGuardianTask;
import co.alnevel.domain.usecasases.learners.learner.RegisterLearnerTask;
import co.alnevel.domain.usecasases.smcReport.CreateLocalSMCReportTask;
import co.alnevel.domain.usecasases.smcReport.GetLocalSMCReportTask;
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.CheckTeacherClockInOutUseCase;
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.CreateClockInUseCase;
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.CreateClockOutUseCase;
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.GetAttendanceHistoryUseCase;
import co.alnevel.domain.usecasases.teacher.attendance.timeAttendance.GetTimeAttendanceUseCase;
import co.alnevel.domain.usecasases.teacher.attendance.timeAttendance.SaveTimeAttendanceUseCase;
import co.alnevel.domain.usecasases.teacher.info.CheckDuplicateTeacherUseCase;
import co.alnevel.domain.usecasases.teacher.info.DeleteAllFacesUseCase;
import co.alnevel.domain.usecasases.teacher.info.GetDashStatisticUseCase;
import co.alnevel.domain.usecasases.teacher.info.GetTeacherAttendanceInfoUseCase;
import co.alnevel.domain.usecasases.teacher.info.GetTeacherUseCase;
import co.alnevel.domain.usecasases.teacher.info.GetTeachersUseCase;
import co.alnevel.domain.usecasases.teacher.info.SaveTeacherUseCase;
import co.alnevel.domain.usecasases.teacher.info.UpdateStaffFacesTask;
import co.alnevel.domain.usecasases.teacher.requests.GetMaterialsUseCase;
import co.alnevel.domain.usecasases.teacher.requests.GetRequestsApprovalsUseCase;
import co.alnevel.domain.usecasases.teacher.requests.SaveRequestApprovalUseCase;
import co.alnevel.domain.usecasases.teacher.requests.SaveRequestUseCase;
import co.alnevel.domain.usecasases.timetable.lessons.GetLessonInfoTaskUseCase;
import co.alnevel.domain.usecasases.timetable.lessons.GetLessonInfoUseCase;
import co.alnevel.domain.usecasases.timetable.lessons.GetSubjectsUseCase;
import co.alnevel.domain.usecasases.timetable.lessons.UpdateLessonUseCase;
import co.alnevel.domain.usecasases.timetable.supervision.GetTaskSupervisionInfoUseCase;
import co.alnevel.domain.usecasases.timetable.supervision.SuperviseLessonTaskUseCase;
import co.alnevel.domain.usecasases.timetable.task.GetTasksForDaySummaryUseCase;
import co.alnevel.domain.usecasases.timetable.task.SubmitLessonTasksUseCase;
import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.local_datasource.database.dao.LearnerHeadCountDao;
import co.alnevel.local_datasource.database.dao.LearnersAttendanceDao;
import co.alnevel.local_datasource.database.dao.SMCReportDao;
import co.alnevel.local_datasource.database.dao.SchoolClassDao;
import co.alnevel.local_datasource.datasource.LearnerSourceImpl;
import co.alnevel.local_datasource.datasource.LessonSourceImpl;
import co.alnevel.local_datasource.datasource.SMCSourceImpl;
import co.alnevel.local_datasource.datasource.SchoolClassSourceImp;
import co.alnevel.local_datasource.datasource.TeacherSourceImpl;
import co.alnevel.local_datasource.mappers.ClockInLocalMapper;
import co.alnevel.local_datasource.mappers.ClockOutLocalMapper;
import co.alnevel.local_datasource.mappers.DistrictLocalMapper;
import co.alnevel.local_datasource.mappers.GuardianLocalMapper;
import co.alnevel.local_datasource.mappers.LearnerHeadCountLocalMapper;
import co.alnevel.local_datasource.mappers.LearnerLocalMapper;
import co.alnevel.local_datasource.mappers.LearnersAttendanceLocalMapper;
import co.alnevel.local_datasource.mappers.LessonLocalMapper;
import co.alnevel.local_datasource.mappers.LessonTaskLocalMapper;
import co.alnevel.local_datasource.mappers.LessonTaskSupervisionLocalMapper;
import co.alnevel.local_datasource.mappers.MaterialLocalMapper;
import co.alnevel.local_datasource.mappers.SMCReportLocalMapper;
import co.alnevel.local_datasource.mappers.SchoolClassLocalMapper;
import co.alnevel.local_datasource.mappers.SubjectsLocalMapper;
import co.alnevel.local_datasource.mappers.TeacherFaceLocalMapper;
import co.alnevel.local_datasource.mappers.TeacherLocalMapper;
import co.alnevel.local_datasource.mappers.TeacherRequestApprovalLocalMapper;
import co.alnevel.local_datasource.mappers.TeacherRequestLocalMapper;
import co.alnevel.local_datasource.mappers.TimeAttendanceLocalMapper;
import co.alnevel.remote_datasource.apiService.FilesApiService;
import co.alnevel.remote_datasource.apiService.LegacyApiService;
import co.alnevel.remote_datasource.apiService.MqttConsumerApiService;
import co.alnevel.remote_datasource.apiService.MqttProducerApiService;
import co.alnevel.remote_datasource.mapper.ClockInRemoteMapper;
import co.alnevel.remote_datasource.mapper.ClockOutRemoteMapper;
import co.alnevel.remote_datasource.mapper.DistrictRemoteMapper;
import co.alnevel.remote_datasource.mapper.LearnerHeadCountRemoteMapper;
import co.alnevel.remote_datasource.mapper.LearnersAttendanceRemoteMapper;
import co.alnevel.remote_datasource.mapper.LessonRemoteMapper;
import co.alnevel.remote_datasource.mapper.LessonTaskRemoteMapper;
import co.alnevel.remote_datasource.mapper.LessonTaskSupervisionRemoteMapper;
import co.alnevel.remote_datasource.mapper.SMCReportRemoteMapper;
import co.alnevel.remote_datasource.mapper.SchoolClassRemoteMapper;
import co.alnevel.remote_datasource.mapper.SubjectRemoteMapper;
import co.alnevel.remote_datasource.mapper.TeacherRemoteMapper;
import co.alnevel.remote_datasource.mapper.TeacherRequestApprovalRemoteMapper;
import co.alnevel.remote_datasource.mapper.TeacherRequestRemoteMapper;
import co.alnevel.remote_datasource.mapper.TimeAttendanceRemoteMapper;
import co.alnevel.tela.background.learners.LearnersDownloadWorker;
import co.alnevel.tela.background.learners.LearnersDownloadWorker_AssistedFactory;
import co.alnevel.tela.background.learners.LearnersUploadWorker;
import co.alnevel.tela.background.learners.LearnersUploadWorker_AssistedFactory;
import co.alnevel.tela.background.sync.MqttListener;
import co.alnevel.tela.background.sync.SyncDialog;
import co.alnevel.tela.background.sync.SyncViewModel;
import co.alnevel.tela.background.sync.SyncViewModel_HiltModules;
import co.alnevel.tela.background.sync.download.DataDownloadWorker;
import co.alnevel.tela.background.sync.download.DataDownloadWorker_AssistedFactory;
import co.alnevel.tela.background.sync.download.FacesDownloadWorker;
import co.alnevel.tela.background.sync.download.FacesDownloadWorker_AssistedFactory;
import co.alnevel.tela.background.sync.upload.DataUploadWorker;
import co.alnevel.tela.background.sync.upload.DataUploadWorker_AssistedFactory;
import co.alnevel.tela.background.sync.upload.RequestsUploadWorker;
import co.alnevel.tela.background.sync.upload.RequestsUploadWorker_AssistedFactory;
import co.alnevel.tela.background.utilities.AutoClockOutReceiver;
import co.alnevel.tela.background.utilities.AutoClockOutReceiver_MembersInjector;
import co.alnevel.tela.common.utils.FaceUtils;
import co.alnevel.tela.di.AppLayerModule_ProvidesWorkManagerFactory;
import co.alnevel.tela.di.DomainLayerModule_ProvidesBackgroundSchedulerFactory;
import co.alnevel.tela.di.DomainLayerModule_ProvidesForegroundSchedulerFactory;
import co.alnevel.tela.di.LocalDataSourceLayer_ProvideSchoolClassDaoFactory;
import co.alnevel.tela.di.LocalDataSourceLayer_ProvidesClassAttendanceDaoFactory;
import co.alnevel.tela.di.LocalDataSourceLayer_ProvidesLearnerEnrolledDaoFactory;
import co.alnevel.tela.di.LocalDataSourceLayer_ProvidesSMCReportDaoFactory;
import co.alnevel.tela.di.LocalDataSourceLayer_ProvidesTelaDatabaseFactory;
import co.alnevel.tela.di.RemoteDataSourceLayer_ProvidesFilesApiServiceFactory;
import co.alnevel.tela.di.RemoteDataSourceLayer_ProvidesFilesRetrofitFactory;
import co.alnevel.tela.di.RemoteDataSourceLayer_ProvidesLegacyApiServiceFactory;
import co.alnevel.tela.di.RemoteDataSourceLayer_ProvidesLegacyRetrofitFactory;
import co.alnevel.tela.di.RemoteDataSourceLayer_ProvidesMqttApiServiceFactory;
import co.alnevel.tela.di.RemoteDataSourceLayer_ProvidesMqttConsumerApiServiceFactory;
import co.alnevel.tela.di.RemoteDataSourceLayer_ProvidesMqttConsumerRetrofitFactory;
import co.alnevel.tela.di.RemoteDataSourceLayer_ProvidesMqttProducerRetrofitFactory;
import co.alnevel.tela.di.RemoteDataSourceLayer_ProvidesOkHttpFactory;
import co.alnevel.tela.mappers.ClockInMapper;
import co.alnevel.tela.mappers.ClockOutMapper;
import co.alnevel.tela.mappers.GuardianMapper;
import co.alnevel.tela.mappers.LearnerHeadCountMapper;
import co.alnevel.tela.mappers.LearnerMapper;
import co.alnevel.tela.mappers.LearnersAttendanceMapper;
import co.alnevel.tela.mappers.LessonMapper;
import co.alnevel.tela.mappers.LessonTaskMapper;
import co.alnevel.tela.mappers.LessonTaskSupervisionMapper;
import co.alnevel.tela.mappers.MaterialMapper;
import co.alnevel.tela.mappers.SMCReportMapper;
import co.alnevel.tela.mappers.SchoolClassMapper;
import co.alnevel.tela.mappers.SubjectMapper;
import co.alnevel.tela.mappers.TeacherFaceMapper;
import co.alnevel.tela.mappers.TeacherMapper;
import co.alnevel.tela.mappers.TeacherRequestApprovalMapper;
import co.alnevel.tela.mappers.TeacherRequestMapper;
import co.alnevel.tela.mappers.TimeAttendanceMapper;
import co.alnevel.tela.ui.MainActivity;
import co.alnevel.tela.ui.MainViewModel;
import co.alnevel.tela.ui.MainViewModel_HiltModules;
import co.alnevel.tela.ui.TelaBaseActivity;
import co.alnevel.tela.ui.TelaBaseActivity_MembersInjector;
import co.alnevel.tela.ui.dashboards.HeaderFragment;
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherDashboardActivity;
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherMenuFragment;
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherViewModel;
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherViewModel_HiltModules;
import co.alnevel.tela.ui.dashboards.smc.SMCReportActivity;
import co.alnevel.tela.ui.dashboards.smc.SMCReportViewModel;
import co.alnevel.tela.ui.dashboards.smc.SMCReportViewModel_HiltModules;
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardActivity;
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel;
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel_HiltModules;
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceListFragment;
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceTeachersFragment;
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceViewModel;
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceViewModel_HiltModules;
import co.alnevel.tela.ui.features.classes.attendance.create.learners.LearnerAttendanceListFragment;
import co.alnevel.tela.ui.features.classes.attendance.create.learners.SubmitLearnerAttendanceFragment;
import co.alnevel.tela.ui.features.classes.attendance.create.summary.AddSummarisedAttendanceFragment;
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel;
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel_HiltModules;
import co.alnevel.tela.ui.features.classes.enrollment.list.LearnerHeadCountFragment;
import co.alnevel.tela.ui.features.classes.enrollment.list.headcount.SaveLearnerHeadCountFragment;
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.LearnersListFragment;
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll.GuardianDetailsFragment;
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll.LearnerDetailsFragment;
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll.LearnerGuardianDialog;
import co.alnevel.tela.ui.features.classes.management.ClassListFragment;
import co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel;
import co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel_HiltModules;
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamCreateDialog;
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamUpdateDialog;
import co.alnevel.tela.ui.features.misc.DialogSchoolRegNo;
import co.alnevel.tela.ui.features.school.UpdateSchoolFragment;
import co.alnevel.tela.ui.features.teachers.TeacherViewModel;
import co.alnevel.tela.ui.features.teachers.TeacherViewModel_HiltModules;
import co.alnevel.tela.ui.features.teachers.attendance.history.AttendanceHistoryFragment;
import co.alnevel.tela.ui.features.teachers.enroll.TeacherEnrollFragment;
import co.alnevel.tela.ui.features.teachers.requests.approve.RequestApprovalFragment;
import co.alnevel.tela.ui.features.teachers.requests.create.HelpRequestDialog;
import co.alnevel.tela.ui.features.teachers.requests.create.MaterialRequestDialog;
import co.alnevel.tela.ui.features.teachers.requests.create.MeetingRequestDialog;
import co.alnevel.tela.ui.features.teachers.requests.create.TimeOffRequestDialog;
import co.alnevel.tela.ui.features.timeTables.LessonViewModel;
import co.alnevel.tela.ui.features.timeTables.LessonViewModel_HiltModules;
import co.alnevel.tela.ui.features.timeTables.task.submission.SubmitTasksFragment;
import co.alnevel.tela.ui.features.timeTables.task.supervision.ClassesTasksFragment;
import co.alnevel.tela.ui.features.timeTables.task.supervision.classTasks.ClassTasksFragment;
import co.alnevel.tela.ui.splash.dashboard.DashboardFragment;
import co.alnevel.tela.ui.splash.dashboard.DashboardFragment_MembersInjector;
import co.alnevel.tela.ui.splash.dashboard.DashboardViewModel;
import co.alnevel.tela.ui.splash.dashboard.DashboardViewModel_HiltModules;
import co.alnevel.tela.ui.splash.dashboard.clock.ClockMethodDialog;
import co.alnevel.tela.ui.splash.dashboard.clock.DialogClockFinger;
import co.alnevel.tela.ui.splash.dashboard.clock.DialogClockPin;
import co.alnevel.tela.ui.splash.onboard.OnboardFragment;
import co.alnevel.tela.ui.splash.settings.SettingsFragment;
import co.alnevel.tela.ui.splash.settings.SettingsFragment_MembersInjector;
import co.alnevel.tela.ui.splash.settings.info.GetHeadTeacherCodeFragment;
import co.alnevel.tela.ui.splash.settings.info.GetSchoolCodeFragment;
import co.alnevel.tela.ui.splash.settings.info.SchoolRegistrationFragment;
import co.alnevel.tela.ui.splash.settings.info.UserCommentFragment;
import co.alnevel.tela.ui.splash.signin.SchoolLicenseDialog;
import co.alnevel.tela.ui.splash.signin.SchoolSignInFragment;
import co.alnevel.tela.ui.splash.signin.SchoolSignInFragment_MembersInjector;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.reactivex.Scheduler;

import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * Entry point to the graph: the only public ways in are builder() and the Builder it returns, and
 * every other type here is a private nested component or builder reached from the SingletonC that
 * Builder produces.
 */
public final class DaggerTelaApplication_HiltComponents_SingletonC {
  /**
   * Private and empty, so the class is never instantiated; all work goes through the static
   * builder() method.
   */
  private DaggerTelaApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on every call, so two calls followed by build() give two independent
   * singleton graphs, each with its own database, Retrofit clients and repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single input the root component needs, an ApplicationContextModule, which
   * supplies the Context later used for the database, the MqttListener and WorkManager.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() rejects the builder while it
     * is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects a null module at once through Preconditions.checkNotNull, which throws
     * NullPointerException, so a null can never reach build(). A second call replaces the first
     * module, because only the last value is kept.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates the root component, whose constructor runs initialize() and installs every singleton
     * provider; no object is built yet, because each provider defers construction until its first
     * get().
     */
    public TelaApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule() was never called, so a graph
      // without a Context cannot be created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds a view component scoped under a fragment; it carries all four parent components so the
   * new component can reach any binding above it.
   */
  private static final class ViewWithFragmentCBuilder implements TelaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Receives the parent components from FragmentCImpl.viewWithFragmentComponentBuilder(); only
     * the View is supplied later, through view().
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View fails here with NullPointerException instead of later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TelaApplication_HiltComponents.ViewWithFragmentC build() {
      // The View is the one required input; build() throws IllegalStateException if view() was
      // never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component attached directly to an activity, with no fragment in between;
   * ActivityCImpl.viewComponentBuilder() creates it with the three parent components.
   */
  private static final class ViewCBuilder implements TelaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Same null rule as the fragment-bound view builder: a null View throws NullPointerException
      // at this call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TelaApplication_HiltComponents.ViewC build() {
      // Both the View and the parents must be present; a missing View throws IllegalStateException
      // before any component is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a ViewModel component under the activity-retained component, which lets ViewModels
   * outlive a single activity instance; ActivityCImpl creates one of these for each factory or
   * builder request.
   */
  private static final class ViewModelCBuilder implements TelaApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TelaApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required: the SavedStateHandle is checked first, then the lifecycle, and
      // either one missing throws IllegalStateException with no component built.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds the per-activity component; ActivityRetainedCImpl.activityComponentBuilder() creates
   * it, and the Activity given here becomes the source of the FragmentActivity binding used by
   * fragments.
   */
  private static final class ActivityCBuilder implements TelaApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws NullPointerException; the stored value is the only activity the new
      // component will ever see.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TelaApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called, so ActivityCImpl always has a
      // non-null activity field.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a service component directly under the singleton, skipping the activity levels, so a
   * Service can reach only application-wide bindings.
   */
  private static final class ServiceCBuilder implements TelaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TelaApplication_HiltComponents.ServiceC build() {
      // The Service is required; without it build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds the activity-retained component, which SingletonCImpl.retainedComponentBuilder() hands
   * out and which is the parent of both activity and ViewModel components.
   */
  private static final class ActivityRetainedCBuilder implements TelaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException here.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TelaApplication_HiltComponents.ActivityRetainedC build() {
      // The holder is required; build() throws IllegalStateException if savedStateHandleHolder()
      // was not called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds a component for one fragment under its activity component;
   * ActivityCImpl.fragmentComponentBuilder() supplies the three parents.
   */
  private static final class FragmentCBuilder implements TelaApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null Fragment throws NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TelaApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was never called; otherwise the fragment
      // component is created and its initialize() runs.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Component for a view inside a fragment; it binds nothing of its own and only keeps the chain
   * of parent components.
   */
  private static final class ViewWithFragmentCImpl extends TelaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference matching the pattern used by every component here, so nested providers can
     * receive the component as an ordinary argument.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a view attached to an activity; like the fragment-bound view component it only
   * keeps its parents.
   */
  private static final class ViewCImpl extends TelaApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Holds one provider per injectable ViewModel and hands Hilt a map from ViewModel class to
   * provider. The private factory methods below build the use cases each ViewModel needs; every
   * call makes a new use case, but the repositories and schedulers inside come from the singleton
   * component and are shared.
   */
  private static final class ViewModelCImpl extends TelaApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These eleven provider fields are assigned in initialize() and read only by
     * getHiltViewModelMap(); they are not wrapped in DoubleCheck, so each get() builds a new
     * ViewModel.
     */
    private Provider<ClassAttendanceViewModel> classAttendanceViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<HeadTeacherViewModel> headTeacherViewModelProvider;

    private Provider<LearnerEnrollmentViewModel> learnerEnrollmentViewModelProvider;

    private Provider<LessonViewModel> lessonViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<SMCReportViewModel> sMCReportViewModelProvider;

    private Provider<SchoolClassViewModel> schoolClassViewModelProvider;

    private Provider<SyncViewModel> syncViewModelProvider;

    private Provider<TeacherDashboardViewModel> teacherDashboardViewModelProvider;

    private Provider<TeacherViewModel> teacherViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Must run in the constructor before the component is used, because getHiltViewModelMap()
      // reads the provider fields and they are null until initialize() assigns them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each use-case method follows the same pattern: a new use-case object built from the shared
     * repository plus the shared background and foreground Scheduler. Two ViewModels built by this
     * component therefore get different use-case objects but the same repository instance.
     */
    private SaveLearnersAttendanceTask saveLearnersAttendanceTask() {
      return new SaveLearnersAttendanceTask(singletonCImpl.providesLearnerRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetLearnersAttendanceStatisticsForDateTask getLearnersAttendanceStatisticsForDateTask(
        ) {
      return new GetLearnersAttendanceStatisticsForDateTask(singletonCImpl.providesLearnerRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetLearnersAttendanceForDateTask getLearnersAttendanceForDateTask() {
      return new GetLearnersAttendanceForDateTask(singletonCImpl.providesLearnerRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetDashStatisticUseCase getDashStatisticUseCase() {
      return new GetDashStatisticUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private CreateClockInUseCase createClockInUseCase() {
      return new CreateClockInUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private CreateClockOutUseCase createClockOutUseCase() {
      return new CreateClockOutUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    /**
     * Builds a new TeacherMapper around a new TeacherFaceMapper on each call; DashboardViewModel,
     * HeadTeacherViewModel, LessonViewModel, MainViewModel and TeacherViewModel each receive their
     * own copy.
     */
    private TeacherMapper teacherMapper() {
      return new TeacherMapper(new TeacherFaceMapper());
    }

    private GetTeachersUseCase getTeachersUseCase() {
      return new GetTeachersUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private CheckTeacherClockInOutUseCase checkTeacherClockInOutUseCase() {
      return new CheckTeacherClockInOutUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetTeacherAttendanceInfoUseCase getTeacherAttendanceInfoUseCase() {
      return new GetTeacherAttendanceInfoUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetRequestsApprovalsUseCase getRequestsApprovalsUseCase() {
      return new GetRequestsApprovalsUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private SaveTimeAttendanceUseCase saveTimeAttendanceUseCase() {
      return new SaveTimeAttendanceUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private SaveRequestApprovalUseCase saveRequestApprovalUseCase() {
      return new SaveRequestApprovalUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetTimeAttendanceUseCase getTimeAttendanceUseCase() {
      return new GetTimeAttendanceUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private SaveLearnerHeadCountsTask saveLearnerHeadCountsTask() {
      return new SaveLearnerHeadCountsTask(singletonCImpl.providesLearnerRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetLearnerHeadCountsTask getLearnerHeadCountsTask() {
      return new GetLearnerHeadCountsTask(singletonCImpl.providesLearnerRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    /**
     * The argument order differs from the other learner tasks: schedulers first, then the
     * repository, matching GetLearnersTask's constructor rather than the common pattern.
     */
    private GetLearnersTask getLearnersTask() {
      return new GetLearnersTask(singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get(), singletonCImpl.providesLearnerRepositoryProvider.get());
    }

    private RegisterLearnerTask registerLearnerTask() {
      return new RegisterLearnerTask(singletonCImpl.providesLearnerRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private RegisterGuardianTask registerGuardianTask() {
      return new RegisterGuardianTask(singletonCImpl.providesLearnerRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    /**
     * Lesson and timetable use cases all draw on provideTimeTableRepositoryProvider, the singleton
     * wrapper around LessonRepositoryImpl, so they share one LessonRepositoryImpl instance.
     */
    private GetSubjectsUseCase getSubjectsUseCase() {
      return new GetSubjectsUseCase(singletonCImpl.provideTimeTableRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private UpdateLessonUseCase updateLessonUseCase() {
      return new UpdateLessonUseCase(singletonCImpl.provideTimeTableRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetLessonInfoUseCase getLessonInfoUseCase() {
      return new GetLessonInfoUseCase(singletonCImpl.provideTimeTableRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetLessonInfoTaskUseCase getLessonInfoTaskUseCase() {
      return new GetLessonInfoTaskUseCase(singletonCImpl.provideTimeTableRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private SubmitLessonTasksUseCase submitLessonTasksUseCase() {
      return new SubmitLessonTasksUseCase(singletonCImpl.provideTimeTableRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetTasksForDaySummaryUseCase getTasksForDaySummaryUseCase() {
      return new GetTasksForDaySummaryUseCase(singletonCImpl.provideTimeTableRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetTaskSupervisionInfoUseCase getTaskSupervisionInfoUseCase() {
      return new GetTaskSupervisionInfoUseCase(singletonCImpl.provideTimeTableRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private SuperviseLessonTaskUseCase superviseLessonTaskUseCase() {
      return new SuperviseLessonTaskUseCase(singletonCImpl.provideTimeTableRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    /**
     * Both SMC report tasks use provideSMCReportRepositoryProvider, which wraps
     * SMCRemoteRepositoryImpl once per application.
     */
    private CreateLocalSMCReportTask createLocalSMCReportTask() {
      return new CreateLocalSMCReportTask(singletonCImpl.provideSMCReportRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetLocalSMCReportTask getLocalSMCReportTask() {
      return new GetLocalSMCReportTask(singletonCImpl.provideSMCReportRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    /**
     * The four school-class tasks share the single SchoolClassRepositoryImpl held by the singleton
     * component.
     */
    private SaveLocalSchoolClassesTask saveLocalSchoolClassesTask() {
      return new SaveLocalSchoolClassesTask(singletonCImpl.provideSchoolClassRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private SaveLocalSchoolClassTask saveLocalSchoolClassTask() {
      return new SaveLocalSchoolClassTask(singletonCImpl.provideSchoolClassRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private DeleteLocalSchoolClassTask deleteLocalSchoolClassTask() {
      return new DeleteLocalSchoolClassTask(singletonCImpl.provideSchoolClassRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetLocalSchoolClassesTask getLocalSchoolClassesTask() {
      return new GetLocalSchoolClassesTask(singletonCImpl.provideSchoolClassRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetAttendanceHistoryUseCase getAttendanceHistoryUseCase() {
      return new GetAttendanceHistoryUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private SaveRequestUseCase saveRequestUseCase() {
      return new SaveRequestUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetMaterialsUseCase getMaterialsUseCase() {
      return new GetMaterialsUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private SaveTeacherUseCase saveTeacherUseCase() {
      return new SaveTeacherUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private UpdateStaffFacesTask updateStaffFacesTask() {
      return new UpdateStaffFacesTask(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private GetTeacherUseCase getTeacherUseCase() {
      return new GetTeacherUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private DeleteAllFacesUseCase deleteAllFacesUseCase() {
      return new DeleteAllFacesUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    private CheckDuplicateTeacherUseCase checkDuplicateTeacherUseCase() {
      return new CheckDuplicateTeacherUseCase(singletonCImpl.providesTeacherRepositoryProvider.get(), singletonCImpl.providesBackgroundSchedulerProvider.get(), singletonCImpl.providesForegroundSchedulerProvider.get());
    }

    /**
     * Assigns each ViewModel provider a distinct id from 0 to 10; the id selects the matching case
     * in SwitchingProvider.get(). Because SwitchingProvider resolves its dependencies only at
     * get() time, the assignment order here does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.classAttendanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.headTeacherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.learnerEnrollmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.lessonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.sMCReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.schoolClassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.syncViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.teacherDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.teacherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    }

    /**
     * Hilt reads this map when a ViewModel is requested: the key is the ViewModel class and the
     * value is the provider that constructs it.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are stored as class-name strings through LazyClassKeyMap, so the ViewModel classes
      // are matched by name instead of being loaded when the map is built. The raw cast to
      // Provider lets the typed providers be stored as Provider of ViewModel. The builder is sized
      // for the eleven entries it receives.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(11).put(LazyClassKeyProvider.co_alnevel_tela_ui_features_classes_attendance_ClassAttendanceViewModel, (Provider) classAttendanceViewModelProvider).put(LazyClassKeyProvider.co_alnevel_tela_ui_splash_dashboard_DashboardViewModel, (Provider) dashboardViewModelProvider).put(LazyClassKeyProvider.co_alnevel_tela_ui_dashboards_headTeacher_HeadTeacherViewModel, (Provider) headTeacherViewModelProvider).put(LazyClassKeyProvider.co_alnevel_tela_ui_features_classes_enrollment_LearnerEnrollmentViewModel, (Provider) learnerEnrollmentViewModelProvider).put(LazyClassKeyProvider.co_alnevel_tela_ui_features_timeTables_LessonViewModel, (Provider) lessonViewModelProvider).put(LazyClassKeyProvider.co_alnevel_tela_ui_MainViewModel, (Provider) mainViewModelProvider).put(LazyClassKeyProvider.co_alnevel_tela_ui_dashboards_smc_SMCReportViewModel, (Provider) sMCReportViewModelProvider).put(LazyClassKeyProvider.co_alnevel_tela_ui_features_classes_management_SchoolClassViewModel, (Provider) schoolClassViewModelProvider).put(LazyClassKeyProvider.co_alnevel_tela_background_sync_SyncViewModel, (Provider) syncViewModelProvider).put(LazyClassKeyProvider.co_alnevel_tela_ui_dashboards_teacher_TeacherDashboardViewModel, (Provider) teacherDashboardViewModelProvider).put(LazyClassKeyProvider.co_alnevel_tela_ui_features_teachers_TeacherViewModel, (Provider) teacherViewModelProvider).build());
    }

    /**
     * Empty, so none of these ViewModels is built through an assisted factory; all of them are
     * created with plain providers from the map above.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all eleven ViewModel bindings: the id picks which constructor to call, and
     * the component references let each case reach use cases here and singletons above.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; only the values 0 through 10 assigned in initialize() have a
       * matching case.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Nothing is cached here: each call runs the selected case again and returns a new object.
        // For example, id 6 builds an SMCReportViewModel with new report tasks and a new
        // SMCReportMapper every time.
        switch (id) {
          case 0: // co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceViewModel 
          // The attendance ViewModel gets a new LearnersAttendanceMapper and three learner tasks,
          // all backed by the same singleton LearnerRepository.
          return (T) new ClassAttendanceViewModel(new LearnersAttendanceMapper(), viewModelCImpl.saveLearnersAttendanceTask(), viewModelCImpl.getLearnersAttendanceStatisticsForDateTask(), viewModelCImpl.getLearnersAttendanceForDateTask());

          case 1: // co.alnevel.tela.ui.splash.dashboard.DashboardViewModel 
          // The dashboard ViewModel mixes teacher use cases with direct access to the singleton
          // TelaDatabase, which is the same database instance every other consumer here receives.
          return (T) new DashboardViewModel(viewModelCImpl.getDashStatisticUseCase(), viewModelCImpl.createClockInUseCase(), viewModelCImpl.createClockOutUseCase(), viewModelCImpl.teacherMapper(), viewModelCImpl.getTeachersUseCase(), viewModelCImpl.checkTeacherClockInOutUseCase(), new ClockInMapper(), new ClockOutMapper(), singletonCImpl.providesTelaDatabaseProvider.get());

          case 2: // co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherViewModel 
          // The head-teacher ViewModel gets four teacher-repository use cases plus a new mapper of
          // each kind it converts, including both clock-in and clock-out mappers.
          return (T) new HeadTeacherViewModel(viewModelCImpl.getTeacherAttendanceInfoUseCase(), viewModelCImpl.getRequestsApprovalsUseCase(), new TimeAttendanceMapper(), viewModelCImpl.saveTimeAttendanceUseCase(), viewModelCImpl.saveRequestApprovalUseCase(), new TeacherRequestApprovalMapper(), viewModelCImpl.getTimeAttendanceUseCase(), new TeacherRequestMapper(), viewModelCImpl.teacherMapper(), new MaterialMapper(), new ClockOutMapper(), new ClockInMapper());

          case 3: // co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel 
          // Three learner-head-count and learner tasks plus two registration tasks, all using the
          // singleton LearnerRepository, and a new mapper for learners, guardians and head counts.
          return (T) new LearnerEnrollmentViewModel(new LearnerMapper(), new GuardianMapper(), new LearnerHeadCountMapper(), viewModelCImpl.saveLearnerHeadCountsTask(), viewModelCImpl.getLearnerHeadCountsTask(), viewModelCImpl.getLearnersTask(), viewModelCImpl.registerLearnerTask(), viewModelCImpl.registerGuardianTask());

          case 4: // co.alnevel.tela.ui.features.timeTables.LessonViewModel 
          // The largest ViewModel binding: eight timetable use cases on the shared
          // LessonRepository, together with new mappers for subjects, tasks, supervision, lessons,
          // teachers, classes, clock-ins and time attendance.
          return (T) new LessonViewModel(viewModelCImpl.getSubjectsUseCase(), new SubjectMapper(), viewModelCImpl.updateLessonUseCase(), viewModelCImpl.getLessonInfoUseCase(), viewModelCImpl.getLessonInfoTaskUseCase(), viewModelCImpl.submitLessonTasksUseCase(), new LessonTaskMapper(), viewModelCImpl.getTasksForDaySummaryUseCase(), viewModelCImpl.getTaskSupervisionInfoUseCase(), viewModelCImpl.superviseLessonTaskUseCase(), new LessonTaskSupervisionMapper(), new LessonMapper(), viewModelCImpl.teacherMapper(), new SchoolClassMapper(), new ClockInMapper(), new TimeAttendanceMapper());

          case 5: // co.alnevel.tela.ui.MainViewModel 
          // MainViewModel is the only ViewModel here given remote API services directly;
          // legacyApiService() and mqttConsumerApiService() are called afresh, but both come from
          // Retrofit instances cached in the singleton component.
          return (T) new MainViewModel(singletonCImpl.legacyApiService(), singletonCImpl.mqttConsumerApiService(), new TeacherRemoteMapper(), singletonCImpl.teacherLocalMapper(), singletonCImpl.teacherDataMapper(), viewModelCImpl.teacherMapper(), singletonCImpl.providesTelaDatabaseProvider.get());

          case 6: // co.alnevel.tela.ui.dashboards.smc.SMCReportViewModel 
          // Two SMC report tasks share the one singleton SMC report repository; the
          // SMCReportMapper is new for each ViewModel.
          return (T) new SMCReportViewModel(viewModelCImpl.createLocalSMCReportTask(), new SMCReportMapper(), viewModelCImpl.getLocalSMCReportTask());

          case 7: // co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel 
          // Receives both a data mapper and a remote mapper for school classes in addition to the
          // four class tasks.
          return (T) new SchoolClassViewModel(viewModelCImpl.saveLocalSchoolClassesTask(), new SchoolClassDataMapper(), viewModelCImpl.saveLocalSchoolClassTask(), viewModelCImpl.deleteLocalSchoolClassTask(), viewModelCImpl.getLocalSchoolClassesTask(), new SchoolClassMapper(), new SchoolClassRemoteMapper());

          case 8: // co.alnevel.tela.background.sync.SyncViewModel 
          // SyncViewModel depends only on singletons: the shared MqttListener and the single
          // WorkManager, so every SyncViewModel observes the same listener.
          return (T) new SyncViewModel(singletonCImpl.mqttListenerProvider.get(), singletonCImpl.providesWorkManagerProvider.get());

          case 9: // co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel 
          // The teacher dashboard gets three teacher-repository use cases and a set of new
          // mappers.
          return (T) new TeacherDashboardViewModel(viewModelCImpl.getAttendanceHistoryUseCase(), viewModelCImpl.saveRequestUseCase(), new TeacherRequestMapper(), viewModelCImpl.getMaterialsUseCase(), new MaterialMapper(), new ClockInMapper(), new ClockOutMapper(), new LessonTaskMapper(), new LessonMapper(), new LessonTaskSupervisionMapper());

          case 10: // co.alnevel.tela.ui.features.teachers.TeacherViewModel 
          // Uses getTeachersUseCase(), which DashboardViewModel also calls, but each call produces
          // a separate use-case object.
          return (T) new TeacherViewModel(viewModelCImpl.teacherMapper(), new TeacherFaceMapper(), viewModelCImpl.saveTeacherUseCase(), viewModelCImpl.updateStaffFacesTask(), viewModelCImpl.getTeachersUseCase(), viewModelCImpl.getTeacherUseCase(), viewModelCImpl.deleteAllFacesUseCase(), viewModelCImpl.checkDuplicateTeacherUseCase());

          // Reached only if an id outside 0 to 10 is passed, which initialize() never does;
          // AssertionError reports the offending id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the class-name strings used as keys in getHiltViewModelMap(); each string must equal
     * the fully qualified name of its ViewModel class, or the lookup for that class finds no
     * provider.
     */
    private static final class LazyClassKeyProvider {
      static String co_alnevel_tela_ui_features_classes_attendance_ClassAttendanceViewModel = "co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceViewModel";

      static String co_alnevel_tela_ui_splash_dashboard_DashboardViewModel = "co.alnevel.tela.ui.splash.dashboard.DashboardViewModel";

      static String co_alnevel_tela_ui_dashboards_headTeacher_HeadTeacherViewModel = "co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherViewModel";

      static String co_alnevel_tela_ui_features_classes_enrollment_LearnerEnrollmentViewModel = "co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel";

      static String co_alnevel_tela_ui_features_timeTables_LessonViewModel = "co.alnevel.tela.ui.features.timeTables.LessonViewModel";

      static String co_alnevel_tela_ui_MainViewModel = "co.alnevel.tela.ui.MainViewModel";

      static String co_alnevel_tela_ui_dashboards_smc_SMCReportViewModel = "co.alnevel.tela.ui.dashboards.smc.SMCReportViewModel";

      static String co_alnevel_tela_ui_features_classes_management_SchoolClassViewModel = "co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel";

      static String co_alnevel_tela_background_sync_SyncViewModel = "co.alnevel.tela.background.sync.SyncViewModel";

      static String co_alnevel_tela_ui_dashboards_teacher_TeacherDashboardViewModel = "co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel";

      static String co_alnevel_tela_ui_features_teachers_TeacherViewModel = "co.alnevel.tela.ui.features.teachers.TeacherViewModel";

      ClassAttendanceViewModel co_alnevel_tela_ui_features_classes_attendance_ClassAttendanceViewModelInstance;

      DashboardViewModel co_alnevel_tela_ui_splash_dashboard_DashboardViewModelInstance;

      HeadTeacherViewModel co_alnevel_tela_ui_dashboards_headTeacher_HeadTeacherViewModelInstance;

      LearnerEnrollmentViewModel co_alnevel_tela_ui_features_classes_enrollment_LearnerEnrollmentViewModelInstance;

      LessonViewModel co_alnevel_tela_ui_features_timeTables_LessonViewModelInstance;

      MainViewModel co_alnevel_tela_ui_MainViewModelInstance;

      SMCReportViewModel co_alnevel_tela_ui_dashboards_smc_SMCReportViewModelInstance;

      SchoolClassViewModel co_alnevel_tela_ui_features_classes_management_SchoolClassViewModelInstance;

      SyncViewModel co_alnevel_tela_background_sync_SyncViewModelInstance;

      TeacherDashboardViewModel co_alnevel_tela_ui_dashboards_teacher_TeacherDashboardViewModelInstance;

      TeacherViewModel co_alnevel_tela_ui_features_teachers_TeacherViewModelInstance;
    }
  }

  /**
   * Per-fragment component: it resolves the fragment's FragmentActivity, builds FaceUtils, and
   * performs field injection for the three fragments that need it; the other inject methods have
   * empty bodies.
   */
  private static final class FragmentCImpl extends TelaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Assigned in initialize(); faceUtils() calls get() on it, so initialize() must run in the
     * constructor before any injection.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      initialize(fragmentParam);

    }

    /**
     * Builds a new FaceUtils for each call from the fragment's activity and the singleton
     * database; only DashboardFragment receives one.
     */
    private FaceUtils faceUtils() {
      return new FaceUtils(provideFragmentActivityProvider.get(), singletonCImpl.providesTelaDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck caches the first FragmentActivity returned, so later get() calls reuse it
      // without repeating the lookup. It does not lock, which is acceptable because fragment
      // injection normally runs on one thread.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    /**
     * Empty body: this fragment has no injected fields in this graph, so nothing happens when Hilt
     * calls it; the same holds for every other empty inject method in this class.
     */
    @Override
    public void injectAddSummarisedAttendanceFragment(
        AddSummarisedAttendanceFragment addSummarisedAttendanceFragment) {
    }

    @Override
    public void injectAttendanceHistoryFragment(
        AttendanceHistoryFragment attendanceHistoryFragment) {
    }

    @Override
    public void injectClassAttendanceListFragment(
        ClassAttendanceListFragment classAttendanceListFragment) {
    }

    @Override
    public void injectClassAttendanceTeachersFragment(
        ClassAttendanceTeachersFragment classAttendanceTeachersFragment) {
    }

    @Override
    public void injectClassListFragment(ClassListFragment classListFragment) {
    }

    @Override
    public void injectClassTasksFragment(ClassTasksFragment classTasksFragment) {
    }

    @Override
    public void injectClassesTasksFragment(ClassesTasksFragment classesTasksFragment) {
    }

    @Override
    public void injectClockMethodDialog(ClockMethodDialog clockMethodDialog) {
    }

    /**
     * Delegates to injectDashboardFragment2, which sets the FaceUtils field.
     */
    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectDialogClockFinger(DialogClockFinger dialogClockFinger) {
    }

    @Override
    public void injectDialogClockPin(DialogClockPin dialogClockPin) {
    }

    @Override
    public void injectDialogSchoolRegNo(DialogSchoolRegNo dialogSchoolRegNo) {
    }

    @Override
    public void injectGetHeadTeacherCodeFragment(GetHeadTeacherCodeFragment getHeadTeacherCodeFragment) {
    }

    @Override
    public void injectGetSchoolCodeFragment(GetSchoolCodeFragment getSchoolCodeFragment) {
    }

    @Override
    public void injectGuardianDetailsFragment(GuardianDetailsFragment guardianDetailsFragment) {
    }

    @Override
    public void injectHeadTeacherMenuFragment(HeadTeacherMenuFragment headTeacherMenuFragment) {
    }

    @Override
    public void injectHeaderFragment(HeaderFragment headerFragment) {
    }

    @Override
    public void injectHelpRequestDialog(HelpRequestDialog helpRequestDialog) {
    }

    @Override
    public void injectLearnerAttendanceListFragment(
        LearnerAttendanceListFragment learnerAttendanceListFragment) {
    }

    @Override
    public void injectLearnerDetailsFragment(LearnerDetailsFragment learnerDetailsFragment) {
    }

    @Override
    public void injectLearnerGuardianDialog(LearnerGuardianDialog learnerGuardianDialog) {
    }

    @Override
    public void injectLearnerHeadCountFragment(LearnerHeadCountFragment learnerHeadCountFragment) {
    }

    @Override
    public void injectLearnersListFragment(LearnersListFragment learnersListFragment) {
    }

    @Override
    public void injectMaterialRequestDialog(MaterialRequestDialog materialRequestDialog) {
    }

    @Override
    public void injectMeetingRequestDialog(MeetingRequestDialog meetingRequestDialog) {
    }

    @Override
    public void injectOnboardFragment(OnboardFragment onboardFragment) {
    }

    @Override
    public void injectRequestApprovalFragment(RequestApprovalFragment requestApprovalFragment) {
    }

    @Override
    public void injectSaveLearnerHeadCountFragment(
        SaveLearnerHeadCountFragment saveLearnerHeadCountFragment) {
    }

    @Override
    public void injectSchoolLicenseDialog(SchoolLicenseDialog schoolLicenseDialog) {
    }

    @Override
    public void injectSchoolRegistrationFragment(
        SchoolRegistrationFragment schoolRegistrationFragment) {
    }

    /**
     * Delegates to injectSchoolSignInFragment2, which sets the legacy API service field.
     */
    @Override
    public void injectSchoolSignInFragment(SchoolSignInFragment schoolSignInFragment) {
      injectSchoolSignInFragment2(schoolSignInFragment);
    }

    /**
     * Delegates to injectSettingsFragment2, which gives the fragment the shared MqttListener.
     */
    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectStreamCreateDialog(StreamCreateDialog streamCreateDialog) {
    }

    @Override
    public void injectStreamUpdateDialog(StreamUpdateDialog streamUpdateDialog) {
    }

    @Override
    public void injectSubmitLearnerAttendanceFragment(
        SubmitLearnerAttendanceFragment submitLearnerAttendanceFragment) {
    }

    @Override
    public void injectSubmitTasksFragment(SubmitTasksFragment submitTasksFragment) {
    }

    @Override
    public void injectSyncDialog(SyncDialog syncDialog) {
    }

    @Override
    public void injectTeacherEnrollFragment(TeacherEnrollFragment teacherEnrollFragment) {
    }

    @Override
    public void injectTimeOffRequestDialog(TimeOffRequestDialog timeOffRequestDialog) {
    }

    @Override
    public void injectUpdateSchoolFragment(UpdateSchoolFragment updateSchoolFragment) {
    }

    @Override
    public void injectUserCommentFragment(UserCommentFragment userCommentFragment) {
    }

    /**
     * Fragments reuse the activity's ViewModel factory, so a fragment sees the same set of
     * ViewModel keys as its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment and its parents to the new builder, so a view created inside the
     * fragment stays linked to this fragment's component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the fragment's FaceUtils through the members injector and returns the same instance; a
     * new FaceUtils is created on each injection.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectFaceUtils(instance, faceUtils());
      return instance;
    }

    /**
     * Each injection calls legacyApiService() again; the Retrofit behind it is cached in the
     * singleton component.
     */
    private SchoolSignInFragment injectSchoolSignInFragment2(SchoolSignInFragment instance) {
      SchoolSignInFragment_MembersInjector.injectLegacyApiService(instance, singletonCImpl.legacyApiService());
      return instance;
    }

    /**
     * All settings fragments and all activities receive the same MqttListener, because its
     * provider is DoubleCheck-scoped in the singleton component.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectMqttListener(instance, singletonCImpl.mqttListenerProvider.get());
      return instance;
    }

    /**
     * The fragment component has one switchable binding; id 0 is the only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.fragment.app.FragmentActivity 
          // Turns the activity stored in ActivityCImpl into a FragmentActivity through Hilt's
          // ActivityModule factory.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component: injects the MqttListener into activities, exposes the ViewModel key
   * map and factory, and creates the builders for fragment, view and ViewModel components.
   */
  private static final class ActivityCImpl extends TelaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity given to ActivityCBuilder; FragmentCImpl's provider reads this field directly
     * to supply the FragmentActivity binding.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    /**
     * Each activity inject method forwards to a private helper that sets the shared MqttListener;
     * five activity types follow this same route.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectTelaBaseActivity(TelaBaseActivity telaBaseActivity) {
      injectTelaBaseActivity2(telaBaseActivity);
    }

    @Override
    public void injectHeadTeacherDashboardActivity(
        HeadTeacherDashboardActivity headTeacherDashboardActivity) {
      injectHeadTeacherDashboardActivity2(headTeacherDashboardActivity);
    }

    @Override
    public void injectSMCReportActivity(SMCReportActivity sMCReportActivity) {
      injectSMCReportActivity2(sMCReportActivity);
    }

    @Override
    public void injectTeacherDashboardActivity(TeacherDashboardActivity teacherDashboardActivity) {
      injectTeacherDashboardActivity2(teacherDashboardActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new factory on each call, combining the current ViewModel key set with a new
      // ViewModelCBuilder, so each factory builds its ViewModel components under the
      // activity-retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the same eleven ViewModel class names as ViewModelCImpl's provider map, each paired
      // with the Boolean its KeyModule gives; a class missing here is not offered to the Hilt
      // factory even if a provider exists for it.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(11).put(LazyClassKeyProvider.co_alnevel_tela_ui_features_classes_attendance_ClassAttendanceViewModel, ClassAttendanceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_alnevel_tela_ui_splash_dashboard_DashboardViewModel, DashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_alnevel_tela_ui_dashboards_headTeacher_HeadTeacherViewModel, HeadTeacherViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_alnevel_tela_ui_features_classes_enrollment_LearnerEnrollmentViewModel, LearnerEnrollmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_alnevel_tela_ui_features_timeTables_LessonViewModel, LessonViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_alnevel_tela_ui_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_alnevel_tela_ui_dashboards_smc_SMCReportViewModel, SMCReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_alnevel_tela_ui_features_classes_management_SchoolClassViewModel, SchoolClassViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_alnevel_tela_background_sync_SyncViewModel, SyncViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_alnevel_tela_ui_dashboards_teacher_TeacherDashboardViewModel, TeacherDashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_alnevel_tela_ui_features_teachers_TeacherViewModel, TeacherViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Gives a new ViewModelCBuilder for each request, with the same singleton and
     * activity-retained parents as the factory path.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call returns a new builder bound to this activity, so every fragment gets its own
     * FragmentCImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds view components linked to this activity directly, without a fragment parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity goes through TelaBaseActivity's injector, so the listener is stored in the
     * field it inherits from TelaBaseActivity.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      TelaBaseActivity_MembersInjector.injectMqttListener(instance, singletonCImpl.mqttListenerProvider.get());
      return instance;
    }

    private TelaBaseActivity injectTelaBaseActivity2(TelaBaseActivity instance) {
      TelaBaseActivity_MembersInjector.injectMqttListener(instance, singletonCImpl.mqttListenerProvider.get());
      return instance;
    }

    private HeadTeacherDashboardActivity injectHeadTeacherDashboardActivity2(
        HeadTeacherDashboardActivity instance) {
      TelaBaseActivity_MembersInjector.injectMqttListener(instance, singletonCImpl.mqttListenerProvider.get());
      return instance;
    }

    private SMCReportActivity injectSMCReportActivity2(SMCReportActivity instance) {
      TelaBaseActivity_MembersInjector.injectMqttListener(instance, singletonCImpl.mqttListenerProvider.get());
      return instance;
    }

    private TeacherDashboardActivity injectTeacherDashboardActivity2(
        TeacherDashboardActivity instance) {
      TelaBaseActivity_MembersInjector.injectMqttListener(instance, singletonCImpl.mqttListenerProvider.get());
      return instance;
    }

    /**
     * A second copy of the class-name keys, used by getViewModelKeys(); it must stay in step with
     * the copy in ViewModelCImpl or the two maps will disagree about which ViewModels exist.
     */
    private static final class LazyClassKeyProvider {
      static String co_alnevel_tela_ui_features_classes_attendance_ClassAttendanceViewModel = "co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceViewModel";

      static String co_alnevel_tela_ui_splash_dashboard_DashboardViewModel = "co.alnevel.tela.ui.splash.dashboard.DashboardViewModel";

      static String co_alnevel_tela_ui_dashboards_headTeacher_HeadTeacherViewModel = "co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherViewModel";

      static String co_alnevel_tela_ui_features_classes_enrollment_LearnerEnrollmentViewModel = "co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel";

      static String co_alnevel_tela_ui_features_timeTables_LessonViewModel = "co.alnevel.tela.ui.features.timeTables.LessonViewModel";

      static String co_alnevel_tela_ui_MainViewModel = "co.alnevel.tela.ui.MainViewModel";

      static String co_alnevel_tela_ui_dashboards_smc_SMCReportViewModel = "co.alnevel.tela.ui.dashboards.smc.SMCReportViewModel";

      static String co_alnevel_tela_ui_features_classes_management_SchoolClassViewModel = "co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel";

      static String co_alnevel_tela_background_sync_SyncViewModel = "co.alnevel.tela.background.sync.SyncViewModel";

      static String co_alnevel_tela_ui_dashboards_teacher_TeacherDashboardViewModel = "co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel";

      static String co_alnevel_tela_ui_features_teachers_TeacherViewModel = "co.alnevel.tela.ui.features.teachers.TeacherViewModel";

      ClassAttendanceViewModel co_alnevel_tela_ui_features_classes_attendance_ClassAttendanceViewModelInstance;

      DashboardViewModel co_alnevel_tela_ui_splash_dashboard_DashboardViewModelInstance;

      HeadTeacherViewModel co_alnevel_tela_ui_dashboards_headTeacher_HeadTeacherViewModelInstance;

      LearnerEnrollmentViewModel co_alnevel_tela_ui_features_classes_enrollment_LearnerEnrollmentViewModelInstance;

      LessonViewModel co_alnevel_tela_ui_features_timeTables_LessonViewModelInstance;

      MainViewModel co_alnevel_tela_ui_MainViewModelInstance;

      SMCReportViewModel co_alnevel_tela_ui_dashboards_smc_SMCReportViewModelInstance;

      SchoolClassViewModel co_alnevel_tela_ui_features_classes_management_SchoolClassViewModelInstance;

      SyncViewModel co_alnevel_tela_background_sync_SyncViewModelInstance;

      TeacherDashboardViewModel co_alnevel_tela_ui_dashboards_teacher_TeacherDashboardViewModelInstance;

      TeacherViewModel co_alnevel_tela_ui_features_teachers_TeacherViewModelInstance;
    }
  }

  /**
   * Service component with no bindings of its own; services created under it reach only the
   * singleton component.
   */
  private static final class ServiceCImpl extends TelaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;



    }
  }

  /**
   * Root component that owns every application-wide object. Its providers are wrapped in
   * DoubleCheck to give one instance per application, in SingleCheck for the worker factories, or
   * left bare for implementation classes that are only reached through a scoped interface wrapper.
   */
  private static final class SingletonCImpl extends TelaApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * DoubleCheck-scoped, so the activities, SettingsFragment and SyncViewModel all share one
     * MqttListener, which itself holds the singleton database and the application Context.
     */
    private Provider<MqttListener> mqttListenerProvider;

    /**
     * One of four separate Retrofit bindings: MQTT producer, files, legacy and MQTT consumer, each
     * cached on its own.
     */
    private Provider<Retrofit> providesMqttProducerRetrofitProvider;

    /**
     * Scoped once per application; nearly every data path reaches the database through this
     * provider, including the DAOs, the sources and the workers.
     */
    private Provider<TelaDatabase> providesTelaDatabaseProvider;

    private Provider<DataDownloadWorker_AssistedFactory> dataDownloadWorker_AssistedFactoryProvider;

    private Provider<DataUploadWorker_AssistedFactory> dataUploadWorker_AssistedFactoryProvider;

    private Provider<Retrofit> providesFilesRetrofitProvider;

    private Provider<FacesDownloadWorker_AssistedFactory> facesDownloadWorker_AssistedFactoryProvider;

    private Provider<LearnersDownloadWorker_AssistedFactory> learnersDownloadWorker_AssistedFactoryProvider;

    private Provider<LearnersUploadWorker_AssistedFactory> learnersUploadWorker_AssistedFactoryProvider;

    private Provider<RequestsUploadWorker_AssistedFactory> requestsUploadWorker_AssistedFactoryProvider;

    private Provider<Retrofit> providesLegacyRetrofitProvider;

    /**
     * The Impl provider is unscoped; scoping comes from providesLearnerRepositoryProvider, which
     * wraps it with DoubleCheck, so LearnerRepositoryImpl is built only once when reached through
     * the repository interface.
     */
    private Provider<LearnerRepositoryImpl> learnerRepositoryImplProvider;

    private Provider<LearnerSourceImpl> learnerSourceImplProvider;

    private Provider<LearnerHeadCountDao> providesLearnerEnrolledDaoProvider;

    private Provider<LearnersAttendanceDao> providesClassAttendanceDaoProvider;

    private Provider<LearnerSource> provideLearnerSourceProvider;

    private Provider<LearnerRepository> providesLearnerRepositoryProvider;

    /**
     * The background and foreground Scheduler are each cached once and passed to every use case.
     */
    private Provider<Scheduler> providesBackgroundSchedulerProvider;

    private Provider<Scheduler> providesForegroundSchedulerProvider;

    private Provider<TeacherRepositoryImpl> teacherRepositoryImplProvider;

    private Provider<LessonSourceImpl> lessonSourceImplProvider;

    private Provider<TeacherSourceImpl> teacherSourceImplProvider;

    private Provider<LessonSource> provideLessonSourceProvider;

    private Provider<TeacherSource> provideTeacherSourceProvider;

    private Provider<TeacherRepository> providesTeacherRepositoryProvider;

    private Provider<LessonRepositoryImpl> lessonRepositoryImplProvider;

    private Provider<LessonRepository> provideTimeTableRepositoryProvider;

    private Provider<Retrofit> providesMqttConsumerRetrofitProvider;

    private Provider<SMCRemoteRepositoryImpl> sMCRemoteRepositoryImplProvider;

    private Provider<SMCReportDao> providesSMCReportDaoProvider;

    private Provider<SMCSourceImpl> sMCSourceImplProvider;

    private Provider<SMCSource> provideSMCSourceProvider;

    private Provider<SMCReportRepository> provideSMCReportRepositoryProvider;

    private Provider<SchoolClassDao> provideSchoolClassDaoProvider;

    private Provider<SchoolClassSourceImp> schoolClassSourceImpProvider;

    private Provider<SchoolClassSource> provideSchoolClassSourceProvider;

    private Provider<SchoolClassRepositoryImpl> schoolClassRepositoryImplProvider;

    private Provider<SchoolClassRepository> provideSchoolClassRepositoryProvider;

    /**
     * A single WorkManager instance built from the application Context, shared by every
     * SyncViewModel.
     */
    private Provider<WorkManager> providesWorkManagerProvider;

    /**
     * Stores the module before initialize() runs, because the providers for the database, the
     * MqttListener and WorkManager read applicationContextModule when first asked for an object.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Calls the module method on each use; only the Retrofit it receives is cached, so workers
     * created at different times share that client.
     */
    private MqttProducerApiService mqttProducerApiService() {
      return RemoteDataSourceLayer_ProvidesMqttApiServiceFactory.providesMqttApiService(providesMqttProducerRetrofitProvider.get());
    }

    /**
     * Same pattern for the files API: a per-call service on top of the cached files Retrofit.
     */
    private FilesApiService filesApiService() {
      return RemoteDataSourceLayer_ProvidesFilesApiServiceFactory.providesFilesApiService(providesFilesRetrofitProvider.get());
    }

    /**
     * Builds a new TeacherLocalMapper with its own BackgroundHandler and TeacherFaceLocalMapper
     * but the shared database; used by sources, workers, the MqttListener and MainViewModel.
     */
    private TeacherLocalMapper teacherLocalMapper() {
      return new TeacherLocalMapper(new BackgroundHandler(), providesTelaDatabaseProvider.get(), new TeacherFaceLocalMapper());
    }

    /**
     * Maps each worker's fully qualified class name to the provider of its assisted factory;
     * HiltWorkerFactory matches the class name WorkManager passes in against these keys. A worker
     * whose name is missing or misspelled here has no factory in this map.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(6).put("co.alnevel.tela.background.sync.download.DataDownloadWorker", (Provider) dataDownloadWorker_AssistedFactoryProvider).put("co.alnevel.tela.background.sync.upload.DataUploadWorker", (Provider) dataUploadWorker_AssistedFactoryProvider).put("co.alnevel.tela.background.sync.download.FacesDownloadWorker", (Provider) facesDownloadWorker_AssistedFactoryProvider).put("co.alnevel.tela.background.learners.LearnersDownloadWorker", (Provider) learnersDownloadWorker_AssistedFactoryProvider).put("co.alnevel.tela.background.learners.LearnersUploadWorker", (Provider) learnersUploadWorker_AssistedFactoryProvider).put("co.alnevel.tela.background.sync.upload.RequestsUploadWorker", (Provider) requestsUploadWorker_AssistedFactoryProvider).build();
    }

    /**
     * Rebuilds the name-to-factory map on each call and wraps it in a HiltWorkerFactory; in
     * practice it is called when TelaApplication is injected.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Creates the legacy API service from the cached legacy Retrofit; SchoolSignInFragment and
     * MainViewModel each call this separately.
     */
    private LegacyApiService legacyApiService() {
      return RemoteDataSourceLayer_ProvidesLegacyApiServiceFactory.providesLegacyApiService(providesLegacyRetrofitProvider.get());
    }

    /**
     * A new TeacherDataMapper with a new TeacherFaceDataMapper on each call, used by both teacher
     * and lesson repositories.
     */
    private TeacherDataMapper teacherDataMapper() {
      return new TeacherDataMapper(new TeacherFaceDataMapper());
    }

    /**
     * Builds the MQTT consumer API service from its own cached Retrofit; only MainViewModel uses
     * it.
     */
    private MqttConsumerApiService mqttConsumerApiService() {
      return RemoteDataSourceLayer_ProvidesMqttConsumerApiServiceFactory.providesMqttConsumerApiService(providesMqttConsumerRetrofitProvider.get());
    }

    /**
     * Installs every singleton provider. A plain SwitchingProvider defers its lookups to get(), so
     * order between those does not matter, but every DoubleCheck wrapper around an Impl field must
     * come after that field is assigned, since it wraps the value held at that moment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids are arbitrary labels matched by SwitchingProvider.get(); here id 1 is the MQTT
      // producer Retrofit, id 2 the database, and so on.
      this.providesMqttProducerRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.providesTelaDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<TelaDatabase>(singletonCImpl, 2));
      // SingleCheck caches the worker factory after its first use without locking; the factory
      // holds no state of its own, so a second copy created under a race would behave the same.
      this.dataDownloadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DataDownloadWorker_AssistedFactory>(singletonCImpl, 0));
      this.providesFilesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.dataUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DataUploadWorker_AssistedFactory>(singletonCImpl, 3));
      this.facesDownloadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<FacesDownloadWorker_AssistedFactory>(singletonCImpl, 5));
      this.learnersDownloadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LearnersDownloadWorker_AssistedFactory>(singletonCImpl, 6));
      this.learnersUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LearnersUploadWorker_AssistedFactory>(singletonCImpl, 7));
      this.requestsUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RequestsUploadWorker_AssistedFactory>(singletonCImpl, 8));
      this.mqttListenerProvider = DoubleCheck.provider(new SwitchingProvider<MqttListener>(singletonCImpl, 9));
      this.providesLegacyRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      // Left unscoped on purpose: only providesLearnerRepositoryProvider below reads it, and that
      // wrapper caches its single result.
      this.learnerRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.learnerSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.providesLearnerEnrolledDaoProvider = DoubleCheck.provider(new SwitchingProvider<LearnerHeadCountDao>(singletonCImpl, 13));
      this.providesClassAttendanceDaoProvider = DoubleCheck.provider(new SwitchingProvider<LearnersAttendanceDao>(singletonCImpl, 14));
      // Wraps the field assigned two lines above; the raw cast lets a provider of
      // LearnerSourceImpl stand for the LearnerSource interface. Trace: the first
      // providesLearnerRepositoryProvider.get() runs case 11, which calls this provider, which
      // runs case 12, which gets the database (case 2) and DAOs 13 and 14 from it.
      this.provideLearnerSourceProvider = DoubleCheck.provider((Provider) learnerSourceImplProvider);
      // Must follow the learnerRepositoryImplProvider assignment; with the field still null, the
      // wrapper would be given null.
      this.providesLearnerRepositoryProvider = DoubleCheck.provider((Provider) learnerRepositoryImplProvider);
      this.providesBackgroundSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(singletonCImpl, 15));
      this.providesForegroundSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(singletonCImpl, 16));
      this.teacherRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.lessonSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.teacherSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.provideLessonSourceProvider = DoubleCheck.provider((Provider) lessonSourceImplProvider);
      this.provideTeacherSourceProvider = DoubleCheck.provider((Provider) teacherSourceImplProvider);
      // TeacherRepositoryImpl needs both the lesson source and the teacher source, so both
      // wrappers are assigned before the repository wrapper, matching the rule that wrapped fields
      // must already be set.
      this.providesTeacherRepositoryProvider = DoubleCheck.provider((Provider) teacherRepositoryImplProvider);
      this.lessonRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      // LessonRepositoryImpl shares the same LessonSource instance as TeacherRepositoryImpl,
      // because both read provideLessonSourceProvider.
      this.provideTimeTableRepositoryProvider = DoubleCheck.provider((Provider) lessonRepositoryImplProvider);
      this.providesMqttConsumerRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
      this.sMCRemoteRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      // Id 24 is assigned before id 23 because the SMC source needs the DAO at get() time; the
      // numbering itself has no meaning beyond matching the switch.
      this.providesSMCReportDaoProvider = DoubleCheck.provider(new SwitchingProvider<SMCReportDao>(singletonCImpl, 24));
      this.sMCSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.provideSMCSourceProvider = DoubleCheck.provider((Provider) sMCSourceImplProvider);
      // The SMC report repository interface is bound to SMCRemoteRepositoryImpl, whose source is
      // SMCSourceImpl over the database DAO.
      this.provideSMCReportRepositoryProvider = DoubleCheck.provider((Provider) sMCRemoteRepositoryImplProvider);
      this.provideSchoolClassDaoProvider = DoubleCheck.provider(new SwitchingProvider<SchoolClassDao>(singletonCImpl, 27));
      this.schoolClassSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 26);
      this.provideSchoolClassSourceProvider = DoubleCheck.provider((Provider) schoolClassSourceImpProvider);
      this.schoolClassRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.provideSchoolClassRepositoryProvider = DoubleCheck.provider((Provider) schoolClassRepositoryImplProvider);
      // Id 28 is the last binding; any new singleton binding needs an unused id and a matching
      // case in get().
      this.providesWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 28));
    }

    /**
     * Called when the Application is injected; it delegates to injectTelaApplication2, which
     * installs the worker factory.
     */
    @Override
    public void injectTelaApplication(TelaApplication telaApplication) {
      injectTelaApplication2(telaApplication);
    }

    /**
     * Broadcast receivers are injected straight from the singleton component, so
     * AutoClockOutReceiver sees only application-wide objects.
     */
    @Override
    public void injectAutoClockOutReceiver(AutoClockOutReceiver autoClockOutReceiver) {
      injectAutoClockOutReceiver2(autoClockOutReceiver);
    }

    /**
     * Returns an empty set, so no Boolean value is bound for this Hilt option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call creates a new builder; Hilt asks for one when an activity-retained component is
     * needed.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service gets its own ServiceCImpl through a new builder.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Installs a HiltWorkerFactory into the application, so workers listed in the factory map are
     * built with their dependencies instead of a no-argument constructor.
     */
    private TelaApplication injectTelaApplication2(TelaApplication instance) {
      TelaApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Gives the receiver the singleton database, the same instance used elsewhere, so writes made
     * by the receiver are seen by every other consumer.
     */
    private AutoClockOutReceiver injectAutoClockOutReceiver2(AutoClockOutReceiver instance) {
      AutoClockOutReceiver_MembersInjector.injectDatabase(instance, providesTelaDatabaseProvider.get());
      return instance;
    }

    /**
     * One provider class covers ids 0 through 28 for the singleton component; caching is added
     * only by the wrapper installed in initialize(), never inside this class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its object fresh; for example, when id 13 is wrapped in DoubleCheck,
        // the DAO is created on the first call only.
        switch (id) {
          case 0: // co.alnevel.tela.background.sync.download.DataDownloadWorker_AssistedFactory 
          // The factory returned is an anonymous subclass, and each create() builds a new worker,
          // fetching dependencies at that moment rather than when the factory was made.
          return (T) new DataDownloadWorker_AssistedFactory() {
            @Override
            public DataDownloadWorker create(Context context, WorkerParameters workerParams) {
              // The worker gets the Context and parameters from WorkManager plus the MQTT producer
              // service and the shared database.
              return new DataDownloadWorker(context, workerParams, singletonCImpl.mqttProducerApiService(), singletonCImpl.providesTelaDatabaseProvider.get());
            }
          };

          case 1: // retrofit2.Retrofit 
          // Calls providesOkHttp() directly, not through a cached provider, so each of the four
          // Retrofit bindings asks for its HTTP client separately.
          return (T) RemoteDataSourceLayer_ProvidesMqttProducerRetrofitFactory.providesMqttProducerRetrofit(RemoteDataSourceLayer_ProvidesOkHttpFactory.providesOkHttp());

          case 2: // co.alnevel.local_datasource.database.TelaDatabase 
          // Opens the database with the application Context taken from the module; the DoubleCheck
          // wrapper ensures this runs once per application.
          return (T) LocalDataSourceLayer_ProvidesTelaDatabaseFactory.providesTelaDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // co.alnevel.tela.background.sync.upload.DataUploadWorker_AssistedFactory 
          return (T) new DataUploadWorker_AssistedFactory() {
            @Override
            public DataUploadWorker create(Context context, WorkerParameters workerParams) {
              // The upload worker gets the database, both the MQTT and files services, and a local
              // and remote mapper pair for each kind of record it sends.
              return new DataUploadWorker(context, singletonCImpl.providesTelaDatabaseProvider.get(), workerParams, singletonCImpl.mqttProducerApiService(), singletonCImpl.filesApiService(), new LessonLocalMapper(), new LessonRemoteMapper(), singletonCImpl.teacherLocalMapper(), new TeacherRemoteMapper(), new ClockInLocalMapper(), new ClockInRemoteMapper(), new ClockOutLocalMapper(), new ClockOutRemoteMapper(), new LessonTaskLocalMapper(), new LessonTaskRemoteMapper(), new SchoolClassLocalMapper(), new SchoolClassRemoteMapper(), new TimeAttendanceLocalMapper(), new TimeAttendanceRemoteMapper(), new LearnerHeadCountLocalMapper(), new LearnerHeadCountRemoteMapper(), new LearnersAttendanceLocalMapper(), new LearnersAttendanceRemoteMapper(), new LessonTaskSupervisionLocalMapper(), new LessonTaskSupervisionRemoteMapper());
            }
          };

          case 4: // retrofit2.Retrofit 
          return (T) RemoteDataSourceLayer_ProvidesFilesRetrofitFactory.providesFilesRetrofit(RemoteDataSourceLayer_ProvidesOkHttpFactory.providesOkHttp());

          case 5: // co.alnevel.tela.background.sync.download.FacesDownloadWorker_AssistedFactory 
          return (T) new FacesDownloadWorker_AssistedFactory() {
            @Override
            public FacesDownloadWorker create(Context context, WorkerParameters workerParams) {
              // The faces download worker uses the files API service and the shared database.
              return new FacesDownloadWorker(context, workerParams, singletonCImpl.filesApiService(), singletonCImpl.providesTelaDatabaseProvider.get());
            }
          };

          case 6: // co.alnevel.tela.background.learners.LearnersDownloadWorker_AssistedFactory 
          return (T) new LearnersDownloadWorker_AssistedFactory() {
            @Override
            public LearnersDownloadWorker create(Context appContext, WorkerParameters workerParams) {
              // Only the WorkManager-supplied Context and parameters are passed; no other
              // dependency is injected.
              return new LearnersDownloadWorker(appContext, workerParams);
            }
          };

          case 7: // co.alnevel.tela.background.learners.LearnersUploadWorker_AssistedFactory 
          return (T) new LearnersUploadWorker_AssistedFactory() {
            @Override
            public LearnersUploadWorker create(Context appContext, WorkerParameters workerParams) {
              return new LearnersUploadWorker(appContext, workerParams);
            }
          };

          case 8: // co.alnevel.tela.background.sync.upload.RequestsUploadWorker_AssistedFactory 
          return (T) new RequestsUploadWorker_AssistedFactory() {
            @Override
            public RequestsUploadWorker create(Context context, WorkerParameters workerParams) {
              // The requests upload worker gets the shared database and local and remote mappers
              // for SMC reports, teacher requests and request approvals; no API service is passed
              // in.
              return new RequestsUploadWorker(singletonCImpl.providesTelaDatabaseProvider.get(), context, workerParams, new SMCReportLocalMapper(), new SMCReportRemoteMapper(), new TeacherRequestRemoteMapper(), new TeacherRequestLocalMapper(), new TeacherRequestApprovalLocalMapper(), new TeacherRequestApprovalRemoteMapper());
            }
          };

          case 9: // co.alnevel.tela.background.sync.MqttListener 
          // Constructs the single MqttListener with the database, the application Context and a
          // local and remote mapper pair for each record type it handles, including districts and
          // subjects.
          return (T) new MqttListener(singletonCImpl.providesTelaDatabaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new ClockInLocalMapper(), new ClockInRemoteMapper(), new ClockOutLocalMapper(), new ClockOutRemoteMapper(), new DistrictLocalMapper(), new DistrictRemoteMapper(), new LearnersAttendanceLocalMapper(), new LearnersAttendanceRemoteMapper(), new LearnerHeadCountLocalMapper(), new LearnerHeadCountRemoteMapper(), new LessonLocalMapper(), new LessonRemoteMapper(), new LessonTaskLocalMapper(), new LessonTaskRemoteMapper(), new LessonTaskSupervisionLocalMapper(), new LessonTaskSupervisionRemoteMapper(), new SchoolClassLocalMapper(), new SchoolClassRemoteMapper(), new SubjectRemoteMapper(), new SubjectsLocalMapper(), singletonCImpl.teacherLocalMapper(), new TeacherRemoteMapper(), new TimeAttendanceLocalMapper(), new TimeAttendanceRemoteMapper());

          case 10: // retrofit2.Retrofit 
          return (T) RemoteDataSourceLayer_ProvidesLegacyRetrofitFactory.providesLegacyRetrofit(RemoteDataSourceLayer_ProvidesOkHttpFactory.providesOkHttp());

          case 11: // co.alnevel.datasource.repositories.LearnerRepositoryImpl 
          // Reads the LearnerSource through its DoubleCheck wrapper, so all learner data goes
          // through one LearnerSourceImpl.
          return (T) new LearnerRepositoryImpl(singletonCImpl.provideLearnerSourceProvider.get(), new LearnerDataMapper(), new GuardianDataMapper(), new LearnerHeadCountDataMapper(), new LearnersAttendanceDataMapper());

          case 12: // co.alnevel.local_datasource.datasource.LearnerSourceImpl 
          // Both learner DAOs come from their scoped providers and the database is the shared one,
          // so the DAOs and the source work against the same database instance.
          return (T) new LearnerSourceImpl(singletonCImpl.providesTelaDatabaseProvider.get(), new BackgroundHandler(), new LearnerLocalMapper(), new GuardianLocalMapper(), singletonCImpl.providesLearnerEnrolledDaoProvider.get(), singletonCImpl.providesClassAttendanceDaoProvider.get(), new LearnerHeadCountLocalMapper(), new LearnersAttendanceLocalMapper());

          case 13: // co.alnevel.local_datasource.database.dao.LearnerHeadCountDao 
          // The head-count DAO is obtained from the shared database; the DoubleCheck wrapper in
          // initialize() keeps one instance.
          return (T) LocalDataSourceLayer_ProvidesLearnerEnrolledDaoFactory.providesLearnerEnrolledDao(singletonCImpl.providesTelaDatabaseProvider.get());

          case 14: // co.alnevel.local_datasource.database.dao.LearnersAttendanceDao 
          return (T) LocalDataSourceLayer_ProvidesClassAttendanceDaoFactory.providesClassAttendanceDao(singletonCImpl.providesTelaDatabaseProvider.get());

          case 15: // io.reactivex.Scheduler 
          // The two Scheduler bindings come from the domain module; which threads they stand for
          // is decided there, and each is cached once.
          return (T) DomainLayerModule_ProvidesBackgroundSchedulerFactory.providesBackgroundScheduler();

          case 16: // io.reactivex.Scheduler 
          return (T) DomainLayerModule_ProvidesForegroundSchedulerFactory.providesForegroundScheduler();

          case 17: // co.alnevel.datasource.repositories.TeacherRepositoryImpl 
          // Receives a new mapper for each record type; LessonTaskSupervisionDataMapper appears
          // twice, so the repository gets two separate instances for its last two parameters.
          return (T) new TeacherRepositoryImpl(singletonCImpl.provideLessonSourceProvider.get(), singletonCImpl.provideTeacherSourceProvider.get(), new LessonDataMapper(), new ClockInDataMapper(), singletonCImpl.teacherDataMapper(), new MaterialDataMapper(), new ClockOutDataMapper(), new LessonTaskDataMapper(), new TeacherFaceDataMapper(), new TeacherRequestDataMapper(), new TimeAttendanceDataMapper(), new TeacherRequestApprovalDataMapper(), new LessonTaskSupervisionDataMapper(), new LessonTaskSupervisionDataMapper());

          case 18: // co.alnevel.local_datasource.datasource.LessonSourceImpl 
          // The lesson source combines the shared database with its own BackgroundHandler and a
          // new set of local mappers.
          return (T) new LessonSourceImpl(singletonCImpl.providesTelaDatabaseProvider.get(), new BackgroundHandler(), new LessonLocalMapper(), new ClockInLocalMapper(), singletonCImpl.teacherLocalMapper(), new ClockOutLocalMapper(), new SubjectsLocalMapper(), new LessonTaskLocalMapper(), new SchoolClassLocalMapper(), new TimeAttendanceLocalMapper(), new LessonTaskSupervisionLocalMapper());

          case 19: // co.alnevel.local_datasource.datasource.TeacherSourceImpl 
          return (T) new TeacherSourceImpl(singletonCImpl.providesTelaDatabaseProvider.get(), new BackgroundHandler(), new LessonLocalMapper(), singletonCImpl.teacherLocalMapper(), new ClockInLocalMapper(), new ClockOutLocalMapper(), new MaterialLocalMapper(), new LessonTaskLocalMapper(), new TeacherFaceLocalMapper(), new TimeAttendanceLocalMapper(), new TeacherRequestLocalMapper(), new LessonTaskSupervisionLocalMapper(), new TeacherRequestApprovalLocalMapper());

          case 20: // co.alnevel.datasource.repositories.LessonRepositoryImpl 
          // Reads the same LessonSource as the teacher repository, through the shared DoubleCheck
          // wrapper.
          return (T) new LessonRepositoryImpl(singletonCImpl.provideLessonSourceProvider.get(), new LessonDataMapper(), new SubjectDataMapper(), singletonCImpl.teacherDataMapper(), new ClockInDataMapper(), new LessonTaskDataMapper(), new SchoolClassDataMapper(), new TimeAttendanceDataMapper(), new LessonTaskSupervisionDataMapper());

          case 21: // retrofit2.Retrofit 
          return (T) RemoteDataSourceLayer_ProvidesMqttConsumerRetrofitFactory.providesMqttConsumerRetrofit(RemoteDataSourceLayer_ProvidesOkHttpFactory.providesOkHttp());

          case 22: // co.alnevel.datasource.repositories.SMCRemoteRepositoryImpl 
          // The SMC repository gets the scoped SMC source and a new data mapper.
          return (T) new SMCRemoteRepositoryImpl(singletonCImpl.provideSMCSourceProvider.get(), new SMCReportDataMapper());

          case 23: // co.alnevel.local_datasource.datasource.SMCSourceImpl 
          return (T) new SMCSourceImpl(new BackgroundHandler(), singletonCImpl.providesSMCReportDaoProvider.get(), new SMCReportLocalMapper());

          case 24: // co.alnevel.local_datasource.database.dao.SMCReportDao 
          return (T) LocalDataSourceLayer_ProvidesSMCReportDaoFactory.providesSMCReportDao(singletonCImpl.providesTelaDatabaseProvider.get());

          case 25: // co.alnevel.datasource.repositories.SchoolClassRepositoryImpl 
          // The parameter order here is mapper first, then source, unlike the learner and lesson
          // repositories.
          return (T) new SchoolClassRepositoryImpl(new SchoolClassDataMapper(), singletonCImpl.provideSchoolClassSourceProvider.get());

          case 26: // co.alnevel.local_datasource.datasource.SchoolClassSourceImp 
          return (T) new SchoolClassSourceImp(new BackgroundHandler(), singletonCImpl.provideSchoolClassDaoProvider.get(), new SchoolClassLocalMapper());

          case 27: // co.alnevel.local_datasource.database.dao.SchoolClassDao 
          return (T) LocalDataSourceLayer_ProvideSchoolClassDaoFactory.provideSchoolClassDao(singletonCImpl.providesTelaDatabaseProvider.get());

          case 28: // androidx.work.WorkManager 
          // WorkManager is obtained from the application Context, not an activity Context, so the
          // cached instance is not tied to any screen.
          return (T) AppLayerModule_ProvidesWorkManagerFactory.providesWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only for ids never assigned in initialize(); AssertionError reports the
          // unexpected id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that survives activity recreation; it owns one ActivityRetainedLifecycle and is the
   * parent of activity and ViewModel components.
   */
  private static final class ActivityRetainedCImpl extends TelaApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-scoped per retained component, so every caller within one retained component
     * gets the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // initialize() must run here, because getActivityRetainedLifecycle() reads the provider
      // field it assigns.
      this.initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component created under this retained component shares its lifecycle and its
     * singleton parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call builds the lifecycle through case 0; later calls return the cached instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtains the lifecycle from Hilt's ActivityRetainedComponentManager module; this is the
          // only binding this component provides.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
