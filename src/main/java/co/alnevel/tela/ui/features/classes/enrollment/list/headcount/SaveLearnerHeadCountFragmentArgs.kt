/*
 * Carries the three values a head-count save screen receives (a class, the head count being edited
 * and an optional general head count) and converts them to and from a Bundle or a SavedStateHandle
 * under the keys "schoolClass", "headCount" and "generalHeadCount". The two writers and the two
 * readers must agree on these keys, so a value written by toBundle is read back by fromBundle, and
 * one written by toSavedStateHandle is read back by fromSavedStateHandle. Each value is stored as
 * Parcelable when its model class implements Parcelable, otherwise as Serializable. Any other
 * class makes every method throw UnsupportedOperationException. The readers require all three keys
 * to be present, and only generalHeadCount may hold null.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.headcount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.alnevel.tela.model.LearnerHeadCount
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

/**
 * Implements NavArgs so it can serve as a destination's typed arguments. schoolClass and headCount
 * are non-null, while generalHeadCount is nullable.
 */
data class SaveLearnerHeadCountFragmentArgs(
  val schoolClass: SchoolClass,
  val headCount: LearnerHeadCount,
  val generalHeadCount: LearnerHeadCount?
) : NavArgs {
  /**
   * Silences the never-succeeds cast warning, because each cast runs only after isAssignableFrom
   * has confirmed that the model class implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.putParcelable("schoolClass", this.schoolClass as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.putSerializable("schoolClass", this.schoolClass as Serializable)
    } else {
      // Reached only when SchoolClass implements neither interface. The half-filled bundle is then
      // dropped along with the exception.
      throw UnsupportedOperationException(SchoolClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.putParcelable("headCount", this.headCount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.putSerializable("headCount", this.headCount as Serializable)
    } else {
      throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // generalHeadCount is written even when it is null, through a nullable cast, so the key always
    // exists and the presence check in fromBundle passes. For example, args with generalHeadCount
    // = null produce a bundle in which "generalHeadCount" maps to null.
    if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.putParcelable("generalHeadCount", this.generalHeadCount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.putSerializable("generalHeadCount", this.generalHeadCount as Serializable?)
    } else {
      throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
    // fromSavedStateHandle can read what this method writes.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.set("schoolClass", this.schoolClass as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.set("schoolClass", this.schoolClass as Serializable)
    } else {
      throw UnsupportedOperationException(SchoolClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.set("headCount", this.headCount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.set("headCount", this.headCount as Serializable)
    } else {
      throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.set("generalHeadCount", this.generalHeadCount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.set("generalHeadCount", this.generalHeadCount as Serializable?)
    } else {
      throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SaveLearnerHeadCountFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any get call, so parcelled
      // SchoolClass and LearnerHeadCount values are unmarshalled with the app's classes available.
      bundle.classLoader = SaveLearnerHeadCountFragmentArgs::class.java.classLoader
      val __schoolClass : SchoolClass?
      if (bundle.containsKey("schoolClass")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
          // The stored object is cast to a nullable SchoolClass. A non-null value of another type
          // makes this cast throw ClassCastException.
          __schoolClass = bundle.get("schoolClass") as SchoolClass?
        } else {
          throw UnsupportedOperationException(SchoolClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the constructor takes a
        // non-null SchoolClass.
        if (__schoolClass == null) {
          throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
      }
      val __headCount : LearnerHeadCount?
      if (bundle.containsKey("headCount")) {
        if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          __headCount = bundle.get("headCount") as LearnerHeadCount?
        } else {
          throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__headCount == null) {
          throw IllegalArgumentException("Argument \"headCount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"headCount\" is missing and does not have an android:defaultValue")
      }
      // Unlike the other two values, null is accepted here. The key itself is still required, so a
      // bundle without "generalHeadCount" throws in the else branch even though the field is
      // nullable.
      val __generalHeadCount : LearnerHeadCount?
      if (bundle.containsKey("generalHeadCount")) {
        if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          __generalHeadCount = bundle.get("generalHeadCount") as LearnerHeadCount?
        } else {
          throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"generalHeadCount\" is missing and does not have an android:defaultValue")
      }
      return SaveLearnerHeadCountFragmentArgs(__schoolClass, __headCount, __generalHeadCount)
    }

    /**
     * Performs the same checks and requires the same keys as fromBundle, but reads typed values
     * from a SavedStateHandle instead of a Bundle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SaveLearnerHeadCountFragmentArgs {
      val __schoolClass : SchoolClass?
      if (savedStateHandle.contains("schoolClass")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
          __schoolClass = savedStateHandle.get<SchoolClass?>("schoolClass")
        } else {
          throw UnsupportedOperationException(SchoolClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here too, a present key holding null fails, which matches the non-null constructor
        // parameter.
        if (__schoolClass == null) {
          throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
      }
      val __headCount : LearnerHeadCount?
      if (savedStateHandle.contains("headCount")) {
        if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          __headCount = savedStateHandle.get<LearnerHeadCount?>("headCount")
        } else {
          throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__headCount == null) {
          throw IllegalArgumentException("Argument \"headCount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"headCount\" is missing and does not have an android:defaultValue")
      }
      val __generalHeadCount : LearnerHeadCount?
      if (savedStateHandle.contains("generalHeadCount")) {
        if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          // No null check follows, so a stored null passes through to the nullable
          // generalHeadCount field.
          __generalHeadCount = savedStateHandle.get<LearnerHeadCount?>("generalHeadCount")
        } else {
          throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"generalHeadCount\" is missing and does not have an android:defaultValue")
      }
      return SaveLearnerHeadCountFragmentArgs(__schoolClass, __headCount, __generalHeadCount)
    }
  }
}
