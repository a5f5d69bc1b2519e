/*
 * Lets a Dagger component inject dependencies into a given LearnerDetailsFragment.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll;

public interface LearnerDetailsFragment_GeneratedInjector {
  void injectLearnerDetailsFragment(LearnerDetailsFragment fragment);
}
