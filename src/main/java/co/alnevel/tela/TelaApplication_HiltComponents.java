/*
 * Declares the Dagger component tree Hilt uses to inject this app, with one nested abstract class
 * per lifetime plus small modules that link each parent to its child. SingletonC is the root; its
 * modules install ActivityRetainedC and ServiceC, ActivityRetainedC installs ActivityC and
 * ViewModelC, ActivityC installs FragmentC and ViewC, and FragmentC installs ViewWithFragmentC. A
 * child sees every binding of its ancestors, so a class injected from FragmentC can use singleton,
 * retained and activity bindings. Each parent exposes its child builders through the entry-point
 * interfaces it implements, and that is how the Hilt component managers create children at
 * runtime.
 */
package co.alnevel.tela;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import co.alnevel.tela.background.learners.LearnersDownloadWorker_HiltModule;
import co.alnevel.tela.background.learners.LearnersUploadWorker_HiltModule;
import co.alnevel.tela.background.sync.SyncDialog_GeneratedInjector;
import co.alnevel.tela.background.sync.SyncViewModel_HiltModules;
import co.alnevel.tela.background.sync.download.DataDownloadWorker_HiltModule;
import co.alnevel.tela.background.sync.download.FacesDownloadWorker_HiltModule;
import co.alnevel.tela.background.sync.upload.DataUploadWorker_HiltModule;
import co.alnevel.tela.background.sync.upload.RequestsUploadWorker_HiltModule;
import co.alnevel.tela.background.utilities.AutoClockOutReceiver_GeneratedInjector;
import co.alnevel.tela.di.AppLayerModule;
import co.alnevel.tela.di.DataLayerModule;
import co.alnevel.tela.di.DataSourceModule;
import co.alnevel.tela.di.DomainLayerModule;
import co.alnevel.tela.di.LocalDataSourceLayer;
import co.alnevel.tela.di.RemoteDataSourceLayer;
import co.alnevel.tela.ui.MainActivity_GeneratedInjector;
import co.alnevel.tela.ui.MainViewModel_HiltModules;
import co.alnevel.tela.ui.TelaBaseActivity_GeneratedInjector;
import co.alnevel.tela.ui.dashboards.HeaderFragment_GeneratedInjector;
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherDashboardActivity_GeneratedInjector;
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherMenuFragment_GeneratedInjector;
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherViewModel_HiltModules;
import co.alnevel.tela.ui.dashboards.smc.SMCReportActivity_GeneratedInjector;
import co.alnevel.tela.ui.dashboards.smc.SMCReportViewModel_HiltModules;
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardActivity_GeneratedInjector;
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel_HiltModules;
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceListFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceTeachersFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceViewModel_HiltModules;
import co.alnevel.tela.ui.features.classes.attendance.create.learners.LearnerAttendanceListFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.attendance.create.learners.SubmitLearnerAttendanceFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.attendance.create.summary.AddSummarisedAttendanceFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel_HiltModules;
import co.alnevel.tela.ui.features.classes.enrollment.list.LearnerHeadCountFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.enrollment.list.headcount.SaveLearnerHeadCountFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.LearnersListFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll.GuardianDetailsFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll.LearnerDetailsFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll.LearnerGuardianDialog_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.management.ClassListFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel_HiltModules;
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamCreateDialog_GeneratedInjector;
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamUpdateDialog_GeneratedInjector;
import co.alnevel.tela.ui.features.misc.DialogSchoolRegNo_GeneratedInjector;
import co.alnevel.tela.ui.features.school.UpdateSchoolFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.teachers.TeacherViewModel_HiltModules;
import co.alnevel.tela.ui.features.teachers.attendance.history.AttendanceHistoryFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.teachers.enroll.TeacherEnrollFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.teachers.requests.approve.RequestApprovalFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.teachers.requests.create.HelpRequestDialog_GeneratedInjector;
import co.alnevel.tela.ui.features.teachers.requests.create.MaterialRequestDialog_GeneratedInjector;
import co.alnevel.tela.ui.features.teachers.requests.create.MeetingRequestDialog_GeneratedInjector;
import co.alnevel.tela.ui.features.teachers.requests.create.TimeOffRequestDialog_GeneratedInjector;
import co.alnevel.tela.ui.features.timeTables.LessonViewModel_HiltModules;
import co.alnevel.tela.ui.features.timeTables.task.submission.SubmitTasksFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.timeTables.task.supervision.ClassesTasksFragment_GeneratedInjector;
import co.alnevel.tela.ui.features.timeTables.task.supervision.classTasks.ClassTasksFragment_GeneratedInjector;
import co.alnevel.tela.ui.splash.dashboard.DashboardFragment_GeneratedInjector;
import co.alnevel.tela.ui.splash.dashboard.DashboardViewModel_HiltModules;
import co.alnevel.tela.ui.splash.dashboard.clock.ClockMethodDialog_GeneratedInjector;
import co.alnevel.tela.ui.splash.dashboard.clock.DialogClockFinger_GeneratedInjector;
import co.alnevel.tela.ui.splash.dashboard.clock.DialogClockPin_GeneratedInjector;
import co.alnevel.tela.ui.splash.onboard.OnboardFragment_GeneratedInjector;
import co.alnevel.tela.ui.splash.settings.SettingsFragment_GeneratedInjector;
import co.alnevel.tela.ui.splash.settings.info.GetHeadTeacherCodeFragment_GeneratedInjector;
import co.alnevel.tela.ui.splash.settings.info.GetSchoolCodeFragment_GeneratedInjector;
import co.alnevel.tela.ui.splash.settings.info.SchoolRegistrationFragment_GeneratedInjector;
import co.alnevel.tela.ui.splash.settings.info.UserCommentFragment_GeneratedInjector;
import co.alnevel.tela.ui.splash.signin.SchoolLicenseDialog_GeneratedInjector;
import co.alnevel.tela.ui.splash.signin.SchoolSignInFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components that are generated because of this application.
 */
