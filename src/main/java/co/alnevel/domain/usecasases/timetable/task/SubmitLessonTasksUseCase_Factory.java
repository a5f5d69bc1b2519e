/*
 * Supplies SubmitLessonTasksUseCase objects to Dagger, resolving a LessonRepository and two
 * Schedulers from providers and passing them to the constructor as repository, background,
 * foreground.
 */
package co.alnevel.domain.usecasases.timetable.task;

import co.alnevel.domain.repositories.LessonRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SubmitLessonTasksUseCase_Factory implements Factory<SubmitLessonTasksUseCase> {
  private final Provider<LessonRepository> repositoryProvider;

  private final Provider<Scheduler> backgroundProvider;

  private final Provider<Scheduler> foregroundProvider;

  public SubmitLessonTasksUseCase_Factory(Provider<LessonRepository> repositoryProvider,
      Provider<Scheduler> backgroundProvider, Provider<Scheduler> foregroundProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundProvider = backgroundProvider;
    this.foregroundProvider = foregroundProvider;
  }

  @Override
  public SubmitLessonTasksUseCase get() {
    // Each call resolves every provider again and returns a new use case; nothing is cached here.
    return newInstance(repositoryProvider.get(), backgroundProvider.get(), foregroundProvider.get());
  }

  /**
   * Holds the providers unresolved until get() is called.
   */
  public static SubmitLessonTasksUseCase_Factory create(
      Provider<LessonRepository> repositoryProvider, Provider<Scheduler> backgroundProvider,
      Provider<Scheduler> foregroundProvider) {
    return new SubmitLessonTasksUseCase_Factory(repositoryProvider, backgroundProvider, foregroundProvider);
  }

  /**
   * get() delegates here; both Scheduler parameters share one type, so their order is not checked
   * by the compiler.
   */
  public static SubmitLessonTasksUseCase newInstance(LessonRepository repository,
      Scheduler background, Scheduler foreground) {
    return new SubmitLessonTasksUseCase(repository, background, foreground);
  }
}
