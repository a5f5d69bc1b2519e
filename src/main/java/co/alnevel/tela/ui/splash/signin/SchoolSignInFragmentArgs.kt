/*
 * Carries the sign-in screen's two string arguments between navigation and the fragment. toBundle
 * and toSavedStateHandle write both values under their keys, and fromBundle and
 * fromSavedStateHandle read them back. A missing key or a null value throws
 * IllegalArgumentException, so every instance built here holds two non-null strings. An empty
 * string passes these checks, and the fragment treats an empty licenseError as having no licence
 * error.
 */
package co.alnevel.tela.ui.splash.signin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Required, non-null arguments of the sign-in screen, under the keys "licenseError" and
 * "schoolNumber" that the splash, onboard, school code and registration directions write.
 */
data class SchoolSignInFragmentArgs(
    val licenseError: String,
    val schoolNumber: String
) : NavArgs {
    /**
     * Writes both keys even when a value is empty, which is what fromBundle needs to accept the
     * bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("licenseError", this.licenseError)
        result.putString("schoolNumber", this.schoolNumber)
        return result
    }

    /**
     * Uses the same two keys as toBundle, in a new handle, so fromSavedStateHandle can read it
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("licenseError", this.licenseError)
        result.set("schoolNumber", this.schoolNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SchoolSignInFragmentArgs {
            // Sets this class's loader on the bundle before any value is read.
            bundle.classLoader = SchoolSignInFragmentArgs::class.java.classLoader
            val __licenseError : String?
            if (bundle.containsKey("licenseError")) {
                __licenseError = bundle.getString("licenseError")
                if (__licenseError == null) {
                    throw IllegalArgumentException("Argument \"licenseError\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"licenseError\" is missing and does not have an android:defaultValue")
            }
            // Checked only after licenseError has passed, so the first failing key is the one
            // reported.
            val __schoolNumber : String?
            if (bundle.containsKey("schoolNumber")) {
                __schoolNumber = bundle.getString("schoolNumber")
                if (__schoolNumber == null) {
                    throw IllegalArgumentException("Argument \"schoolNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schoolNumber\" is missing and does not have an android:defaultValue")
            }
            return SchoolSignInFragmentArgs(__licenseError, __schoolNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SchoolSignInFragmentArgs {
            // Applies the same two failure cases as fromBundle, reading from a SavedStateHandle.
            val __licenseError : String?
            if (savedStateHandle.contains("licenseError")) {
                __licenseError = savedStateHandle["licenseError"]
                if (__licenseError == null) {
                    throw IllegalArgumentException("Argument \"licenseError\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"licenseError\" is missing and does not have an android:defaultValue")
            }
            val __schoolNumber : String?
            if (savedStateHandle.contains("schoolNumber")) {
                __schoolNumber = savedStateHandle["schoolNumber"]
                if (__schoolNumber == null) {
                    throw IllegalArgumentException("Argument \"schoolNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schoolNumber\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values are present and non-null.
            return SchoolSignInFragmentArgs(__licenseError, __schoolNumber)
        }
    }
}
