/*
 * Wraps a learner attendance record and its school class into a navigation action toward the
 * submit-attendance screen. The private data class holds both values and turns them into a Bundle
 * each time its arguments are read. The bundle keys "classAttendance" and "schoolClass" are the
 * names the receiving screen looks its arguments up by.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.learners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.alnevel.tela.R
import co.alnevel.tela.model.LearnersAttendance
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers only use the companion
 * factory.
 */
class LearnerAttendanceListFragmentDirections private constructor() {
  private data class ActionLearnerAttendanceListFragmentToSubmitLearnerAttendanceFragment(
    val classAttendance: LearnersAttendance,
    val schoolClass: SchoolClass
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_learnerAttendanceListFragment_to_submitLearnerAttendanceFragment

    /**
     * A fresh Bundle is built on every read. Each value goes in as Parcelable if its class
     * implements it, otherwise as Serializable, and otherwise an UnsupportedOperationException is
     * thrown.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test is made on the declared model class rather than the runtime object, so the same
        // branch is taken on every call.
        if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
          result.putParcelable("classAttendance", this.classAttendance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
          result.putSerializable("classAttendance", this.classAttendance as Serializable)
        } else {
          throw UnsupportedOperationException(LearnersAttendance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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
     * The declared return type is NavDirections, so the concrete action class stays hidden. Two
     * actions with equal attendance and class values compare equal because the holder is a data
     * class.
     */
    public fun actionLearnerAttendanceListFragmentToSubmitLearnerAttendanceFragment(
      classAttendance: LearnersAttendance,
      schoolClass: SchoolClass
    ): NavDirections =
        ActionLearnerAttendanceListFragmentToSubmitLearnerAttendanceFragment(
      classAttendance, schoolClass
    )
  }
}
