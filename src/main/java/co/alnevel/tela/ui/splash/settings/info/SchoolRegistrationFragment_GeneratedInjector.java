/*
 * One-method contract taking a SchoolRegistrationFragment; implementers define what is done with
 * it.
 */
package co.alnevel.tela.ui.splash.settings.info;

/**
 * Exposes injectSchoolRegistrationFragment, which takes the fragment as its only argument.
 */
public interface SchoolRegistrationFragment_GeneratedInjector {
  void injectSchoolRegistrationFragment(SchoolRegistrationFragment schoolRegistrationFragment);
}
