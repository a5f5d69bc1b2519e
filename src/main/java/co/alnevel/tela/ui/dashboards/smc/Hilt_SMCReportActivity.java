/*
 * Injects dependencies into SMCReportActivity through Hilt once the activity's context becomes
 * available. The constructor registers a listener that calls inject(). A flag makes the injection
 * run at most once.
 */
package co.alnevel.tela.ui.dashboards.smc;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.alnevel.tela.ui.TimeOutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SMCReportActivity extends TimeOutActivity {
  /**
   * Set on the first inject() call so that any later call, from the listener or from a caller in
   * TimeOutActivity, returns without injecting again.
   */
  private boolean injected = false;

  Hilt_SMCReportActivity() {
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
      SMCReportActivity_GeneratedInjector injector = ((SMCReportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectSMCReportActivity(UnsafeCasts.<SMCReportActivity>unsafeCast(this));
    }
  }
}
