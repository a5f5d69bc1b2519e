/*
 * Builds HeadTeacherViewModel instances from twelve providers: five supply use cases and seven
 * supply mappers. get() asks each provider for one value and passes all twelve, in constructor
 * order, to newInstance, which calls the HeadTeacherViewModel constructor directly. create() is a
 * static shortcut to this class's constructor, and newInstance serves code that already holds
 * every dependency. Each of the twelve types appears only once, so a misplaced argument fails to
 * compile rather than silently swapping dependencies.
 */
package co.alnevel.tela.ui.dashboards.headTeacher;

import co.alnevel.domain.usecasases.teacher.attendance.timeAttendance.GetTimeAttendanceUseCase;
import co.alnevel.domain.usecasases.teacher.attendance.timeAttendance.SaveTimeAttendanceUseCase;
import co.alnevel.domain.usecasases.teacher.info.GetTeacherAttendanceInfoUseCase;
import co.alnevel.domain.usecasases.teacher.requests.GetRequestsApprovalsUseCase;
import co.alnevel.domain.usecasases.teacher.requests.SaveRequestApprovalUseCase;
import co.alnevel.tela.mappers.ClockInMapper;
import co.alnevel.tela.mappers.ClockOutMapper;
import co.alnevel.tela.mappers.MaterialMapper;
import co.alnevel.tela.mappers.TeacherMapper;
import co.alnevel.tela.mappers.TeacherRequestApprovalMapper;
import co.alnevel.tela.mappers.TeacherRequestMapper;
import co.alnevel.tela.mappers.TimeAttendanceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields, the constructor, create, get and newInstance all follow one parameter order. Adding
 * a dependency means changing all five together.
 */
public final class HeadTeacherViewModel_Factory implements Factory<HeadTeacherViewModel> {
  /**
   * Use cases and mappers are interleaved: positions one, two, four, five and seven hold use
   * cases, and the other positions hold mappers.
   */
  private final Provider<GetTeacherAttendanceInfoUseCase> getTeacherAttendanceInfoUseCaseProvider;

  private final Provider<GetRequestsApprovalsUseCase> getRequestsApprovalsUseCaseProvider;

  /**
   * Third argument and the first mapper. It sits between the first two use cases and
   * SaveTimeAttendanceUseCase and SaveRequestApprovalUseCase at positions four and five.
   */
  private final Provider<TimeAttendanceMapper> timeAttendanceMapperProvider;

  private final Provider<SaveTimeAttendanceUseCase> saveTimeAttendanceUseCaseProvider;

  private final Provider<SaveRequestApprovalUseCase> saveRequestApprovalUseCaseProvider;

  /**
   * Sixth argument: a mapper placed between the two save use cases and GetTimeAttendanceUseCase.
   */
  private final Provider<TeacherRequestApprovalMapper> teacherRequestApprovalMapperProvider;

  /**
   * Supplies GetTimeAttendanceUseCase, the seventh constructor argument.
   */
  private final Provider<GetTimeAttendanceUseCase> getTimeAttendanceUseCaseProvider;

  /**
   * Eighth argument. This field and every field after it supply mappers, up to ClockInMapper at
   * twelve.
   */
  private final Provider<TeacherRequestMapper> teacherRequestMapperProvider;

  private final Provider<TeacherMapper> teacherMapperProvider;

  private final Provider<MaterialMapper> materialMapperProvider;

  /**
   * Eleventh argument. ClockOutMapper comes before ClockInMapper in every parameter list of this
   * class.
   */
  private final Provider<ClockOutMapper> clockOutMapperProvider;

  private final Provider<ClockInMapper> clockInMapperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get() is
   * called.
   */
  public HeadTeacherViewModel_Factory(
      Provider<GetTeacherAttendanceInfoUseCase> getTeacherAttendanceInfoUseCaseProvider,
      Provider<GetRequestsApprovalsUseCase> getRequestsApprovalsUseCaseProvider,
      Provider<TimeAttendanceMapper> timeAttendanceMapperProvider,
      Provider<SaveTimeAttendanceUseCase> saveTimeAttendanceUseCaseProvider,
      Provider<SaveRequestApprovalUseCase> saveRequestApprovalUseCaseProvider,
      Provider<TeacherRequestApprovalMapper> teacherRequestApprovalMapperProvider,
      Provider<GetTimeAttendanceUseCase> getTimeAttendanceUseCaseProvider,
      Provider<TeacherRequestMapper> teacherRequestMapperProvider,
      Provider<TeacherMapper> teacherMapperProvider, Provider<MaterialMapper> materialMapperProvider,
      Provider<ClockOutMapper> clockOutMapperProvider,
      Provider<ClockInMapper> clockInMapperProvider) {
    this.getTeacherAttendanceInfoUseCaseProvider = getTeacherAttendanceInfoUseCaseProvider;
    this.getRequestsApprovalsUseCaseProvider = getRequestsApprovalsUseCaseProvider;
    this.timeAttendanceMapperProvider = timeAttendanceMapperProvider;
    this.saveTimeAttendanceUseCaseProvider = saveTimeAttendanceUseCaseProvider;
    this.saveRequestApprovalUseCaseProvider = saveRequestApprovalUseCaseProvider;
    this.teacherRequestApprovalMapperProvider = teacherRequestApprovalMapperProvider;
    this.getTimeAttendanceUseCaseProvider = getTimeAttendanceUseCaseProvider;
    this.teacherRequestMapperProvider = teacherRequestMapperProvider;
    this.teacherMapperProvider = teacherMapperProvider;
    this.materialMapperProvider = materialMapperProvider;
    this.clockOutMapperProvider = clockOutMapperProvider;
    this.clockInMapperProvider = clockInMapperProvider;
  }

