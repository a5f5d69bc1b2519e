/*
 * Carries two arguments, an attendance record and a school class, between navigation destinations
 * by writing them into a Bundle or SavedStateHandle and reading them back. The writers and readers
 * share the fixed keys "classAttendance" and "schoolClass", so toBundle pairs with fromBundle and
 * toSavedStateHandle pairs with fromSavedStateHandle. Every method checks the declared model class
 * at runtime to choose Parcelable storage over Serializable, and throws
 * UnsupportedOperationException when the class is neither. The readers treat both arguments as
 * required and non-null, and throw IllegalArgumentException when a key is absent or holds null.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.learners

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.alnevel.tela.model.LearnersAttendance
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

    /**
     * Both properties are non-null, so the writers never need a null check on them.
     */
    data class SubmitLearnerAttendanceFragmentArgs(
    val classAttendance: LearnersAttendance,
    val schoolClass: SchoolClass
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime object, so the same branch is
        // taken for every instance; a class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.putParcelable("classAttendance", this.classAttendance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.putSerializable("classAttendance", this.classAttendance as Serializable)
        } else {
            // Reached only when LearnersAttendance implements neither interface, and the partly
            // filled Bundle is then dropped.
            throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same choice for SchoolClass, made after classAttendance has already been put.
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
     * Follows toBundle step for step but fills a new SavedStateHandle, so fromSavedStateHandle
     * finds the same keys holding the same kinds of value.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.set("classAttendance",
                    this.classAttendance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.set("classAttendance", this.classAttendance as Serializable)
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
        fun fromBundle(bundle: Bundle): SubmitLearnerAttendanceFragmentArgs {
            // The class loader is set before any read so the Bundle can create the app's model
            // classes when it unpacks them.
            bundle.classLoader = SubmitLearnerAttendanceFragmentArgs::class.java.classLoader
            // Declared without a value and assigned only on the path that does not throw, which
            // lets the null check below smart-cast it to non-null for the constructor.
            val __classAttendance : LearnersAttendance?
            if (bundle.containsKey("classAttendance")) {
                if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
                        Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
                    // The raw value is cast to the model type, so a key holding some other type
                    // fails here with ClassCastException and not with the argument errors.
                    __classAttendance = bundle.get("classAttendance") as LearnersAttendance?
                    if (__classAttendance == null) {
                        throw IllegalArgumentException("Argument \"classAttendance\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key and a key holding null are reported differently: absence gives the
                // "missing" error, null gives the "non-null" error.
                throw IllegalArgumentException("Required argument \"classAttendance\" is missing and does not have an android:defaultValue")
            }
            val __schoolClass : SchoolClass?
            if (bundle.containsKey("schoolClass")) {
                if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
                    __schoolClass = bundle.get("schoolClass") as SchoolClass?
                    if (__schoolClass == null) {
                        throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SchoolClass::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
            }
            return SubmitLearnerAttendanceFragmentArgs(__classAttendance, __schoolClass)
        }

        /**
         * Reads the same two keys as fromBundle but sets no class loader, and its null-value
         * messages have no closing full stop.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubmitLearnerAttendanceFragmentArgs {
            val __classAttendance : LearnersAttendance?
            if (savedStateHandle.contains("classAttendance")) {
                if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
                        Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
                    // Because contains was checked first, a null here means the key was stored
                    // with a null value.
                    __classAttendance = savedStateHandle.get<LearnersAttendance?>("classAttendance")
                    if (__classAttendance == null) {
                        throw IllegalArgumentException("Argument \"classAttendance\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classAttendance\" is missing and does not have an android:defaultValue")
            }
            val __schoolClass : SchoolClass?
            if (savedStateHandle.contains("schoolClass")) {
                if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
                    __schoolClass = savedStateHandle.get<SchoolClass?>("schoolClass")
                    if (__schoolClass == null) {
                        throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SchoolClass::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
            }
            return SubmitLearnerAttendanceFragmentArgs(__classAttendance, __schoolClass)
        }
    }
}
