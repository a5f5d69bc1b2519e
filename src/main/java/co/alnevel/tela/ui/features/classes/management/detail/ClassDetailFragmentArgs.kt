/*
 * Wraps the one required navigation argument, a SchoolClass, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "schoolClass". Each of the four conversions checks at run
 * time whether SchoolClass is Parcelable or Serializable and throws UnsupportedOperationException
 * if it is neither. Both readers also reject a missing key or a null value with
 * IllegalArgumentException, so a built instance always holds a non-null class.
 */
package co.alnevel.tela.ui.features.classes.management.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

public data class ClassDetailFragmentArgs(
  public val schoolClass: SchoolClass
) : NavArgs {
  /**
   * Parcelable is tested first, so a type that is both Parcelable and Serializable is stored as
   * Parcelable. The key must match the one fromBundle reads.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.putParcelable("schoolClass", this.schoolClass as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.putSerializable("schoolClass", this.schoolClass as Serializable)
    } else {
      throw UnsupportedOperationException(SchoolClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type order and key as toBundle, so fromSavedStateHandle can read back what this
   * writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.set("schoolClass", this.schoolClass as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.set("schoolClass", this.schoolClass as Serializable)
    } else {
      throw UnsupportedOperationException(SchoolClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ClassDetailFragmentArgs {
      // The bundle gets this class's loader before any read, so a Parcelable value can be rebuilt
      // with the app's classes and not the system loader.
      bundle.classLoader = ClassDetailFragmentArgs::class.java.classLoader
      val __schoolClass : SchoolClass?
      if (bundle.containsKey("schoolClass")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
          // Both storage forms are read back with the same untyped get and cast, so it does not
          // matter which branch toBundle took.
          __schoolClass = bundle.get("schoolClass") as SchoolClass?
        } else {
          throw UnsupportedOperationException(SchoolClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is an error of its own, separate from a missing
        // key.
        if (__schoolClass == null) {
          throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
      }
      return ClassDetailFragmentArgs(__schoolClass)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClassDetailFragmentArgs {
      // No class loader is set here, unlike fromBundle, because the handle hands back stored
      // objects through a typed get.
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
      return ClassDetailFragmentArgs(__schoolClass)
    }
  }
}
