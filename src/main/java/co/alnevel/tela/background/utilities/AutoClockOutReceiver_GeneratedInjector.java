/*
 * Component hook that Hilt_AutoClockOutReceiver casts to in order to inject the receiver.
 */
package co.alnevel.tela.background.utilities;

public interface AutoClockOutReceiver_GeneratedInjector {
  void injectAutoClockOutReceiver(AutoClockOutReceiver autoClockOutReceiver);
}
