/*
 * One-method contract taking a DialogClockFinger; implementers define what is done with it.
 */
package co.alnevel.tela.ui.splash.dashboard.clock;

/**
 * Exposes injectDialogClockFinger, which takes the dialog instance as its only argument.
 */
public interface DialogClockFinger_GeneratedInjector {
  void injectDialogClockFinger(DialogClockFinger dialogClockFinger);
}
