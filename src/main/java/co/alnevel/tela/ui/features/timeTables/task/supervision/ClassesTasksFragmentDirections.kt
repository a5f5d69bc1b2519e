/*
 * Builds the navigation action from the task-attendance list to a single class screen, carrying
 * the class id and name as string arguments. Callers use only the companion factory, because the
 * constructor and the data class are private.
 */
package co.alnevel.tela.ui.features.timeTables.task.supervision

import android.os.Bundle
import androidx.navigation.NavDirections
import co.alnevel.tela.R

class ClassesTasksFragmentDirections private constructor() {
  private data class ActionNavTaskAttendanceToNavTaskAttendanceClass(
    val classId: String,
    val className: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_task_attendance_to_nav_task_attendance_class

    /**
     * Built fresh on each read, under the keys classId and className that the destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("classId", this.classId)
      result.putString("className", this.className)
      return result
    }
  }

  companion object {
    fun actionNavTaskAttendanceToNavTaskAttendanceClass(classId: String, className: String):
        NavDirections = ActionNavTaskAttendanceToNavTaskAttendanceClass(classId, className)
  }
}
