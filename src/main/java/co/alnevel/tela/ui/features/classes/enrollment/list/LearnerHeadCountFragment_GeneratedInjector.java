/*
 * Lets a Dagger component inject dependencies into a given LearnerHeadCountFragment.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list;

public interface LearnerHeadCountFragment_GeneratedInjector {
  void injectLearnerHeadCountFragment(LearnerHeadCountFragment fragment);
}
