/*
 * Exposes KeyModule's constant true to Dagger as a Boolean factory. create returns a single shared
 * instance, and get and the static provide both delegate to KeyModule.provide, so the result is
 * always true.
 */
package co.alnevel.tela.ui.features.classes.enrollment;

import dagger.internal.Factory;

public final class LearnerEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LearnerEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LearnerEnrollmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create reads this holder, and JVM class initialisation makes
   * sure that happens only once.
   */
  private static final class InstanceHolder {
    private static final LearnerEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearnerEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
