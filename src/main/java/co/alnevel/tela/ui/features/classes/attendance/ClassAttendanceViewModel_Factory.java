/*
 * Builds ClassAttendanceViewModel objects for Dagger by keeping one javax.inject Provider per
 * constructor dependency. The graph calls create once to get the factory; after that, each get
 * pulls a value from every provider and hands all four to newInstance, which calls the constructor
 * directly. Whether those values are shared or fresh depends on each provider's scope, not on this
 * class. Code that already holds the four objects can call newInstance itself and skip the
 * providers.
 */
package co.alnevel.tela.ui.features.classes.attendance;

import co.alnevel.domain.usecasases.learners.attendances.GetLearnersAttendanceForDateTask;
import co.alnevel.domain.usecasases.learners.attendances.GetLearnersAttendanceStatisticsForDateTask;
import co.alnevel.domain.usecasases.learners.attendances.SaveLearnersAttendanceTask;
import co.alnevel.tela.mappers.LearnersAttendanceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassAttendanceViewModel_Factory implements Factory<ClassAttendanceViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is built until get runs, and each get asks
   * them again.
   */
  private final Provider<LearnersAttendanceMapper> learnersAttendanceMapperProvider;

  private final Provider<SaveLearnersAttendanceTask> saveLearnersAttendanceTaskProvider;

  private final Provider<GetLearnersAttendanceStatisticsForDateTask> getLearnersAttendanceStatisticsForDateTaskProvider;

  private final Provider<GetLearnersAttendanceForDateTask> getLearnersAttendanceForDateTaskProvider;

  public ClassAttendanceViewModel_Factory(
      Provider<LearnersAttendanceMapper> learnersAttendanceMapperProvider,
      Provider<SaveLearnersAttendanceTask> saveLearnersAttendanceTaskProvider,
      Provider<GetLearnersAttendanceStatisticsForDateTask> getLearnersAttendanceStatisticsForDateTaskProvider,
      Provider<GetLearnersAttendanceForDateTask> getLearnersAttendanceForDateTaskProvider) {
    // The constructor only stores the providers; it resolves none of them, so building the factory
    // never builds a view model.
    this.learnersAttendanceMapperProvider = learnersAttendanceMapperProvider;
    this.saveLearnersAttendanceTaskProvider = saveLearnersAttendanceTaskProvider;
    this.getLearnersAttendanceStatisticsForDateTaskProvider = getLearnersAttendanceStatisticsForDateTaskProvider;
    this.getLearnersAttendanceForDateTaskProvider = getLearnersAttendanceForDateTaskProvider;
  }

  @Override
  public ClassAttendanceViewModel get() {
    // The provider results are passed in the constructor's own order: mapper, save task,
    // statistics task, then attendance-for-date task. Every parameter has a different type, so a
    // reordered call would not compile.
    return newInstance(learnersAttendanceMapperProvider.get(), saveLearnersAttendanceTaskProvider.get(), getLearnersAttendanceStatisticsForDateTaskProvider.get(), getLearnersAttendanceForDateTaskProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it wraps the four providers without resolving any of
   * them.
   */
  public static ClassAttendanceViewModel_Factory create(
      Provider<LearnersAttendanceMapper> learnersAttendanceMapperProvider,
      Provider<SaveLearnersAttendanceTask> saveLearnersAttendanceTaskProvider,
      Provider<GetLearnersAttendanceStatisticsForDateTask> getLearnersAttendanceStatisticsForDateTaskProvider,
      Provider<GetLearnersAttendanceForDateTask> getLearnersAttendanceForDateTaskProvider) {
    return new ClassAttendanceViewModel_Factory(learnersAttendanceMapperProvider, saveLearnersAttendanceTaskProvider, getLearnersAttendanceStatisticsForDateTaskProvider, getLearnersAttendanceForDateTaskProvider);
  }

  /**
   * Calls the constructor with the given objects and keeps no cache, so every call returns a
   * separate view model.
   */
  public static ClassAttendanceViewModel newInstance(
      LearnersAttendanceMapper learnersAttendanceMapper,
      SaveLearnersAttendanceTask saveLearnersAttendanceTask,
      GetLearnersAttendanceStatisticsForDateTask getLearnersAttendanceStatisticsForDateTask,
      GetLearnersAttendanceForDateTask getLearnersAttendanceForDateTask) {
    return new ClassAttendanceViewModel(learnersAttendanceMapper, saveLearnersAttendanceTask, getLearnersAttendanceStatisticsForDateTask, getLearnersAttendanceForDateTask);
  }
}
