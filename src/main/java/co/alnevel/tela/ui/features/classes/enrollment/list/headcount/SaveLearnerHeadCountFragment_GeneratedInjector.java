/*
 * Lets a Dagger component inject dependencies into a given SaveLearnerHeadCountFragment.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.headcount;

public interface SaveLearnerHeadCountFragment_GeneratedInjector {
  void injectSaveLearnerHeadCountFragment(SaveLearnerHeadCountFragment fragment);
}
