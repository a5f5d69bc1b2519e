/*
 * One-method contract taking a SettingsFragment; implementers define what is done with it.
 */
package co.alnevel.tela.ui.splash.settings;

/**
 * Exposes injectSettingsFragment, which takes the fragment instance as its only argument.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
