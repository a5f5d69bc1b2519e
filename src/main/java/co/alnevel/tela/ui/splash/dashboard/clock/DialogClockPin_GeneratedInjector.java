/*
 * One-method contract taking a DialogClockPin; implementers define what is done with it.
 */
package co.alnevel.tela.ui.splash.dashboard.clock;

/**
 * Exposes injectDialogClockPin, which takes the dialog instance as its only argument.
 */
public interface DialogClockPin_GeneratedInjector {
  void injectDialogClockPin(DialogClockPin dialogClockPin);
}
