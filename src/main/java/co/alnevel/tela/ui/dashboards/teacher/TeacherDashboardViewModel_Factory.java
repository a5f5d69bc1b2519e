/*
 * Builds TeacherDashboardViewModel instances for Dagger from ten providers: attendance history,
 * saving requests, materials and seven mappers. The constructor and create() only store the
 * providers. get() takes one value from each, in constructor order, and passes them to
 * newInstance, which calls the view model constructor. Nothing is cached, so each get() returns a
 * separate view model.
 */
package co.alnevel.tela.ui.dashboards.teacher;

import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.GetAttendanceHistoryUseCase;
import co.alnevel.domain.usecasases.teacher.requests.GetMaterialsUseCase;
import co.alnevel.domain.usecasases.teacher.requests.SaveRequestUseCase;
import co.alnevel.tela.mappers.ClockInMapper;
import co.alnevel.tela.mappers.ClockOutMapper;
import co.alnevel.tela.mappers.LessonMapper;
import co.alnevel.tela.mappers.LessonTaskMapper;
import co.alnevel.tela.mappers.LessonTaskSupervisionMapper;
import co.alnevel.tela.mappers.MaterialMapper;
import co.alnevel.tela.mappers.TeacherRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDashboardViewModel_Factory implements Factory<TeacherDashboardViewModel> {
  /**
   * Each provider field feeds exactly one view model constructor argument, in the order the fields
   * are declared here.
   */
  private final Provider<GetAttendanceHistoryUseCase> getAttendanceHistoryUseCaseProvider;

  private final Provider<SaveRequestUseCase> saveRequestUseCaseProvider;

  private final Provider<TeacherRequestMapper> teacherRequestMapperProvider;

  private final Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider;

  private final Provider<MaterialMapper> materialMapperProvider;

  private final Provider<ClockInMapper> clockInMapperProvider;

  private final Provider<ClockOutMapper> clockOutMapperProvider;

  private final Provider<LessonTaskMapper> lessonTaskMapperProvider;

  private final Provider<LessonMapper> lessonMapperProvider;

  /**
   * Feeds the last constructor argument, taskSupervisionMapper.
   */
  private final Provider<LessonTaskSupervisionMapper> taskSupervisionMapperProvider;

  public TeacherDashboardViewModel_Factory(
      Provider<GetAttendanceHistoryUseCase> getAttendanceHistoryUseCaseProvider,
      Provider<SaveRequestUseCase> saveRequestUseCaseProvider,
      Provider<TeacherRequestMapper> teacherRequestMapperProvider,
      Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider,
      Provider<MaterialMapper> materialMapperProvider,
      Provider<ClockInMapper> clockInMapperProvider,
      Provider<ClockOutMapper> clockOutMapperProvider,
      Provider<LessonTaskMapper> lessonTaskMapperProvider,
      Provider<LessonMapper> lessonMapperProvider,
      Provider<LessonTaskSupervisionMapper> taskSupervisionMapperProvider) {
    // Storing the providers calls none of them, so no dependency is built until get() runs.
    this.getAttendanceHistoryUseCaseProvider = getAttendanceHistoryUseCaseProvider;
    this.saveRequestUseCaseProvider = saveRequestUseCaseProvider;
    this.teacherRequestMapperProvider = teacherRequestMapperProvider;
    this.getMaterialsUseCaseProvider = getMaterialsUseCaseProvider;
    this.materialMapperProvider = materialMapperProvider;
    this.clockInMapperProvider = clockInMapperProvider;
    this.clockOutMapperProvider = clockOutMapperProvider;
    this.lessonTaskMapperProvider = lessonTaskMapperProvider;
    this.lessonMapperProvider = lessonMapperProvider;
    this.taskSupervisionMapperProvider = taskSupervisionMapperProvider;
  }

  @Override
  public TeacherDashboardViewModel get() {
    // Calls every provider once per call, in parameter order. Two calls to get() build two view
    // models and make twenty provider calls. If any provider throws, no view model is returned.
    return newInstance(getAttendanceHistoryUseCaseProvider.get(), saveRequestUseCaseProvider.get(), teacherRequestMapperProvider.get(), getMaterialsUseCaseProvider.get(), materialMapperProvider.get(), clockInMapperProvider.get(), clockOutMapperProvider.get(), lessonTaskMapperProvider.get(), lessonMapperProvider.get(), taskSupervisionMapperProvider.get());
  }

  public static TeacherDashboardViewModel_Factory create(
      Provider<GetAttendanceHistoryUseCase> getAttendanceHistoryUseCaseProvider,
      Provider<SaveRequestUseCase> saveRequestUseCaseProvider,
      Provider<TeacherRequestMapper> teacherRequestMapperProvider,
      Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider,
      Provider<MaterialMapper> materialMapperProvider,
      Provider<ClockInMapper> clockInMapperProvider,
      Provider<ClockOutMapper> clockOutMapperProvider,
      Provider<LessonTaskMapper> lessonTaskMapperProvider,
      Provider<LessonMapper> lessonMapperProvider,
      Provider<LessonTaskSupervisionMapper> taskSupervisionMapperProvider) {
    // Returns a new factory on every call. This is the static entry point with the same ten
    // parameters as the constructor.
    return new TeacherDashboardViewModel_Factory(getAttendanceHistoryUseCaseProvider, saveRequestUseCaseProvider, teacherRequestMapperProvider, getMaterialsUseCaseProvider, materialMapperProvider, clockInMapperProvider, clockOutMapperProvider, lessonTaskMapperProvider, lessonMapperProvider, taskSupervisionMapperProvider);
  }

  public static TeacherDashboardViewModel newInstance(
      GetAttendanceHistoryUseCase getAttendanceHistoryUseCase,
      SaveRequestUseCase saveRequestUseCase, TeacherRequestMapper teacherRequestMapper,
      GetMaterialsUseCase getMaterialsUseCase, MaterialMapper materialMapper,
      ClockInMapper clockInMapper, ClockOutMapper clockOutMapper,
      LessonTaskMapper lessonTaskMapper, LessonMapper lessonMapper,
      LessonTaskSupervisionMapper taskSupervisionMapper) {
    // Passes the ten arguments to the constructor in the order they arrive. It serves callers that
    // already hold ready values instead of providers.
    return new TeacherDashboardViewModel(getAttendanceHistoryUseCase, saveRequestUseCase, teacherRequestMapper, getMaterialsUseCase, materialMapper, clockInMapper, clockOutMapper, lessonTaskMapper, lessonMapper, taskSupervisionMapper);
  }
}
