/*
 * Lets a Dagger component inject dependencies into a given GuardianDetailsFragment.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll;

public interface GuardianDetailsFragment_GeneratedInjector {
  void injectGuardianDetailsFragment(GuardianDetailsFragment fragment);
}
