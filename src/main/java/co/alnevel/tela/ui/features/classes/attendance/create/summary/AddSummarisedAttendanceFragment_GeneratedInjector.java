/*
 * Declares the member-injection method Hilt calls to fill an AddSummarisedAttendanceFragment's
 * injected fields.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.summary;

public interface AddSummarisedAttendanceFragment_GeneratedInjector {
  void injectAddSummarisedAttendanceFragment(
      AddSummarisedAttendanceFragment addSummarisedAttendanceFragment);
}
