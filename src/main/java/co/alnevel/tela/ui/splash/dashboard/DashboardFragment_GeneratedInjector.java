/*
 * One-method contract taking a DashboardFragment; implementers define what is done with it.
 */
package co.alnevel.tela.ui.splash.dashboard;

/**
 * Exposes injectDashboardFragment, which takes the fragment instance as its only argument.
 */
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
