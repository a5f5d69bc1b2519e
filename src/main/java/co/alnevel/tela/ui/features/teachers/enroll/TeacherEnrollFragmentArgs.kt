/*
 * Converts two navigation arguments, a Teacher and an array of FaceUser, to and from a Bundle or a
 * SavedStateHandle. The writers store them under the keys "teacher" and "faces", and the readers
 * look up the same keys, so any rename must touch all four methods. A Teacher is stored as
 * Parcelable when its class implements that interface, otherwise as Serializable, and any other
 * class raises UnsupportedOperationException. Both readers reject a missing or null value for
 * either key with IllegalArgumentException, so a successfully built instance always holds a
 * non-null teacher and faces.
 */
package co.alnevel.tela.ui.features.teachers.enroll

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.alnevel.facenet.models.FaceUser
import co.alnevel.tela.model.Teacher
import java.io.Serializable

data class TeacherEnrollFragmentArgs(
  val teacher: Teacher,
  val faces: Array<FaceUser>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the Teacher class, not the instance, so every call takes the same branch,
    // and Parcelable wins when the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
      result.putParcelable("teacher", this.teacher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
      result.putSerializable("teacher", this.teacher as Serializable)
    } else {
      throw UnsupportedOperationException(Teacher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Passing the FaceUser array here requires FaceUser to be Parcelable; an empty array is stored
    // and read back as empty, which the readers accept.
    result.putParcelableArray("faces", this.faces)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
      result.set("teacher", this.teacher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
      result.set("teacher", this.teacher as Serializable)
    } else {
      throw UnsupportedOperationException(Teacher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("faces", this.faces)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeacherEnrollFragmentArgs {
      // Without this class loader the bundle may be unable to unmarshal app-defined Parcelable
      // classes such as Teacher or FaceUser.
      bundle.classLoader = TeacherEnrollFragmentArgs::class.java.classLoader
      val __teacher : Teacher?
      if (bundle.containsKey("teacher")) {
        if (Parcelable::class.java.isAssignableFrom(Teacher::class.java) ||
            Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
          // Whichever form toBundle stored, the value comes back as the same object type and is
          // cast straight to Teacher.
          __teacher = bundle.get("teacher") as Teacher?
        } else {
          throw UnsupportedOperationException(Teacher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__teacher == null) {
          throw IllegalArgumentException("Argument \"teacher\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teacher\" is missing and does not have an android:defaultValue")
      }
      val __faces : Array<FaceUser>?
      if (bundle.containsKey("faces")) {
        // The stored array comes back typed as Parcelable elements, so each element is cast to
        // FaceUser into a fresh typed array; any element of another type throws
        // ClassCastException.
        val __array = bundle.getParcelableArray("faces")
        if (__array != null) {
          __faces = __array.map { it as FaceUser }.toTypedArray()
        } else {
          __faces = null
        }
        if (__faces == null) {
          throw IllegalArgumentException("Argument \"faces\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"faces\" is missing and does not have an android:defaultValue")
      }
      return TeacherEnrollFragmentArgs(__teacher, __faces)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeacherEnrollFragmentArgs {
      val __teacher : Teacher?
      if (savedStateHandle.contains("teacher")) {
        if (Parcelable::class.java.isAssignableFrom(Teacher::class.java) ||
            Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
          // The type of the local variable makes the handle return its stored value cast to
          // Teacher.
          __teacher = savedStateHandle["teacher"]
        } else {
          throw UnsupportedOperationException(Teacher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__teacher == null) {
          throw IllegalArgumentException("Argument \"teacher\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teacher\" is missing and does not have an android:defaultValue")
      }
      val __faces : Array<FaceUser>?
      if (savedStateHandle.contains("faces")) {
        // Same per-element copy as fromBundle, because the handle may hold the array typed as
        // Parcelable elements rather than FaceUser.
        val __array = savedStateHandle.get<Array<Parcelable>>("faces")
        if (__array != null) {
          __faces = __array.map { it as FaceUser }.toTypedArray()
        } else {
          __faces = null
        }
        if (__faces == null) {
          throw IllegalArgumentException("Argument \"faces\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"faces\" is missing and does not have an android:defaultValue")
      }
      return TeacherEnrollFragmentArgs(__teacher, __faces)
    }
  }
}
