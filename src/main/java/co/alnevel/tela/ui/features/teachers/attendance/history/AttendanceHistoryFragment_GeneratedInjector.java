/*
 * Lets a Hilt component inject dependencies into an AttendanceHistoryFragment.
 */
package co.alnevel.tela.ui.features.teachers.attendance.history;

public interface AttendanceHistoryFragment_GeneratedInjector {
  void injectAttendanceHistoryFragment(AttendanceHistoryFragment attendanceHistoryFragment);
}
