/*
 * Holds one required string, licenseError, for the onboard screen and converts it to and from a
 * Bundle and a SavedStateHandle. The writers and readers use the same key, so a round trip returns
 * an equal data object. Both readers throw IllegalArgumentException when the key is missing or its
 * value is null, so every instance holds a non-null string.
 */
package co.alnevel.tela.ui.splash.onboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnboardFragmentArgs(
    val licenseError: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("licenseError", this.licenseError)
        return result
    }

    /**
     * Builds a new handle holding only this key, in the same way as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("licenseError", this.licenseError)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = OnboardFragmentArgs::class.java.classLoader
            val __licenseError : String?
            if (bundle.containsKey("licenseError")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, and the check below rejects both.
                __licenseError = bundle.getString("licenseError")
                if (__licenseError == null) {
                    throw IllegalArgumentException("Argument \"licenseError\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"licenseError\" is missing and does not have an android:defaultValue")
            }
            return OnboardFragmentArgs(__licenseError)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardFragmentArgs {
            // Reads from the handle's map directly, so no class loader is set here.
            val __licenseError : String?
            if (savedStateHandle.contains("licenseError")) {
                __licenseError = savedStateHandle["licenseError"]
                if (__licenseError == null) {
                    throw IllegalArgumentException("Argument \"licenseError\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"licenseError\" is missing and does not have an android:defaultValue")
            }
            return OnboardFragmentArgs(__licenseError)
        }
    }
}
