/*
 * Packs three navigation arguments, an attendance record, a school class and an optional second
 * attendance record, into a Bundle or SavedStateHandle and rebuilds them from either. The writers
 * and readers share the keys "classAttendance", "schoolClass" and "generalAttendance", and each
 * writer pairs with the reader for the same container. For every value, the declared model class
 * decides between Parcelable and Serializable storage, and a class with neither interface makes
 * the method throw UnsupportedOperationException. generalAttendance may be null, but its key must
 * still be present when reading, so both writers put the key even when the value is null.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.alnevel.tela.model.LearnersAttendance
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

    /**
     * generalAttendance is the only nullable property, and a null value round-trips as a stored
     * null rather than as a missing key.
     */
    data class AddSummarisedAttendanceFragmentArgs(
    val classAttendance: LearnersAttendance,
    val schoolClass: SchoolClass,
    val generalAttendance: LearnersAttendance?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, so every instance takes the same branch; a class with
        // both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.putParcelable("classAttendance", this.classAttendance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.putSerializable("classAttendance", this.classAttendance as Serializable)
        } else {
            throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same choice for SchoolClass under the key "schoolClass".
        if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java)) {
            result.putParcelable("schoolClass", this.schoolClass as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
            result.putSerializable("schoolClass", this.schoolClass as Serializable)
        } else {
            throw UnsupportedOperationException(SchoolClass::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The cast to Parcelable? keeps null allowed, so a null generalAttendance is still put
        // under its key, and fromBundle depends on that key being present.
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.putParcelable("generalAttendance", this.generalAttendance as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            // The nullable Serializable cast likewise writes the key even when the value is null.
            result.putSerializable("generalAttendance", this.generalAttendance as Serializable?)
        } else {
            throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same order and branch choices as toBundle; a null generalAttendance is set as a null value
     * under its key.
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
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            // set with a null value still records the key, so contains reports it as present when
            // fromSavedStateHandle reads it.
            result.set("generalAttendance", this.generalAttendance as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
            result.set("generalAttendance", this.generalAttendance as Serializable?)
        } else {
            throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSummarisedAttendanceFragmentArgs {
            // The class loader is set before any read so the Bundle can create the app's model
            // classes when unpacking them.
            bundle.classLoader = AddSummarisedAttendanceFragmentArgs::class.java.classLoader
            val __classAttendance : LearnersAttendance?
            if (bundle.containsKey("classAttendance")) {
                if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
                        Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
                    // The raw value is cast to the model type, so a key holding another type fails
                    // with ClassCastException instead of the argument errors.
                    __classAttendance = bundle.get("classAttendance") as LearnersAttendance?
                    if (__classAttendance == null) {
                        throw IllegalArgumentException("Argument \"classAttendance\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the "missing" error, while a key holding null gives the
                // "non-null" error above.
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
            val __generalAttendance : LearnersAttendance?
            if (bundle.containsKey("generalAttendance")) {
                if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
                        Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
                    // No null check follows this read, unlike the two required arguments, so a
                    // stored null becomes a null generalAttendance.
                    __generalAttendance = bundle.get("generalAttendance") as LearnersAttendance?
                } else {
                    throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key itself is still required, so a Bundle built without "generalAttendance"
                // fails here even though its value may be null.
                throw IllegalArgumentException("Required argument \"generalAttendance\" is missing and does not have an android:defaultValue")
            }
            // For example, toBundle on (a, c, null) writes three keys with generalAttendance set
            // to null, and fromBundle on that Bundle returns an equal instance whose
            // generalAttendance is null.
            return AddSummarisedAttendanceFragmentArgs(__classAttendance, __schoolClass,
                    __generalAttendance)
        }

        /**
         * Reads the same three keys as fromBundle but sets no class loader, and its null-value
         * messages have no closing full stop.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddSummarisedAttendanceFragmentArgs {
            val __classAttendance : LearnersAttendance?
            if (savedStateHandle.contains("classAttendance")) {
                if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
                        Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
                    // Because contains was checked first, a null here can only come from a key
                    // stored with a null value.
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
            val __generalAttendance : LearnersAttendance?
            if (savedStateHandle.contains("generalAttendance")) {
                if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java) ||
                        Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
                    // A handle from toSavedStateHandle with a null generalAttendance passes the
                    // contains check and yields null here without an error.
                    __generalAttendance =
                            savedStateHandle.get<LearnersAttendance?>("generalAttendance")
                } else {
                    throw UnsupportedOperationException(LearnersAttendance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, the key must exist even though its value may be null.
                throw IllegalArgumentException("Required argument \"generalAttendance\" is missing and does not have an android:defaultValue")
            }
            return AddSummarisedAttendanceFragmentArgs(__classAttendance, __schoolClass,
                    __generalAttendance)
        }
    }
}
