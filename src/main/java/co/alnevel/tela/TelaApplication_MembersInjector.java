/*
 * Injects a HiltWorkerFactory into a TelaApplication: injectMembers takes one instance from the
 * provider and assigns it to the workerFactory field.
 */
package co.alnevel.tela;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TelaApplication_MembersInjector implements MembersInjector<TelaApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public TelaApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<TelaApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new TelaApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(TelaApplication instance) {
    // Calls get() once per injection; whether that returns a shared instance depends on how the
    // provider's binding is scoped.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(TelaApplication instance,
      HiltWorkerFactory workerFactory) {
    // Writes the field directly, so workerFactory must not be private and must be accessible from
    // this class.
    instance.workerFactory = workerFactory;
  }
}
