package co.alnevel.tela.ui.splash.signin;

/**
 * A component implements this to fill the injected fields of the school sign-in fragment.
 */
public interface SchoolSignInFragment_GeneratedInjector {
  void injectSchoolSignInFragment(SchoolSignInFragment schoolSignInFragment);
}
