/*
 * Implements the DataUploadWorker assisted factory by passing each create call to a
 * DataUploadWorker_Factory, which resolves the many injected dependencies. Both static methods
 * wrap one new Impl in an InstanceFactory, so every get on the returned provider yields that same
 * Impl.
 */
package co.alnevel.tela.background.sync.upload;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DataUploadWorker_AssistedFactory_Impl implements DataUploadWorker_AssistedFactory {
  private final DataUploadWorker_Factory delegateFactory;

  DataUploadWorker_AssistedFactory_Impl(DataUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DataUploadWorker create(Context context, WorkerParameters workerParameters) {
    // Each call ends in a new DataUploadWorker constructor call, so no worker instance is reused
    // between calls.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<DataUploadWorker_AssistedFactory> create(
      DataUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DataUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DataUploadWorker_AssistedFactory> createFactoryProvider(
      DataUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DataUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
