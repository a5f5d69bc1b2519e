/*
 * Declares the call a component uses to inject a HeadTeacherMenuFragment's members.
 */
package co.alnevel.tela.ui.dashboards.headTeacher;

public interface HeadTeacherMenuFragment_GeneratedInjector {
  void injectHeadTeacherMenuFragment(HeadTeacherMenuFragment headTeacherMenuFragment);
}
