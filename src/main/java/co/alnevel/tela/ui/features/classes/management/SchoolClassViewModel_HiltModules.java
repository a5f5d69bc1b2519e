/*
 * Registers SchoolClassViewModel in two Dagger map contributions keyed lazily by its class:
 * KeyModule adds a constant true marker, and BindsModule adds the view model itself under its
 * ViewModel supertype.
 */
package co.alnevel.tela.ui.features.classes.management;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SchoolClassViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * modules.
   */
  private SchoolClassViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SchoolClassViewModel.class)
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
    @LazyClassKey(SchoolClassViewModel.class)
    public abstract ViewModel binds(SchoolClassViewModel vm);
  }
}
