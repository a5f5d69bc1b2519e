/*
 * Carries one required Guardian as a navigation argument and converts it to and from a Bundle and
 * a SavedStateHandle. Both writers store the value under the key "guardian", and both readers look
 * up that same key, so the key string must stay identical across all four methods. Each method
 * checks at run time whether Guardian is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. The readers reject a missing key or a stored
 * null with IllegalArgumentException, which keeps the non-null guardian property valid.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.alnevel.tela.model.Guardian
import java.io.Serializable

data class GuardianDetailsFragmentArgs(
    val guardian: Guardian
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is written
        // with putParcelable. The check looks only at the class, not the instance, so it gives the
        // same branch on every call.
        if (Parcelable::class.java.isAssignableFrom(Guardian::class.java)) {
            result.putParcelable("guardian", this.guardian as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Guardian::class.java)) {
            result.putSerializable("guardian", this.guardian as Serializable)
        } else {
            throw UnsupportedOperationException(Guardian::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Guardian::class.java)) {
            result.set("guardian", this.guardian as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Guardian::class.java)) {
            result.set("guardian", this.guardian as Serializable)
        } else {
            throw UnsupportedOperationException(Guardian::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuardianDetailsFragmentArgs {
            // Setting the class loader before reading lets the Bundle load the app's own Guardian
            // class when it unmarshals the stored value.
            bundle.classLoader = GuardianDetailsFragmentArgs::class.java.classLoader
            val __guardian : Guardian?
            if (bundle.containsKey("guardian")) {
                if (Parcelable::class.java.isAssignableFrom(Guardian::class.java) ||
                        Serializable::class.java.isAssignableFrom(Guardian::class.java)) {
                    // bundle.get returns an untyped value, and the cast throws ClassCastException
                    // if something other than a Guardian or null is stored under "guardian".
                    __guardian = bundle.get("guardian") as Guardian?
                } else {
                    throw UnsupportedOperationException(Guardian::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported apart from a missing key; both
                // cases end in IllegalArgumentException, with different messages.
                if (__guardian == null) {
                    throw IllegalArgumentException("Argument \"guardian\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guardian\" is missing and does not have an android:defaultValue")
            }
            return GuardianDetailsFragmentArgs(__guardian)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuardianDetailsFragmentArgs {
            val __guardian : Guardian?
            if (savedStateHandle.contains("guardian")) {
                if (Parcelable::class.java.isAssignableFrom(Guardian::class.java) ||
                        Serializable::class.java.isAssignableFrom(Guardian::class.java)) {
                    __guardian = savedStateHandle.get<Guardian?>("guardian")
                } else {
                    throw UnsupportedOperationException(Guardian::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__guardian == null) {
                    throw IllegalArgumentException("Argument \"guardian\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guardian\" is missing and does not have an android:defaultValue")
            }
            return GuardianDetailsFragmentArgs(__guardian)
        }
    }
}
