/*
 * Registers TeacherViewModel in two Dagger map contributions keyed lazily by its class. KeyModule
 * contributes a constant true marker, and BindsModule contributes the view model under its
 * ViewModel supertype.
 */
package co.alnevel.tela.ui.features.teachers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation; this class only groups the two modules.
   */
  private TeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeacherViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeacherViewModel.class)
    public abstract ViewModel binds(TeacherViewModel vm);
  }
}
