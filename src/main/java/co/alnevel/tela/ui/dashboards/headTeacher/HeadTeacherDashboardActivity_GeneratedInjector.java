/*
 * Declares the call that Hilt_HeadTeacherDashboardActivity makes on its component to inject the
 * activity.
 */
package co.alnevel.tela.ui.dashboards.headTeacher;

public interface HeadTeacherDashboardActivity_GeneratedInjector {
  void injectHeadTeacherDashboardActivity(
      HeadTeacherDashboardActivity headTeacherDashboardActivity);
}
