/*
 * Implements the FacesDownloadWorker assisted factory by passing each create call to a
 * FacesDownloadWorker_Factory, which adds the injected dependencies to the runtime Context and
 * WorkerParameters. Both static methods wrap one new Impl in an InstanceFactory, so every get on
 * the returned provider yields that same Impl.
 */
package co.alnevel.tela.background.sync.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FacesDownloadWorker_AssistedFactory_Impl implements FacesDownloadWorker_AssistedFactory {
  private final FacesDownloadWorker_Factory delegateFactory;

  FacesDownloadWorker_AssistedFactory_Impl(FacesDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FacesDownloadWorker create(Context context, WorkerParameters workerParameters) {
    // Each call ends in a new FacesDownloadWorker constructor call, so no worker instance is
    // reused between calls.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<FacesDownloadWorker_AssistedFactory> create(
      FacesDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FacesDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FacesDownloadWorker_AssistedFactory> createFactoryProvider(
      FacesDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FacesDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
