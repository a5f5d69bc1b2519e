/*
 * Holds the single required Lesson argument of the save-lesson screen and moves it between this
 * class, a Bundle and a SavedStateHandle under the key "lesson". The to methods write the lesson
 * out and the from methods read it back, each choosing Parcelable before Serializable based on
 * what Lesson implements. A missing or null lesson on read throws IllegalArgumentException instead
 * of producing an instance.
 */
package co.alnevel.tela.ui.features.timeTables

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.alnevel.tela.model.Lesson
import java.io.Serializable

data class SaveLessonFragmentArgs(
    val lesson: Lesson
) : NavArgs {
    fun toBundle(): Bundle {
        // Throws UnsupportedOperationException when Lesson implements neither interface, since the
        // Bundle has no other way to hold it.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.putSerializable("lesson", this.lesson as Serializable)
        } else {
            throw UnsupportedOperationException(Lesson::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same branch order as toBundle, so a handle built here and a bundle built there
        // store the lesson the same way.
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.set("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.set("lesson", this.lesson as Serializable)
        } else {
            throw UnsupportedOperationException(Lesson::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveLessonFragmentArgs {
            // Set before reading so a parcelled Lesson is unmarshalled with this class's class
            // loader.
            bundle.setClassLoader(SaveLessonFragmentArgs::class.java.classLoader)
            val __lesson : Lesson?
            if (bundle.containsKey("lesson")) {
                if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
                    Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                    // A value of another type stored under "lesson" fails the cast here with
                    // ClassCastException.
                    __lesson = bundle.get("lesson") as Lesson?
                } else {
                    throw UnsupportedOperationException(Lesson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached when the key exists but holds null. A missing key is handled separately
                // below, so callers get a distinct message for each case.
                if (__lesson == null) {
                    throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
            }
            return SaveLessonFragmentArgs(__lesson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SaveLessonFragmentArgs {
            val __lesson : Lesson?
            if (savedStateHandle.contains("lesson")) {
                if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
                    Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                    // Mirrors fromBundle, with the same checks and the same exceptions, so either
                    // source yields the same argument or fails the same way.
                    __lesson = savedStateHandle.get<Lesson?>("lesson")
                } else {
                    throw UnsupportedOperationException(Lesson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__lesson == null) {
                    throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
            }
            return SaveLessonFragmentArgs(__lesson)
        }
    }
}
