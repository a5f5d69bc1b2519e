/*
 * Declares the call a component uses to fill in a TelaBaseActivity's injected members.
 */
package co.alnevel.tela.ui;

public interface TelaBaseActivity_GeneratedInjector {
  void injectTelaBaseActivity(TelaBaseActivity telaBaseActivity);
}
