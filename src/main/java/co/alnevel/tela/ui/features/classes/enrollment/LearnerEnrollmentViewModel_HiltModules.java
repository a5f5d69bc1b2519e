/*
 * Registers LearnerEnrollmentViewModel in Hilt's view-model multibinding maps under a LazyClassKey
 * of its class. BindsModule adds the instance, typed as ViewModel, to the map of view-model
 * providers. KeyModule adds true under the same key to a parallel map that marks the class as one
 * Hilt may create.
 */
package co.alnevel.tela.ui.features.classes.enrollment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LearnerEnrollmentViewModel_HiltModules {
  private LearnerEnrollmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LearnerEnrollmentViewModel.class)
    public abstract ViewModel binds(LearnerEnrollmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LearnerEnrollmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
