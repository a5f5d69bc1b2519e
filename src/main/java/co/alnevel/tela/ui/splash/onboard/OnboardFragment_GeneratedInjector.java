/*
 * One-method contract taking an OnboardFragment; implementers define what is done with it.
 */
package co.alnevel.tela.ui.splash.onboard;

/**
 * Exposes injectOnboardFragment, which takes the fragment instance as its only argument.
 */
public interface OnboardFragment_GeneratedInjector {
  void injectOnboardFragment(OnboardFragment onboardFragment);
}