public final class TelaApplication_HiltComponents {
  /**
   * Private and not called anywhere here, so the outer class cannot be instantiated and only
   * groups the nested components and modules.
   */
  private TelaApplication_HiltComponents() {
  }

  /**
   * A generated component for the top level Application. This is the parent of all other
   * components.
   */
  @Component(
      modules = {
          AppLayerModule.class,
          ApplicationContextModule.class,
          DataDownloadWorker_HiltModule.class,
          DataLayerModule.class,
          DataSourceModule.class,
          DataUploadWorker_HiltModule.class,
          DomainLayerModule.class,
          FacesDownloadWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LearnersDownloadWorker_HiltModule.class,
          LearnersUploadWorker_HiltModule.class,
          LocalDataSourceLayer.class,
          RemoteDataSourceLayer.class,
          RequestsUploadWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TelaApplication_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent,
      AutoClockOutReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  /**
   * A generated component for the ActivityRetained lifetime. This is a parent of the Activity
   * component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          ClassAttendanceViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          HeadTeacherViewModel_HiltModules.KeyModule.class,
          LearnerEnrollmentViewModel_HiltModules.KeyModule.class,
          LessonViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          SMCReportViewModel_HiltModules.KeyModule.class,
          SchoolClassViewModel_HiltModules.KeyModule.class,
          SyncViewModel_HiltModules.KeyModule.class,
          TeacherDashboardViewModel_HiltModules.KeyModule.class,
          TeacherViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      GeneratedComponent,
      // Exposed to allow ActivityComponent builder bindings.
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Dagger implements this builder from the methods inherited from
    // ActivityRetainedComponentBuilder. ActivityRetainedC also carries the lifecycle and
    // SavedStateHandle modules, so those bindings reach ActivityC and ViewModelC below it. It
    // lists one KeyModule per ViewModel, while ViewModelC lists the matching BindsModule. The two
    // lists name the same eleven ViewModels and must be kept in step when one is added or removed.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A generated component for the Activity lifetime.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      TelaBaseActivity_GeneratedInjector,
      HeadTeacherDashboardActivity_GeneratedInjector,
      SMCReportActivity_GeneratedInjector,
      TeacherDashboardActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      // Exposed to allow FragmentComponent and ViewComponent builder bindings.
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder from the methods inherited from ActivityComponentBuilder. The
    // ActivityComponentManager reaches it through the ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC, so each ActivityC is nested under a retained component. The injector
    // interfaces give the five listed activity types their inject methods.
    // DefaultViewModelFactories.ActivityEntryPoint supplies the activity-level ViewModel factory
    // inputs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A generated component for the ViewModel lifetime.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ClassAttendanceViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          HeadTeacherViewModel_HiltModules.BindsModule.class,
          LearnerEnrollmentViewModel_HiltModules.BindsModule.class,
          LessonViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          SMCReportViewModel_HiltModules.BindsModule.class,
          SchoolClassViewModel_HiltModules.BindsModule.class,
          SyncViewModel_HiltModules.BindsModule.class,
          TeacherDashboardViewModel_HiltModules.BindsModule.class,
          TeacherViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // This builder is bound in ActivityRetainedC through ViewModelCBuilderModule. That makes
    // ViewModelC a sibling of ActivityC, so it can use retained and singleton bindings but not
    // activity or fragment ones. Its BindsModule entries contribute the ViewModel instances, which
    // HiltViewModelFactory reads from this component through ViewModelFactoriesEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A generated component for the View lifetime.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC lists no modules, so it adds no bindings and resolves everything from ActivityC and
     * its ancestors. ViewCBuilderModule installs it under ActivityC, and
     * ViewComponentBuilderEntryPoint exposes its builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A generated component for the Fragment lifetime.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements SyncDialog_GeneratedInjector,
      HeaderFragment_GeneratedInjector,
      HeadTeacherMenuFragment_GeneratedInjector,
      ClassAttendanceListFragment_GeneratedInjector,
      ClassAttendanceTeachersFragment_GeneratedInjector,
      LearnerAttendanceListFragment_GeneratedInjector,
      SubmitLearnerAttendanceFragment_GeneratedInjector,
      AddSummarisedAttendanceFragment_GeneratedInjector,
      LearnerHeadCountFragment_GeneratedInjector,
      SaveLearnerHeadCountFragment_GeneratedInjector,
      LearnersListFragment_GeneratedInjector,
      GuardianDetailsFragment_GeneratedInjector,
      LearnerDetailsFragment_GeneratedInjector,
      LearnerGuardianDialog_GeneratedInjector,
      ClassListFragment_GeneratedInjector,
      StreamCreateDialog_GeneratedInjector,
      StreamUpdateDialog_GeneratedInjector,
      DialogSchoolRegNo_GeneratedInjector,
      UpdateSchoolFragment_GeneratedInjector,
      AttendanceHistoryFragment_GeneratedInjector,
      TeacherEnrollFragment_GeneratedInjector,
      RequestApprovalFragment_GeneratedInjector,
      HelpRequestDialog_GeneratedInjector,
      MaterialRequestDialog_GeneratedInjector,
      MeetingRequestDialog_GeneratedInjector,
      TimeOffRequestDialog_GeneratedInjector,
      SubmitTasksFragment_GeneratedInjector,
      ClassesTasksFragment_GeneratedInjector,
      ClassTasksFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      ClockMethodDialog_GeneratedInjector,
      DialogClockFinger_GeneratedInjector,
      DialogClockPin_GeneratedInjector,
      OnboardFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      GetHeadTeacherCodeFragment_GeneratedInjector,
      GetSchoolCodeFragment_GeneratedInjector,
      SchoolRegistrationFragment_GeneratedInjector,
      UserCommentFragment_GeneratedInjector,
      SchoolLicenseDialog_GeneratedInjector,
      SchoolSignInFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentC is built under ActivityC via FragmentCBuilderModule and
    // FragmentComponentBuilderEntryPoint, so every fragment and dialog injector listed above can
    // take activity, retained and singleton bindings. A fragment gets an inject method from this
    // component only if its _GeneratedInjector interface is implemented here. The one module,
    // ViewWithFragmentCBuilderModule, installs ViewWithFragmentC as its child.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A generated component for the ViewWithFragment lifetime.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentC has no modules, so its bindings come from FragmentC and above. FragmentC
     * exposes this builder through ViewWithFragmentComponentBuilderEntryPoint. Unlike ViewC, a
     * view built from this component can also see fragment bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets callers that ask for the generic ActivityRetainedComponentBuilder, such as the builder
     * entry point on SingletonC, receive ActivityRetainedC.Builder without knowing the concrete
     * type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC and not by SingletonC, so ActivityC is created per retained
   * component and inherits that component's ViewModel key and lifecycle bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Backs the ActivityComponentBuilderEntryPoint on ActivityRetainedC. That entry point returns
     * an ActivityComponentBuilder, and this binding resolves it to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also included by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. Both share
   * the retained parent, but neither sees the other's own bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Resolves the generic ViewModelComponentBuilder to ViewModelC.Builder. Because the binding
     * lives in ActivityRetainedC, ActivityC and its descendants can request it too.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityC, so ViewC sits under the activity and not under any fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Backs the ViewComponentBuilderEntryPoint on ActivityC by mapping ViewComponentBuilder to
     * ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included by ActivityC, so each FragmentC is nested under the ActivityC of its host activity.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Backs the FragmentComponentBuilderEntryPoint on ActivityC by mapping
     * FragmentComponentBuilder to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Included only by FragmentC, which places ViewWithFragmentC one level below it.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Backs the ViewWithFragmentComponentBuilderEntryPoint on FragmentC by mapping the generic
     * builder to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Included by SingletonC, so ServiceC sits directly under the root and sees singleton bindings
   * only, none from activities or fragments.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Backs the ServiceComponentBuilderEntryPoint on SingletonC by mapping ServiceComponentBuilder
     * to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A generated component for the Service lifetime.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC lists no modules and no injector interfaces, so it adds no bindings, and no service
     * type here is injected through it.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
