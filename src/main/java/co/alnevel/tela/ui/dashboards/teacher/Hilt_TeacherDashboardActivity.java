/*
 * Injects dependencies into TeacherDashboardActivity through Hilt once the activity's context
 * becomes available. The constructor registers a listener that calls inject(). A flag keeps the
 * injection to a single run however often inject() is reached.
 */
package co.alnevel.tela.ui.dashboards.teacher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.alnevel.tela.ui.TimeOutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeacherDashboardActivity extends TimeOutActivity {
  /**
   * Becomes true on the first inject() call. After that, calls from the listener or from
   * TimeOutActivity skip the injection.
   */
  private boolean injected = false;

  Hilt_TeacherDashboardActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Casting this to GeneratedComponentManagerHolder throws ClassCastException unless the
      // runtime instance implements that interface.
      TeacherDashboardActivity_GeneratedInjector injector = ((TeacherDashboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectTeacherDashboardActivity(UnsafeCasts.<TeacherDashboardActivity>unsafeCast(this));
    }
  }
}
