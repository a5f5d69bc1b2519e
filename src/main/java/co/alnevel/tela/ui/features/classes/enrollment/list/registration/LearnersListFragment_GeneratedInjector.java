/*
 * Lets a Dagger component inject dependencies into a given LearnersListFragment.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration;

public interface LearnersListFragment_GeneratedInjector {
  void injectLearnersListFragment(LearnersListFragment fragment);
}
