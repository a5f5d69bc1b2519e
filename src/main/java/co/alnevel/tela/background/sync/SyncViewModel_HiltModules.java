/*
 * Registers SyncViewModel for Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map, and KeyModule puts true into a second map under the same lazy class key to mark
 * the class as available. The private constructors leave both holders uninstantiable.
 */
package co.alnevel.tela.background.sync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncViewModel_HiltModules {
  private SyncViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SyncViewModel.class)
    public abstract ViewModel binds(SyncViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SyncViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
