/*
 * Holds the three navigation arguments of the attendance action sheet and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "generalAttendance", "specialNeeds" and
 * "schoolClass". The writers check at runtime whether LearnersAttendance and SchoolClass implement
 * Parcelable or Serializable and store each value that way, throwing UnsupportedOperationException
 * if a type implements neither. The readers require all three keys, even for the nullable values,
 * and reject a null schoolClass. The output of toBundle always has all three keys, so fromBundle
 * can read it back.
 */
package co.alnevel.tela.ui.features.classes.attendance.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.alnevel.tela.model.LearnersAttendance
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

/**
 * A null generalAttendance or specialNeeds means that record has not been captured; the fragment
 * then creates a new one. schoolClass must always be present.
 */
data class SelectAttendanceActionFragmentArgs(
  val generalAttendance: LearnersAttendance?,
  val specialNeeds: LearnersAttendance?,
  val schoolClass: SchoolClass
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
      // A null value is still written under its key, so the key stays present and fromBundle's
      // containsKey check passes on the way back.
      result.putParcelable("generalAttendance", this.generalAttendance as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
      result.putSerializable("generalAttendance", this.generalAttendance as Serializable?)
    } else {
      // Thrown only when the type implements neither interface; the whole conversion fails instead
      // of silently leaving out the field.
      throw UnsupportedOperationException(LearnersAttendance::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
      result.putParcelable("specialNeeds", this.specialNeeds as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
      result.putSerializable("specialNeeds", this.specialNeeds as Serializable?)
    } else {
      throw UnsupportedOperationException(LearnersAttendance::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      // The cast is non-null because schoolClass can never be null here, unlike the two attendance
      // fields.
      result.putParcelable("schoolClass", this.schoolClass as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
      result.putSerializable("schoolClass", this.schoolClass as Serializable)
    } else {
      throw UnsupportedOperationException(SchoolClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @SuppressWarnings("CheckResult")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
      // Setting a null value still records the key, which keeps contains("generalAttendance") true
      // when the handle is read back.
      result.set("generalAttendance", this.generalAttendance as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
      result.set("generalAttendance", this.generalAttendance as Serializable?)
    } else {
      throw UnsupportedOperationException(LearnersAttendance::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
      result.set("specialNeeds", this.specialNeeds as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
      result.set("specialNeeds", this.specialNeeds as Serializable?)
    } else {
      throw UnsupportedOperationException(LearnersAttendance::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectAttendanceActionFragmentArgs {
      // Setting the class's own loader lets the bundle unmarshal the app's Parcelable classes;
      // without it, reading them can fail to find the class.
      bundle.setClassLoader(SelectAttendanceActionFragmentArgs::class.java.classLoader)
      val __generalAttendance : LearnersAttendance?
      if (bundle.containsKey("generalAttendance")) {
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
          // bundle.get returns whatever was stored, Parcelable or Serializable, and the cast
          // restores the type; a stored null stays null.
          __generalAttendance = bundle.get("generalAttendance") as LearnersAttendance?
        } else {
          throw UnsupportedOperationException(LearnersAttendance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is treated as an error, separate from a present key holding null, because
        // these arguments have no default value.
        throw IllegalArgumentException("Required argument \"generalAttendance\" is missing and does not have an android:defaultValue")
      }
      val __specialNeeds : LearnersAttendance?
      if (bundle.containsKey("specialNeeds")) {
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
          __specialNeeds = bundle.get("specialNeeds") as LearnersAttendance?
        } else {
          throw UnsupportedOperationException(LearnersAttendance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"specialNeeds\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable so that a stored null can be read here and rejected explicitly below.
      val __schoolClass : SchoolClass?
      if (bundle.containsKey("schoolClass")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
          __schoolClass = bundle.get("schoolClass") as SchoolClass?
        } else {
          throw UnsupportedOperationException(SchoolClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle that holds "schoolClass" mapped to null passes the key check but throws
      // here, because the constructor needs a non-null class.
      if (__schoolClass == null) {
        throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value.")
      }
      return SelectAttendanceActionFragmentArgs(__generalAttendance, __specialNeeds, __schoolClass)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SelectAttendanceActionFragmentArgs {
      // Follows the same rules as fromBundle, but reads from a SavedStateHandle; no class loader
      // step is done here.
      val __generalAttendance : LearnersAttendance?
      if (savedStateHandle.contains("generalAttendance")) {
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
          __generalAttendance = savedStateHandle.get<LearnersAttendance?>("generalAttendance")
        } else {
          throw UnsupportedOperationException(LearnersAttendance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As in fromBundle, an absent key fails even though the value itself may be null.
        throw IllegalArgumentException("Required argument \"generalAttendance\" is missing and does not have an android:defaultValue")
      }
      val __specialNeeds : LearnersAttendance?
      if (savedStateHandle.contains("specialNeeds")) {
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
          __specialNeeds = savedStateHandle.get<LearnersAttendance?>("specialNeeds")
        } else {
          throw UnsupportedOperationException(LearnersAttendance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"specialNeeds\" is missing and does not have an android:defaultValue")
      }
      val __schoolClass : SchoolClass?
      if (savedStateHandle.contains("schoolClass")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
          __schoolClass = savedStateHandle.get<SchoolClass?>("schoolClass")
        } else {
          throw UnsupportedOperationException(SchoolClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
      }
      // Guards the non-null constructor parameter the same way fromBundle does.
      if (__schoolClass == null) {
        throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value")
      }
      return SelectAttendanceActionFragmentArgs(__generalAttendance, __specialNeeds, __schoolClass)
    }
  }
}
