/*
 * Supplies KeyModule's true value for SMCReportViewModel's map entry through one shared factory
 * instance.
 */
package co.alnevel.tela.ui.dashboards.smc;

import dagger.internal.Factory;

public final class SMCReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide().
    return provide();
  }

  public static SMCReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SMCReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create() first touches this holder class. JVM class initialization
   * makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final SMCReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SMCReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
