/*
 * Declares the call a component uses to inject a HeaderFragment's members.
 */
package co.alnevel.tela.ui.dashboards;

public interface HeaderFragment_GeneratedInjector {
  void injectHeaderFragment(HeaderFragment headerFragment);
}
