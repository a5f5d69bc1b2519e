/*
 * Supplies the KeyModule's constant true marker through Dagger's Factory interface, using a single
 * shared factory instance.
 */
package co.alnevel.tela.ui.features.classes.management;

import dagger.internal.Factory;

public final class SchoolClassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SchoolClassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SchoolClassViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create first touches it, relying on
   * JVM class initialization to run that setup once.
   */
  private static final class InstanceHolder {
    private static final SchoolClassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchoolClassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
