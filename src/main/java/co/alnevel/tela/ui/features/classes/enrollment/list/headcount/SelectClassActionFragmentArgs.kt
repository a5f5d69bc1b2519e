/*
 * Converts the three arguments of SelectClassActionFragment between a typed value and a Bundle or
 * SavedStateHandle: a required SchoolClass and two nullable LearnerHeadCount values. The write
 * methods (toBundle, toSavedStateHandle) and the read methods (fromBundle, fromSavedStateHandle)
 * use the same keys, "schoolClass", "general" and "special", so a value written by one side reads
 * back through its counterpart. Each step picks Parcelable or Serializable storage by testing the
 * declared class, not the instance. It throws UnsupportedOperationException when the class
 * implements neither.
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
 * The head-count fields may be null, but both read methods still require their keys to be present.
 * A null written by toBundle leaves its key in place, so it reads back as null instead of failing.
 */
data class SelectClassActionFragmentArgs(
  val schoolClass: SchoolClass,
  val general: LearnerHeadCount?,
  val special: LearnerHeadCount?
) : NavArgs {
  /**
   * Builds a new Bundle on each call. The class tests look at the declared types, so every
   * instance takes the same branch, and the method throws before returning if a type implements
   * neither interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.putParcelable("schoolClass", this.schoolClass as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.putSerializable("schoolClass", this.schoolClass as Serializable)
    } else {
      throw UnsupportedOperationException(SchoolClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null general is stored as a null entry under its key rather than omitted, which is what
    // lets fromBundle find the key.
    if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.putParcelable("general", this.general as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.putSerializable("general", this.general as Serializable?)
    } else {
      throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.putParcelable("special", this.special as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.putSerializable("special", this.special as Serializable?)
    } else {
      throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, writing into a new SavedStateHandle that fromSavedStateHandle
   * can read back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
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
      result.set("general", this.general as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.set("general", this.general as Serializable?)
    } else {
      throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.set("special", this.special as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
      result.set("special", this.special as Serializable?)
    } else {
      throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectClassActionFragmentArgs {
      // Sets the Bundle's loader to this class's loader so that unparceling the stored SchoolClass
      // and LearnerHeadCount can resolve the app's classes instead of failing to find them.
      bundle.classLoader = SelectClassActionFragmentArgs::class.java.classLoader
      // Keys are checked in a fixed order, schoolClass, general, special, so the error names the
      // first missing one. For example, a Bundle holding only "general" fails on "schoolClass".
      val __schoolClass : SchoolClass?
      if (bundle.containsKey("schoolClass")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
          // The cast checks the stored object, so a value of another type under this key fails
          // here with ClassCastException.
          __schoolClass = bundle.get("schoolClass") as SchoolClass?
        } else {
          throw UnsupportedOperationException(SchoolClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected only for schoolClass, whose property is
        // non-null. The general and special keys accept null.
        if (__schoolClass == null) {
          throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
      }
      // A stored null is kept here, but a missing key still throws below, so writers must include
      // the key even when the count is null.
      val __general : LearnerHeadCount?
      if (bundle.containsKey("general")) {
        if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          __general = bundle.get("general") as LearnerHeadCount?
        } else {
          throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"general\" is missing and does not have an android:defaultValue")
      }
      val __special : LearnerHeadCount?
      if (bundle.containsKey("special")) {
        if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          __special = bundle.get("special") as LearnerHeadCount?
        } else {
          throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"special\" is missing and does not have an android:defaultValue")
      }
      // By this point __schoolClass is known to be non-null, so it is smart-cast to SchoolClass
      // for the constructor.
      return SelectClassActionFragmentArgs(__schoolClass, __general, __special)
    }

    /**
     * Reads the same three keys as fromBundle, in the same order and with the same null rules.
     * There is no class-loader step here.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectClassActionFragmentArgs {
      val __schoolClass : SchoolClass?
      if (savedStateHandle.contains("schoolClass")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
          __schoolClass = savedStateHandle.get<SchoolClass?>("schoolClass")
        } else {
          throw UnsupportedOperationException(SchoolClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__schoolClass == null) {
          throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
      }
      val __general : LearnerHeadCount?
      if (savedStateHandle.contains("general")) {
        if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          __general = savedStateHandle.get<LearnerHeadCount?>("general")
        } else {
          throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"general\" is missing and does not have an android:defaultValue")
      }
      val __special : LearnerHeadCount?
      if (savedStateHandle.contains("special")) {
        if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          __special = savedStateHandle.get<LearnerHeadCount?>("special")
        } else {
          throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"special\" is missing and does not have an android:defaultValue")
      }
      return SelectClassActionFragmentArgs(__schoolClass, __general, __special)
    }
  }
}
