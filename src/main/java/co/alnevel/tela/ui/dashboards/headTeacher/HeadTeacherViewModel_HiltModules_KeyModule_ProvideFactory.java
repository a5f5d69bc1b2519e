/*
 * Supplies the true value for HeadTeacherViewModel's key-map entry. get() boxes the result of
 * provide(), which delegates to KeyModule.provide(). create() always returns one shared instance,
 * held in a holder class that is initialized on first use.
 */
package co.alnevel.tela.ui.dashboards.headTeacher;

import dagger.internal.Factory;

public final class HeadTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HeadTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HeadTeacherViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HeadTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeadTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
