/*
 * Declares the member-injection method Hilt calls to fill a LearnerAttendanceListFragment's
 * injected fields.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.learners;

public interface LearnerAttendanceListFragment_GeneratedInjector {
  void injectLearnerAttendanceListFragment(
      LearnerAttendanceListFragment learnerAttendanceListFragment);
}
