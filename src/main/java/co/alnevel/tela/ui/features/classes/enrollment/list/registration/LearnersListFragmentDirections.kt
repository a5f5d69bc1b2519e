/*
 * Builds the navigation action that opens a learner's detail screen, with the learner packed into
 * the argument Bundle. The private data class holds the learner and the action's resource id, and
 * it rebuilds the Bundle each time its arguments are read. Callers get it only through the
 * companion factory, because the outer constructor is private.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.alnevel.tela.R
import co.alnevel.tela.model.Learner
import java.io.Serializable

class LearnersListFragmentDirections private constructor() {
  private data class ActionLearnersListToLearnerDetail(
    val learner: Learner
  ) : NavDirections {
    override val actionId: Int = R.id.actionLearnersListToLearnerDetail

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a Learner that implements both interfaces is stored as a
        // Parcelable under the key "learner".
        if (Parcelable::class.java.isAssignableFrom(Learner::class.java)) {
          result.putParcelable("learner", this.learner as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Learner::class.java)) {
          result.putSerializable("learner", this.learner as Serializable)
        } else {
          // This is thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(Learner::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the interface type, which hides the private class; the data class makes two actions
     * for equal learners equal.
     */
    fun actionLearnersListToLearnerDetail(learner: Learner): NavDirections =
        ActionLearnersListToLearnerDetail(learner)
  }
}
