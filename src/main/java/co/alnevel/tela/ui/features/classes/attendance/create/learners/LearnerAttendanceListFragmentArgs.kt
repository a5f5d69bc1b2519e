/*
 * Carries two required navigation arguments, a LearnersAttendance and a SchoolClass, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "generalAttendance" and
 * "schoolClass". When writing, each value goes in as Parcelable or Serializable, chosen by
 * checking at run time which interface its class implements. The reading methods look for the same
 * keys and fail with IllegalArgumentException when a key is absent or holds null. Each of the four
 * methods throws UnsupportedOperationException if a model class implements neither interface.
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
 * Both fields are non-null, so an instance can only be built with both arguments present.
 */
data class LearnerAttendanceListFragmentArgs(
    val generalAttendance: LearnersAttendance,
    val schoolClass: SchoolClass
) : NavArgs {
    /**
     * Parcelable is checked first, so a class implementing both interfaces is always stored as
     * Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime object, so the branch chosen is
        // the same for every instance.
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.putParcelable("generalAttendance", this.generalAttendance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.putSerializable("generalAttendance", this.generalAttendance as Serializable)
        } else {
            // Thrown before return, so a partly filled Bundle is never handed out.
            throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // SchoolClass goes through the same two-step choice, independently of how
        // generalAttendance was stored.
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
     * Mirrors toBundle with the same keys and the same type checks, so fromSavedStateHandle can
     * read back what this writes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.set("generalAttendance", this.generalAttendance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.set("generalAttendance", this.generalAttendance as Serializable)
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
        fun fromBundle(bundle: Bundle): LearnerAttendanceListFragmentArgs {
            // Set before any get so the Bundle can rebuild the model objects with this app's class
            // loader; without it, unparcelling app classes can fail.
            bundle.classLoader = LearnerAttendanceListFragmentArgs::class.java.classLoader
            val __generalAttendance : LearnersAttendance?
            if (bundle.containsKey("generalAttendance")) {
                if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
                        Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
                    // The cast accepts null, which the next check rejects; a stored value of
                    // another type throws ClassCastException here instead.
                    __generalAttendance = bundle.get("generalAttendance") as LearnersAttendance?
                } else {
                    throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__generalAttendance == null) {
                    throw IllegalArgumentException("Argument \"generalAttendance\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"generalAttendance\" is missing and does not have an android:defaultValue")
            }
            // Read only after generalAttendance has passed, so a Bundle missing both keys reports
            // generalAttendance first.
            val __schoolClass : SchoolClass?
            if (bundle.containsKey("schoolClass")) {
                if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
                    __schoolClass = bundle.get("schoolClass") as SchoolClass?
                } else {
                    throw UnsupportedOperationException(SchoolClass::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__schoolClass == null) {
                    throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known non-null here, because every other path above has thrown.
            return LearnerAttendanceListFragmentArgs(__generalAttendance, __schoolClass)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LearnerAttendanceListFragmentArgs {
            val __generalAttendance : LearnersAttendance?
            if (savedStateHandle.contains("generalAttendance")) {
                if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
                        Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
                    __generalAttendance = savedStateHandle.get<LearnersAttendance?>("generalAttendance")
                } else {
                    throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // get returns null for a stored null, and contains has already ruled out a missing
                // key, so null here means an explicit null value.
                if (__generalAttendance == null) {
                    throw IllegalArgumentException("Argument \"generalAttendance\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"generalAttendance\" is missing and does not have an android:defaultValue")
            }
            // Checked after generalAttendance, so errors are reported in the same order as in
            // fromBundle.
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
            // Reached only when both values exist and are non-null.
            return LearnerAttendanceListFragmentArgs(__generalAttendance, __schoolClass)
        }
    }
}
