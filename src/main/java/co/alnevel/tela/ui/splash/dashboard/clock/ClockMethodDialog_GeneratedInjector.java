/*
 * One-method contract taking a ClockMethodDialog; implementers define what is done with it.
 */
package co.alnevel.tela.ui.splash.dashboard.clock;

/**
 * Exposes injectClockMethodDialog, which takes the dialog instance as its only argument.
 */
public interface ClockMethodDialog_GeneratedInjector {
  void injectClockMethodDialog(ClockMethodDialog clockMethodDialog);
}
