/*
 * Implements LearnersUploadWorker_AssistedFactory by forwarding each create call to the
 * LearnersUploadWorker_Factory it holds. Both static methods wrap one new instance in
 * InstanceFactory, so the component can expose it as a provider that returns that same object on
 * every get().
 */
package co.alnevel.tela.background.learners;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LearnersUploadWorker_AssistedFactory_Impl implements LearnersUploadWorker_AssistedFactory {
  private final LearnersUploadWorker_Factory delegateFactory;

  LearnersUploadWorker_AssistedFactory_Impl(LearnersUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LearnersUploadWorker create(Context appContext, WorkerParameters workerParams) {
    // Each call produces a new worker from the context and parameters given at run time.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<LearnersUploadWorker_AssistedFactory> create(
      LearnersUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LearnersUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Identical to create except that it is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<LearnersUploadWorker_AssistedFactory> createFactoryProvider(
      LearnersUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LearnersUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
