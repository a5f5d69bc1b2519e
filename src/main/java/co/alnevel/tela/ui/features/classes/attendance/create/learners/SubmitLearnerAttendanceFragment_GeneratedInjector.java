/*
 * Declares the member-injection method Hilt calls to fill a SubmitLearnerAttendanceFragment's
 * injected fields.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.learners;

public interface SubmitLearnerAttendanceFragment_GeneratedInjector {
  void injectSubmitLearnerAttendanceFragment(
      SubmitLearnerAttendanceFragment submitLearnerAttendanceFragment);
}
