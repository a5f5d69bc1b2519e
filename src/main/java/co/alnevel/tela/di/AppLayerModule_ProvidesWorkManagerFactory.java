/*
 * Supplies the WorkManager that AppLayerModule provides. get() takes the application context from
 * its provider on every call and passes it to the module's method. A null result fails in
 * checkNotNullFromProvides with NullPointerException.
 */
package co.alnevel.tela.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppLayerModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> appContextProvider;

  public AppLayerModule_ProvidesWorkManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(appContextProvider.get());
  }

  public static AppLayerModule_ProvidesWorkManagerFactory create(Provider<Context> appContextProvider) {
    return new AppLayerModule_ProvidesWorkManagerFactory(appContextProvider);
  }

  public static WorkManager providesWorkManager(Context appContext) {
    // The static form lets components call the module directly without a factory instance.
    return Preconditions.checkNotNullFromProvides(AppLayerModule.INSTANCE.providesWorkManager(appContext));
  }
}
