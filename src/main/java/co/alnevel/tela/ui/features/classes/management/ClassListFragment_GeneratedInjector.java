/*
 * Lets a Dagger component inject dependencies into a given ClassListFragment.
 */
package co.alnevel.tela.ui.features.classes.management;

public interface ClassListFragment_GeneratedInjector {
  void injectClassListFragment(ClassListFragment fragment);
}
