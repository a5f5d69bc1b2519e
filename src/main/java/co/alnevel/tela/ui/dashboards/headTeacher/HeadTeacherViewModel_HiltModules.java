/*
 * Registers HeadTeacherViewModel in two maps keyed lazily by its class. BindsModule binds the view
 * model itself as a ViewModel entry. KeyModule puts a constant true under the same key, marking
 * the class as present.
 */
package co.alnevel.tela.ui.dashboards.headTeacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HeadTeacherViewModel_HiltModules {
  private HeadTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HeadTeacherViewModel.class)
    public abstract ViewModel binds(HeadTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HeadTeacherViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
