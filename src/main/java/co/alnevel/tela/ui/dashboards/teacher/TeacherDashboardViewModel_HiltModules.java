/*
 * Registers TeacherDashboardViewModel in Hilt's view model maps. BindsModule puts the instance
 * into a ViewModel map keyed by its class. KeyModule puts true under that same class key so the
 * view model counts as available.
 */
package co.alnevel.tela.ui.dashboards.teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherDashboardViewModel_HiltModules {
  /**
   * Private so only the nested modules are used and the outer class is never created.
   */
  private TeacherDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeacherDashboardViewModel.class)
    public abstract ViewModel binds(TeacherDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeacherDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
