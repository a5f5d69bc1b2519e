/*
 * Lets a Hilt component inject dependencies into a TeacherEnrollFragment.
 */
package co.alnevel.tela.ui.features.teachers.enroll;

public interface TeacherEnrollFragment_GeneratedInjector {
  void injectTeacherEnrollFragment(TeacherEnrollFragment teacherEnrollFragment);
}
