/*
 * Implements LearnersDownloadWorker_AssistedFactory by forwarding each create call to the
 * LearnersDownloadWorker_Factory it receives at construction. Both static methods wrap one new
 * instance in InstanceFactory, so the component can expose it as a provider whose get() returns
 * that same object.
 */
package co.alnevel.tela.background.learners;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LearnersDownloadWorker_AssistedFactory_Impl implements LearnersDownloadWorker_AssistedFactory {
  private final LearnersDownloadWorker_Factory delegateFactory;

  LearnersDownloadWorker_AssistedFactory_Impl(LearnersDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LearnersDownloadWorker create(Context appContext, WorkerParameters workerParams) {
    // Builds a new worker on every call from the context and parameters supplied at run time.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<LearnersDownloadWorker_AssistedFactory> create(
      LearnersDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LearnersDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as dagger.internal.Provider for callers that need that
   * interface.
   */
  public static dagger.internal.Provider<LearnersDownloadWorker_AssistedFactory> createFactoryProvider(
      LearnersDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LearnersDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
