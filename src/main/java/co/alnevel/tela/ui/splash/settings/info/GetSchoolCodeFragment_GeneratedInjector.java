/*
 * One-method contract taking a GetSchoolCodeFragment; implementers define what is done with it.
 */
package co.alnevel.tela.ui.splash.settings.info;

/**
 * Exposes injectGetSchoolCodeFragment, which takes the fragment as its only argument.
 */
public interface GetSchoolCodeFragment_GeneratedInjector {
  void injectGetSchoolCodeFragment(GetSchoolCodeFragment getSchoolCodeFragment);
}
