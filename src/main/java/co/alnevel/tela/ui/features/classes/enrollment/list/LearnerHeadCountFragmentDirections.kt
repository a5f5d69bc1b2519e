/*
 * Builds the navigation actions that leave the learner headcount screen, each with a fixed action
 * id and a Bundle of arguments. The companion functions are the only way to get them, and they
 * return the private data classes typed as NavDirections. The navigation controller reads actionId
 * and arguments from the result. Each argument goes under a string key, stored as Parcelable when
 * its declared class implements it, otherwise as Serializable, otherwise reading arguments throws
 * UnsupportedOperationException.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.alnevel.tela.R
import co.alnevel.tela.model.LearnerHeadCount
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so callers use only the companion
 * functions.
 */
class LearnerHeadCountFragmentDirections private constructor() {
    companion object {
        /**
         * Directions to the learners list, carrying only the selected class.
         */
        fun actionNavLearnerHeadcountToLearnersListFragment(
            schoolClass: SchoolClass
        ): NavDirections =
            ActionNavLearnerHeadcountToLearnersListFragment(schoolClass)
        /**
         * general and special may be null, and a null is stored as a null value under its key
         * rather than left out.
         */
        fun actionLearnerDashboardFragmentToSelectClassActionFragment(
            schoolClass: SchoolClass,
            general: LearnerHeadCount?,
            special: LearnerHeadCount?
        ): NavDirections =
            ActionLearnerDashboardFragmentToSelectClassActionFragment(schoolClass,general,special)
    }

    /**
     * Being a data class, two of these with equal schoolClass values are equal and hash the same.
     */
    private data class ActionNavLearnerHeadcountToLearnersListFragment(
        val schoolClass: SchoolClass
    ) : NavDirections {
        /**
         * The getter builds a new Bundle on every read, so nothing is cached between reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the runtime object, and
                // Parcelable is tried first, so a class that implements both is stored as
                // Parcelable under "schoolClass".
                if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java)) {
                    result.putParcelable("schoolClass", this.schoolClass as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
                    result.putSerializable("schoolClass", this.schoolClass as Serializable)
                } else {
                    // This fails only when arguments is read, not when the directions are created.
                    throw UnsupportedOperationException(SchoolClass::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override val actionId: Int = R.id.action_nav_learner_headcount_to_learnersListFragment
    }

    private data class ActionLearnerDashboardFragmentToSelectClassActionFragment(
        val schoolClass: SchoolClass,
        val general: LearnerHeadCount?,
        val special: LearnerHeadCount?
    ) : NavDirections {
        override val actionId: Int = R.id.action_learnerDashboardFragment_to_selectClassActionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SchoolClass::class.java)) {
                    result.putParcelable("schoolClass", this.schoolClass as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SchoolClass::class.java)) {
                    result.putSerializable("schoolClass", this.schoolClass as Serializable)
                } else {
                    throw UnsupportedOperationException(SchoolClass::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable cast lets a null general pass through, where a non-null cast would
                // throw.
                if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
                    result.putParcelable("general", this.general as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
                    result.putSerializable("general", this.general as Serializable?)
                } else {
                    throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same check runs again for special, so both head counts are always stored the
                // same way.
                if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
                    result.putParcelable("special", this.special as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
                    result.putSerializable("special", this.special as Serializable?)
                } else {
                    throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
