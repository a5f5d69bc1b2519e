/*
 * Supplies the background Rx Scheduler from DomainLayerModule. get() asks the module again on
 * every call, so whether callers share one scheduler is up to the module. A null from the module
 * fails with NullPointerException.
 */
package co.alnevel.tela.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class DomainLayerModule_ProvidesBackgroundSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return providesBackgroundScheduler();
  }

  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  public static DomainLayerModule_ProvidesBackgroundSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler providesBackgroundScheduler() {
    return Preconditions.checkNotNullFromProvides(DomainLayerModule.INSTANCE.providesBackgroundScheduler());
  }

  private static final class InstanceHolder {
    static final DomainLayerModule_ProvidesBackgroundSchedulerFactory INSTANCE = new DomainLayerModule_ProvidesBackgroundSchedulerFactory();
  }
}
