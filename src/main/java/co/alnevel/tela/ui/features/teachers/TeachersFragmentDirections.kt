/*
 * Builds the navigation action from the teachers screen to a single teacher's screen. It packs the
 * chosen teacher and the face records into the argument Bundle under the keys "teacher" and
 * "faces".
 */
package co.alnevel.tela.ui.features.teachers

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import co.alnevel.facenet.models.FaceUser
import co.alnevel.tela.R
import co.alnevel.tela.model.Teacher

import java.io.Serializable

class TeachersFragmentDirections private constructor() {
  private data class ActionNavTeachersToNavTeacher(
    val teacher: Teacher,
    val faces: Array<FaceUser>
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_teachers_to_nav_teacher

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The teacher is stored as Parcelable if its class implements Parcelable, otherwise as
        // Serializable. If the class implements neither, reading the arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
          result.putParcelable("teacher", this.teacher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
          result.putSerializable("teacher", this.teacher as Serializable)
        } else {
          throw UnsupportedOperationException(Teacher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("faces", this.faces)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to create the action, since the outer class's constructor is private.
     */
    fun actionNavTeachersToNavTeacher(teacher: Teacher, faces: Array<FaceUser>): NavDirections =
        ActionNavTeachersToNavTeacher(teacher, faces)
  }
}
