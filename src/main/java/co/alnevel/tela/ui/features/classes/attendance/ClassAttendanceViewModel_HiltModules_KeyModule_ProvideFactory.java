/*
 * Exposes KeyModule's constant true to Dagger as a Boolean factory. create returns one shared
 * instance, and both get and the static provide delegate to KeyModule.provide, so every call
 * yields true.
 */
package co.alnevel.tela.ui.features.classes.attendance;

import dagger.internal.Factory;

public final class ClassAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClassAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClassAttendanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when create first touches this holder, and the JVM's class
   * initialisation makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ClassAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
