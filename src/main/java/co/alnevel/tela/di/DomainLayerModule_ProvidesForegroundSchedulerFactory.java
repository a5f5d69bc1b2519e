/*
 * Supplies the foreground Rx Scheduler from DomainLayerModule. Each get() goes back to the module,
 * so sharing depends on what the module returns. A null result is rejected with
 * NullPointerException rather than injected.
 */
package co.alnevel.tela.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class DomainLayerModule_ProvidesForegroundSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return providesForegroundScheduler();
  }

  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  public static DomainLayerModule_ProvidesForegroundSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler providesForegroundScheduler() {
    return Preconditions.checkNotNullFromProvides(DomainLayerModule.INSTANCE.providesForegroundScheduler());
  }

  private static final class InstanceHolder {
    static final DomainLayerModule_ProvidesForegroundSchedulerFactory INSTANCE = new DomainLayerModule_ProvidesForegroundSchedulerFactory();
  }
}
