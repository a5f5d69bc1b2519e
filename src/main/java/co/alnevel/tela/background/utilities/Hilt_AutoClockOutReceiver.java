/*
 * The system constructs broadcast receivers itself, so injection happens when a broadcast arrives.
 * The volatile flag and the lock make concurrent first broadcasts inject only once.
 */
package co.alnevel.tela.background.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects AutoClockOutReceiver from the application component on its first broadcast; the
 * receiver's onReceive calls this one first.
 */
public abstract class Hilt_AutoClockOutReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AutoClockOutReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAutoClockOutReceiver(UnsafeCasts.<AutoClockOutReceiver>unsafeCast(this));
          // Set only after injection returns, so if injection throws, the next broadcast tries
          // again.
          injected = true;
        }
      }
    }
  }
}
