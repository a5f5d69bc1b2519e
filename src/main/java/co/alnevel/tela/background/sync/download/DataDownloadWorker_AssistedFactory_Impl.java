/*
 * Implements the DataDownloadWorker assisted factory by passing each create call to a
 * DataDownloadWorker_Factory, which adds the injected dependencies to the runtime Context and
 * WorkerParameters. Both static methods wrap one new Impl in an InstanceFactory, so every get on
 * the returned provider yields that same Impl.
 */
package co.alnevel.tela.background.sync.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DataDownloadWorker_AssistedFactory_Impl implements DataDownloadWorker_AssistedFactory {
  private final DataDownloadWorker_Factory delegateFactory;

  DataDownloadWorker_AssistedFactory_Impl(DataDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DataDownloadWorker create(Context context, WorkerParameters workerParameters) {
    // Each call ends in a new DataDownloadWorker constructor call, so no worker instance is reused
    // between calls.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<DataDownloadWorker_AssistedFactory> create(
      DataDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DataDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DataDownloadWorker_AssistedFactory> createFactoryProvider(
      DataDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DataDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
