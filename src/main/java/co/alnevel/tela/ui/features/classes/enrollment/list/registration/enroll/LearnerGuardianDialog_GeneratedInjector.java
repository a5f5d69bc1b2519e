/*
 * Lets a Dagger component inject dependencies into a given LearnerGuardianDialog.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll;

public interface LearnerGuardianDialog_GeneratedInjector {
  void injectLearnerGuardianDialog(LearnerGuardianDialog dialog);
}
