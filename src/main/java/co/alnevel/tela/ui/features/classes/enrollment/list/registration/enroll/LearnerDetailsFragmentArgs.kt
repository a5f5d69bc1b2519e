/*
 * Carries one required Learner as a navigation argument, with the same round trip as
 * GuardianDetailsFragmentArgs but under the key "learner". toBundle and toSavedStateHandle write
 * the value, and fromBundle and fromSavedStateHandle read it back from the same key, so renaming
 * the key in one place breaks the others. Each method picks Parcelable or Serializable storage by
 * checking Learner's class at run time and throws UnsupportedOperationException if it is neither.
 * The readers reject an absent key or a null value so that the non-null learner property always
 * holds a Learner.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.alnevel.tela.model.Learner
import java.io.Serializable

data class LearnerDetailsFragmentArgs(
    val learner: Learner
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // When Learner implements both interfaces, this first branch wins and the value goes in as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Learner::class.java)) {
            result.putParcelable("learner", this.learner as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Learner::class.java)) {
            result.putSerializable("learner", this.learner as Serializable)
        } else {
            throw UnsupportedOperationException(Learner::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Learner::class.java)) {
            result.set("learner", this.learner as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Learner::class.java)) {
            result.set("learner", this.learner as Serializable)
        } else {
            throw UnsupportedOperationException(Learner::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LearnerDetailsFragmentArgs {
            // The Bundle needs the app's class loader to rebuild a Learner from its stored form;
            // this is set before any read.
            bundle.classLoader = LearnerDetailsFragmentArgs::class.java.classLoader
            val __learner : Learner?
            if (bundle.containsKey("learner")) {
                if (Parcelable::class.java.isAssignableFrom(Learner::class.java) ||
                        Serializable::class.java.isAssignableFrom(Learner::class.java)) {
                    // The nullable cast accepts a stored null, which the next check rejects, and
                    // throws ClassCastException for any other type under "learner".
                    __learner = bundle.get("learner") as Learner?
                } else {
                    throw UnsupportedOperationException(Learner::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__learner == null) {
                    throw IllegalArgumentException("Argument \"learner\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"learner\" is missing and does not have an android:defaultValue")
            }
            return LearnerDetailsFragmentArgs(__learner)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LearnerDetailsFragmentArgs {
            val __learner : Learner?
            if (savedStateHandle.contains("learner")) {
                if (Parcelable::class.java.isAssignableFrom(Learner::class.java) ||
                        Serializable::class.java.isAssignableFrom(Learner::class.java)) {
                    __learner = savedStateHandle.get<Learner?>("learner")
                } else {
                    throw UnsupportedOperationException(Learner::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__learner == null) {
                    throw IllegalArgumentException("Argument \"learner\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"learner\" is missing and does not have an android:defaultValue")
            }
            return LearnerDetailsFragmentArgs(__learner)
        }
    }
}
