/*
 * One-method contract taking a GetHeadTeacherCodeFragment; implementers define what is done with
 * it.
 */
package co.alnevel.tela.ui.splash.settings.info;

/**
 * Exposes injectGetHeadTeacherCodeFragment, which takes the fragment as its only argument.
 */
public interface GetHeadTeacherCodeFragment_GeneratedInjector {
  void injectGetHeadTeacherCodeFragment(GetHeadTeacherCodeFragment getHeadTeacherCodeFragment);
}
