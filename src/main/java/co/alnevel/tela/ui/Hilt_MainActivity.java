/*
 * Injects MainActivity once, when the activity first receives a context. The constructor registers
 * a listener whose callback calls inject(). inject() gets the activity's component through its
 * component holder and passes the activity to injectMainActivity.
 */
package co.alnevel.tela.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends TelaBaseActivity {
  private boolean injected = false;

  Hilt_MainActivity() {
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
    // The flag is set before the injection call, so later calls do nothing and a given instance is
    // injected at most once.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
