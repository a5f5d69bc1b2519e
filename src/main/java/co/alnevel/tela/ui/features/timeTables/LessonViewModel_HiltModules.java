/*
 * Registers LessonViewModel with Hilt's view model maps: KeyModule marks the class as present and
 * BindsModule supplies the instance as a ViewModel, both under the same class key.
 */
package co.alnevel.tela.ui.features.timeTables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LessonViewModel_HiltModules {
  private LessonViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LessonViewModel.class)
    public static boolean provide() {
      // The value is a constant; only the map key carries meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LessonViewModel.class)
    public abstract ViewModel binds(LessonViewModel vm);
  }
}
