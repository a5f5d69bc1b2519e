/*
 * Supplies SuperviseLessonTaskUseCase objects to Dagger by drawing a LessonRepository and two
 * Schedulers from providers and passing them to the constructor as repository, background,
 * foreground.
 */
package co.alnevel.domain.usecasases.timetable.supervision;

import co.alnevel.domain.repositories.LessonRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SuperviseLessonTaskUseCase_Factory implements Factory<SuperviseLessonTaskUseCase> {
  private final Provider<LessonRepository> repositoryProvider;

  private final Provider<Scheduler> backgroundProvider;

  private final Provider<Scheduler> foregroundProvider;

  public SuperviseLessonTaskUseCase_Factory(Provider<LessonRepository> repositoryProvider,
      Provider<Scheduler> backgroundProvider, Provider<Scheduler> foregroundProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundProvider = backgroundProvider;
    this.foregroundProvider = foregroundProvider;
  }

  @Override
  public SuperviseLessonTaskUseCase get() {
    // No instance is kept between calls; each get() resolves every provider again and constructs a
    // new use case.
    return newInstance(repositoryProvider.get(), backgroundProvider.get(), foregroundProvider.get());
  }

  /**
   * Wraps the three providers without resolving them, so nothing is fetched until get() is called.
   */
  public static SuperviseLessonTaskUseCase_Factory create(
      Provider<LessonRepository> repositoryProvider, Provider<Scheduler> backgroundProvider,
      Provider<Scheduler> foregroundProvider) {
    return new SuperviseLessonTaskUseCase_Factory(repositoryProvider, backgroundProvider, foregroundProvider);
  }

  /**
   * get() routes through this method, so the constructor and its argument order live only here.
   */
  public static SuperviseLessonTaskUseCase newInstance(LessonRepository repository,
      Scheduler background, Scheduler foreground) {
    return new SuperviseLessonTaskUseCase(repository, background, foreground);
  }
}
