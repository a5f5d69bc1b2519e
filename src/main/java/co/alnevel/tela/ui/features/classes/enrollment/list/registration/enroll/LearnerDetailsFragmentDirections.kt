/*
 * Builds the navigation action from the learner details screen to the guardian details screen and
 * packs the chosen Guardian as its argument. The private outer constructor and the private action
 * class leave the companion factory as the only way to get one, and it returns the action as a
 * plain NavDirections. The Bundle is rebuilt on each read of arguments under the same "guardian"
 * key that GuardianDetailsFragmentArgs.fromBundle reads.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.alnevel.tela.R
import co.alnevel.tela.model.Guardian
import java.io.Serializable

class LearnerDetailsFragmentDirections private constructor() {
    private data class ActionLearnerProfileDetailsFragmentToLearnerGuardianDetailsFragment(
        val guardian: Guardian
    ) : NavDirections {
        override val actionId: Int = R.id.action_learnerProfileDetailsFragment_to_learnerGuardianDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs on every read of arguments, so a Guardian that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException here.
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
    }

    companion object {
        fun actionLearnerProfileDetailsFragmentToLearnerGuardianDetailsFragment(guardian: Guardian):
                NavDirections = ActionLearnerProfileDetailsFragmentToLearnerGuardianDetailsFragment(guardian)
    }
}
