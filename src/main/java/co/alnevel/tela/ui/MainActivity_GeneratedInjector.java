/*
 * Declares the call that Hilt_MainActivity makes on its component to fill in MainActivity's
 * members.
 */
package co.alnevel.tela.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
