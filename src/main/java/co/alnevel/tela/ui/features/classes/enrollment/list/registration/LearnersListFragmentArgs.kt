/*
 * Holds the single required SchoolClass argument of the learners list screen and moves it into and
 * out of a Bundle or a SavedStateHandle under the key schoolClass. The writers check at run time
 * which interface SchoolClass implements, trying Parcelable first and Serializable second, and the
 * readers accept either one. Reading throws IllegalArgumentException when the key is missing or
 * holds null. Both writers and both readers throw UnsupportedOperationException when SchoolClass
 * implements neither interface.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import co.alnevel.tela.model.SchoolClass

import java.io.Serializable

data class LearnersListFragmentArgs(
    val schoolClass: SchoolClass
) : NavArgs {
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
        return result
    }

    /**
     * Uses the same key and interface order as toBundle, so fromSavedStateHandle can read back
     * what this method writes.
     */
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
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LearnersListFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's SchoolClass type when
            // the value is read.
            bundle.setClassLoader(LearnersListFragmentArgs::class.java.classLoader)
            val __schoolClass : SchoolClass?
            if (bundle.containsKey("schoolClass")) {
                if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
                    // The cast to SchoolClass? lets a stored null pass through to the explicit
                    // null check below instead of failing at the cast.
                    __schoolClass = bundle.get("schoolClass") as SchoolClass?
                } else {
                    throw UnsupportedOperationException(SchoolClass::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__schoolClass == null) {
                    throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot produce args.
                throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
            }
            return LearnersListFragmentArgs(__schoolClass)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LearnersListFragmentArgs {
            val __schoolClass : SchoolClass?
            if (savedStateHandle.contains("schoolClass")) {
                if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
                    __schoolClass = savedStateHandle.get<SchoolClass?>("schoolClass")
                } else {
                    throw UnsupportedOperationException(SchoolClass::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null here means the key exists but holds null, and that case is rejected just
                // like a missing key.
                if (__schoolClass == null) {
                    throw IllegalArgumentException("Argument \"schoolClass\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schoolClass\" is missing and does not have an android:defaultValue")
            }
            return LearnersListFragmentArgs(__schoolClass)
        }
    }
}
