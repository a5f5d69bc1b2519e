/*
 * Contract a Hilt component implements to inject a TeacherDashboardActivity.
 */
package co.alnevel.tela.ui.dashboards.teacher;

public interface TeacherDashboardActivity_GeneratedInjector {
  void injectTeacherDashboardActivity(TeacherDashboardActivity teacherDashboardActivity);
}
