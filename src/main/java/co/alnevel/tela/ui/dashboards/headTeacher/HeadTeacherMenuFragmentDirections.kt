/*
 * Supplies the navigation actions that leave the head teacher dashboard, one factory per
 * destination. Each factory wraps a single action id in ActionOnlyNavDirections, so no arguments
 * travel with the navigation; the menu fragment passes the result straight to
 * NavController.navigate.
 */
package co.alnevel.tela.ui.dashboards.headTeacher

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.alnevel.tela.R

/**
 * The private constructor means the class is used only through its companion functions and is
 * never instantiated.
 */
class HeadTeacherMenuFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new directions object holding just the action id; NavController.navigate
     * throws if that action is not reachable from the current destination in the graph.
     */
    fun actionNavHeadTeacherDashboardToNavSchoolInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_nav_school_info)

    fun actionNavHeadTeacherDashboardToNavRequests(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_nav_requests)

    fun actionNavHeadTeacherDashboardToNavAttendanceHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_nav_attendance_history)

    fun actionNavHeadTeacherDashboardToNavHeadteacherLessons(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_nav_headteacher_lessons)

    fun actionNavHeadTeacherDashboardToNavTeachers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_nav_teachers)

    fun actionNavHeadTeacherDashboardToNavTimetable(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_nav_timetable)

    fun actionNavHeadTeacherDashboardToNavTimeAttendance(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_nav_time_attendance)

    fun actionNavHeadTeacherDashboardToNavTaskAttendance(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_nav_task_attendance)

    fun actionNavHeadTeacherDashboardToNavClassManagement(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_nav_class_management)

    /**
     * Unlike the other action ids, this one ends in a camel-case destination name, so it must
     * match the graph's action id exactly.
     */
    fun actionNavHeadTeacherDashboardToLearnerHeadCountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_learnerHeadCountFragment)

    fun actionNavHeadTeacherDashboardToFragmentClassAttendance(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_head_teacher_dashboard_to_fragment_class_attendance)
  }
}
