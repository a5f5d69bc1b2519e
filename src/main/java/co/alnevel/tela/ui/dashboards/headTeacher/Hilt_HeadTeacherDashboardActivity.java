/*
 * Injects HeadTeacherDashboardActivity once, on the first context it receives. The constructor
 * registers a listener that calls inject(). inject() gets the component through the activity's
 * component holder and passes the activity to injectHeadTeacherDashboardActivity.
 */
package co.alnevel.tela.ui.dashboards.headTeacher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.alnevel.tela.ui.TelaBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HeadTeacherDashboardActivity extends TelaBaseActivity {
  private boolean injected = false;

  Hilt_HeadTeacherDashboardActivity() {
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
    // The per-instance flag is set before the injection call, so repeated calls do nothing, even
    // if that call threw.
    if (!injected) {
      injected = true;
      ((HeadTeacherDashboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHeadTeacherDashboardActivity((HeadTeacherDashboardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
