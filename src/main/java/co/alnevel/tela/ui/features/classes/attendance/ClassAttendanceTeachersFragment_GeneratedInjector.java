/*
 * Declares the member-injection method Hilt calls to fill a ClassAttendanceTeachersFragment's
 * injected fields.
 */
package co.alnevel.tela.ui.features.classes.attendance;

public interface ClassAttendanceTeachersFragment_GeneratedInjector {
  void injectClassAttendanceTeachersFragment(
      ClassAttendanceTeachersFragment classAttendanceTeachersFragment);
}
