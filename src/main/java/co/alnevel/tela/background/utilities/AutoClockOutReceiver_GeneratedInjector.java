package co.alnevel.tela.background.utilities;

/**
 * The application component implements this to set AutoClockOutReceiver's database.
 */
public interface AutoClockOutReceiver_GeneratedInjector {
  void injectAutoClockOutReceiver(AutoClockOutReceiver autoClockOutReceiver);
}
