/*
 * Holds the two required string arguments of the class tasks screen and moves them in and out of a
 * Bundle or a SavedStateHandle. The from functions treat a missing key and a key holding null as
 * separate errors, each throwing IllegalArgumentException, so a constructed instance always has
 * both values. For example, a bundle with classId "c7" but no className passes the first check and
 * throws in the className branch.
 */
package co.alnevel.tela.ui.features.timeTables.task.supervision.classTasks

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Required, non-null arguments of the class tasks screen, under the keys "classId" and
 * "className" that ClassesTasksFragmentDirections writes.
 */
data class ClassTasksFragmentArgs(
    val classId: String,
    val className: String
) : NavArgs {
    /**
     * Writes the same keys fromBundle reads, so fromBundle(args.toBundle()) returns an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("classId", this.classId)
        result.putString("className", this.className)
        return result
    }

    /**
     * Stores under the same keys, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("classId", this.classId)
        result.set("className", this.className)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClassTasksFragmentArgs {
            bundle.classLoader = ClassTasksFragmentArgs::class.java.classLoader
            val __classId : String?
            if (bundle.containsKey("classId")) {
                __classId = bundle.getString("classId")
                // A key present with a null value, as from putString("classId", null), fails here
                // rather than being treated as missing.
                if (__classId == null) {
                    throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }
            val __className : String?
            if (bundle.containsKey("className")) {
                __className = bundle.getString("className")
                if (__className == null) {
                    throw IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"className\" is missing and does not have an android:defaultValue")
            }
            // Both values are checked non-null above, so the smart cast lets them pass as String.
            return ClassTasksFragmentArgs(__classId, __className)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClassTasksFragmentArgs {
            // Mirrors fromBundle using SavedStateHandle.contains and get, and throws the same
            // kinds of errors for a missing or null key.
            val __classId : String?
            if (savedStateHandle.contains("classId")) {
                __classId = savedStateHandle["classId"]
                if (__classId == null) {
                    throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }
            val __className : String?
            if (savedStateHandle.contains("className")) {
                __className = savedStateHandle["className"]
                if (__className == null) {
                    throw IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"className\" is missing and does not have an android:defaultValue")
            }
            return ClassTasksFragmentArgs(__classId, __className)
        }
    }
}