  @Override
  public HeadTeacherViewModel get() {
    // Each call builds a new view model and asks all twelve providers again, left to right. If one
    // throws, the earlier providers have already been called and no view model is returned.
    // Whether dependencies are shared with other objects depends on how each provider is bound.
    return newInstance(getTeacherAttendanceInfoUseCaseProvider.get(), getRequestsApprovalsUseCaseProvider.get(), timeAttendanceMapperProvider.get(), saveTimeAttendanceUseCaseProvider.get(), saveRequestApprovalUseCaseProvider.get(), teacherRequestApprovalMapperProvider.get(), getTimeAttendanceUseCaseProvider.get(), teacherRequestMapperProvider.get(), teacherMapperProvider.get(), materialMapperProvider.get(), clockOutMapperProvider.get(), clockInMapperProvider.get());
  }

  public static HeadTeacherViewModel_Factory create(
      Provider<GetTeacherAttendanceInfoUseCase> getTeacherAttendanceInfoUseCaseProvider,
      Provider<GetRequestsApprovalsUseCase> getRequestsApprovalsUseCaseProvider,
      Provider<TimeAttendanceMapper> timeAttendanceMapperProvider,
      Provider<SaveTimeAttendanceUseCase> saveTimeAttendanceUseCaseProvider,
      Provider<SaveRequestApprovalUseCase> saveRequestApprovalUseCaseProvider,
      Provider<TeacherRequestApprovalMapper> teacherRequestApprovalMapperProvider,
      Provider<GetTimeAttendanceUseCase> getTimeAttendanceUseCaseProvider,
      Provider<TeacherRequestMapper> teacherRequestMapperProvider,
      Provider<TeacherMapper> teacherMapperProvider, Provider<MaterialMapper> materialMapperProvider,
      Provider<ClockOutMapper> clockOutMapperProvider,
      Provider<ClockInMapper> clockInMapperProvider) {
    // Returns a new factory on every call, holding the providers it was given.
    return new HeadTeacherViewModel_Factory(getTeacherAttendanceInfoUseCaseProvider, getRequestsApprovalsUseCaseProvider, timeAttendanceMapperProvider, saveTimeAttendanceUseCaseProvider, saveRequestApprovalUseCaseProvider, teacherRequestApprovalMapperProvider, getTimeAttendanceUseCaseProvider, teacherRequestMapperProvider, teacherMapperProvider, materialMapperProvider, clockOutMapperProvider, clockInMapperProvider);
  }

  public static HeadTeacherViewModel newInstance(
      GetTeacherAttendanceInfoUseCase getTeacherAttendanceInfoUseCase,
      GetRequestsApprovalsUseCase getRequestsApprovalsUseCase,
      TimeAttendanceMapper timeAttendanceMapper,
      SaveTimeAttendanceUseCase saveTimeAttendanceUseCase,
      SaveRequestApprovalUseCase saveRequestApprovalUseCase,
      TeacherRequestApprovalMapper teacherRequestApprovalMapper,
      GetTimeAttendanceUseCase getTimeAttendanceUseCase,
      TeacherRequestMapper teacherRequestMapper, TeacherMapper teacherMapper,
      MaterialMapper materialMapper, ClockOutMapper clockOutMapper,
      ClockInMapper clockInMapper) {
    // Passes the arguments on without checking them, so a null reaches the HeadTeacherViewModel
    // constructor unchanged.
    return new HeadTeacherViewModel(getTeacherAttendanceInfoUseCase, getRequestsApprovalsUseCase, timeAttendanceMapper, saveTimeAttendanceUseCase, saveRequestApprovalUseCase, teacherRequestApprovalMapper, getTimeAttendanceUseCase, teacherRequestMapper, teacherMapper, materialMapper, clockOutMapper, clockInMapper);
  }
}
