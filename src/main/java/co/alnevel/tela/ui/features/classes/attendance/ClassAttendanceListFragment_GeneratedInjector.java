/*
 * Declares the member-injection method Hilt uses to fill a ClassAttendanceListFragment's injected
 * fields.
 */
package co.alnevel.tela.ui.features.classes.attendance;

public interface ClassAttendanceListFragment_GeneratedInjector {
  void injectClassAttendanceListFragment(
      ClassAttendanceListFragment classAttendanceListFragment);
}
