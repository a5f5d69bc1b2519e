/*
 * Builds the NavDirections for the two navigations that leave SelectClassActionFragment. One goes
 * to a learners list and takes a SchoolClass. The other goes to class statistics and takes the
 * class plus two head counts. Callers use the companion factories. Each factory returns a private
 * data class whose actionId names the navigation action and whose arguments getter packs the
 * fields into a Bundle, choosing Parcelable before Serializable by declared class.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.headcount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.alnevel.tela.R
import co.alnevel.tela.model.LearnerHeadCount
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

/**
 * With a private constructor, the companion factories are the only entry point, and this outer
 * class is never instantiated.
 */
class SelectClassActionFragmentDirections private constructor() {
  private data class ActionSelectClassActionFragmentToLearnerClassStatisticsFragment(
    val schoolClass: SchoolClass,
    val headCount: LearnerHeadCount,
    val generalHeadCount: LearnerHeadCount?
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectClassActionFragment_to_learnerClassStatisticsFragment

    /**
     * Recomputed on every read: each access builds a new Bundle from the fields.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        // headCount is non-null, so it is cast without a nullable type. The keys "headCount" and
        // "generalHeadCount" differ from the "general" and "special" keys read by
        // SelectClassActionFragmentArgs.
        if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          result.putParcelable("headCount", this.headCount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          result.putSerializable("headCount", this.headCount as Serializable)
        } else {
          throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null generalHeadCount is written as a null entry, so the key is still present.
        if (Parcelable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          result.putParcelable("generalHeadCount", this.generalHeadCount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LearnerHeadCount::class.java)) {
          result.putSerializable("generalHeadCount", this.generalHeadCount as Serializable?)
        } else {
          throw UnsupportedOperationException(LearnerHeadCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries only the class, so its Bundle holds the single key "schoolClass".
   */
  private data class ActionSelectClassActionFragmentToLearnersListFragment(
    val schoolClass: SchoolClass
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectClassActionFragment_to_learnersListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers never see the private class.
     */
    fun actionSelectClassActionFragmentToLearnersListFragment(schoolClass: SchoolClass):
        NavDirections = ActionSelectClassActionFragmentToLearnersListFragment(schoolClass)

    /**
     * generalHeadCount may be null while headCount may not, and the parameter types enforce this
     * at compile time.
     */
    fun actionSelectClassActionFragmentToLearnerClassStatisticsFragment(
      schoolClass: SchoolClass,
      headCount: LearnerHeadCount,
      generalHeadCount: LearnerHeadCount?
    ): NavDirections =
        ActionSelectClassActionFragmentToLearnerClassStatisticsFragment(schoolClass, headCount,
        generalHeadCount)
  }
}
