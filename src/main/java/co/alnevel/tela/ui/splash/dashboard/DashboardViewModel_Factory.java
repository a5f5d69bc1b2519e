/*
 * Builds DashboardViewModel objects from nine providers: the dashboard statistics, teacher list,
 * clock-in, clock-out and clock-in/out check use cases, the teacher, clock-in and clock-out
 * mappers, and the TelaDatabase. create and the constructor only store the providers. get asks
 * each provider for a value and passes all nine to newInstance, the single place the
 * DashboardViewModel constructor is called. Because providers rather than values are held, each
 * get call builds a new view model from whatever the providers return at that moment.
 */
package co.alnevel.tela.ui.splash.dashboard;

import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.CheckTeacherClockInOutUseCase;
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.CreateClockInUseCase;
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.CreateClockOutUseCase;
import co.alnevel.domain.usecasases.teacher.info.GetDashStatisticUseCase;
import co.alnevel.domain.usecasases.teacher.info.GetTeachersUseCase;
import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.tela.mappers.ClockInMapper;
import co.alnevel.tela.mappers.ClockOutMapper;
import co.alnevel.tela.mappers.TeacherMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Each provider field feeds exactly one DashboardViewModel constructor argument and is read only
   * in get.
   */
  private final Provider<GetDashStatisticUseCase> getDashStatisticUseCaseProvider;

  private final Provider<CreateClockInUseCase> createClockInUseCaseProvider;

  private final Provider<CreateClockOutUseCase> createClockOutUseCaseProvider;

  private final Provider<TeacherMapper> teacherMapperProvider;

  private final Provider<GetTeachersUseCase> getTeachersUseCaseProvider;

  private final Provider<CheckTeacherClockInOutUseCase> checkTeacherClockInOutUseCaseProvider;

  private final Provider<ClockInMapper> clockInMapperProvider;

  private final Provider<ClockOutMapper> clockOutMapperProvider;

  private final Provider<TelaDatabase> databaseProvider;

  /**
   * Only stores the references: no provider is called here, so constructing the factory creates no
   * dependency and cannot fail on one.
   */
  public DashboardViewModel_Factory(
      Provider<GetDashStatisticUseCase> getDashStatisticUseCaseProvider,
      Provider<CreateClockInUseCase> createClockInUseCaseProvider,
      Provider<CreateClockOutUseCase> createClockOutUseCaseProvider,
      Provider<TeacherMapper> teacherMapperProvider,
      Provider<GetTeachersUseCase> getTeachersUseCaseProvider,
      Provider<CheckTeacherClockInOutUseCase> checkTeacherClockInOutUseCaseProvider,
      Provider<ClockInMapper> clockInMapperProvider,
      Provider<ClockOutMapper> clockOutMapperProvider,
      Provider<TelaDatabase> databaseProvider) {
    this.getDashStatisticUseCaseProvider = getDashStatisticUseCaseProvider;
    this.createClockInUseCaseProvider = createClockInUseCaseProvider;
    this.createClockOutUseCaseProvider = createClockOutUseCaseProvider;
    this.teacherMapperProvider = teacherMapperProvider;
    this.getTeachersUseCaseProvider = getTeachersUseCaseProvider;
    this.checkTeacherClockInOutUseCaseProvider = checkTeacherClockInOutUseCaseProvider;
    this.clockInMapperProvider = clockInMapperProvider;
    this.clockOutMapperProvider = clockOutMapperProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are called left to right in the order of newInstance's parameters, once each per
    // get. If any provider throws, the exception propagates and no view model is created.
    return newInstance(getDashStatisticUseCaseProvider.get(), createClockInUseCaseProvider.get(), createClockOutUseCaseProvider.get(), teacherMapperProvider.get(), getTeachersUseCaseProvider.get(), checkTeacherClockInOutUseCaseProvider.get(), clockInMapperProvider.get(), clockOutMapperProvider.get(), databaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with no caching, so two calls yield two independent
   * factories that share the same provider objects.
   */
  public static DashboardViewModel_Factory create(
      Provider<GetDashStatisticUseCase> getDashStatisticUseCaseProvider,
      Provider<CreateClockInUseCase> createClockInUseCaseProvider,
      Provider<CreateClockOutUseCase> createClockOutUseCaseProvider,
      Provider<TeacherMapper> teacherMapperProvider,
      Provider<GetTeachersUseCase> getTeachersUseCaseProvider,
      Provider<CheckTeacherClockInOutUseCase> checkTeacherClockInOutUseCaseProvider,
      Provider<ClockInMapper> clockInMapperProvider,
      Provider<ClockOutMapper> clockOutMapperProvider,
      Provider<TelaDatabase> databaseProvider) {
    return new DashboardViewModel_Factory(getDashStatisticUseCaseProvider, createClockInUseCaseProvider, createClockOutUseCaseProvider, teacherMapperProvider, getTeachersUseCaseProvider, checkTeacherClockInOutUseCaseProvider, clockInMapperProvider, clockOutMapperProvider, databaseProvider);
  }

  /**
   * Accepts values that are already resolved, so code outside the provider path can build the view
   * model with instances it chose; no null checks are done here.
   */
  public static DashboardViewModel newInstance(
      GetDashStatisticUseCase getDashStatisticUseCase,
      CreateClockInUseCase createClockInUseCase,
      CreateClockOutUseCase createClockOutUseCase, TeacherMapper teacherMapper,
      GetTeachersUseCase getTeachersUseCase,
      CheckTeacherClockInOutUseCase checkTeacherClockInOutUseCase, ClockInMapper clockInMapper,
      ClockOutMapper clockOutMapper, TelaDatabase database) {
    // Arguments pass through unchanged in declaration order.
    return new DashboardViewModel(getDashStatisticUseCase, createClockInUseCase, createClockOutUseCase, teacherMapper, getTeachersUseCase, checkTeacherClockInOutUseCase, clockInMapper, clockOutMapper, database);
  }
}
