/*
 * Builds navigation directions for leaving the attendance-action selection screen toward either
 * the learner attendance list or the summarised attendance form. Each companion function wraps its
 * arguments in a private data class implementing NavDirections. A navigation controller then reads
 * actionId to pick the route and reads arguments to get a Bundle. That Bundle packs each model
 * object by checking whether its declared class is Parcelable or Serializable.
 */
package co.alnevel.tela.ui.features.classes.attendance.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.alnevel.tela.R
import co.alnevel.tela.model.LearnersAttendance
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so callers reach the directions only
 * through the companion functions.
 */
class SelectAttendanceActionFragmentDirections private constructor() {
  private data class ActionSelectAttendanceActionFragmentToLearnerAttendanceListFragment(
    val generalAttendance: LearnersAttendance,
    val schoolClass: SchoolClass
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_selectAttendanceActionFragment_to_learnerAttendanceListFragment

    /**
     * A new Bundle is built on every read. The string keys must match the argument names the
     * destination reads back, or it will not find them.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is made on the declared class, not on the runtime object. If the class is both
      // Parcelable and Serializable, the Parcelable branch is chosen.
      if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
        result.putParcelable("generalAttendance", this.generalAttendance as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
        result.putSerializable("generalAttendance", this.generalAttendance as Serializable)
      } else {
        // This fails only when arguments is read, not when the direction object is created.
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

  /**
   * Two LearnersAttendance values travel under separate keys. Being a data class, two directions
   * with equal arguments compare equal.
   */
  private data class ActionSelectAttendanceActionFragmentToAddSummarisedAttendanceFragment(
    val classAttendance: LearnersAttendance,
    val schoolClass: SchoolClass,
    val generalAttendance: LearnersAttendance?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_selectAttendanceActionFragment_to_addSummarisedAttendanceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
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
      // The nullable cast lets a null generalAttendance be stored as a null value under its key
      // instead of failing the cast. The destination therefore sees the key present but empty.
      if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
        result.putParcelable("generalAttendance", this.generalAttendance as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
        result.putSerializable("generalAttendance", this.generalAttendance as Serializable?)
      } else {
        throw UnsupportedOperationException(LearnersAttendance::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The return type is NavDirections, so callers never depend on the private classes. Each
   * function only stores its arguments; packing into a Bundle waits until arguments is read.
   */
  companion object {
    fun actionSelectAttendanceActionFragmentToLearnerAttendanceListFragment(
      generalAttendance: LearnersAttendance,
      schoolClass: SchoolClass
    ): NavDirections =
        ActionSelectAttendanceActionFragmentToLearnerAttendanceListFragment(generalAttendance,
        schoolClass)

    fun actionSelectAttendanceActionFragmentToAddSummarisedAttendanceFragment(
      classAttendance: LearnersAttendance,
      schoolClass: SchoolClass,
      generalAttendance: LearnersAttendance?
    ): NavDirections =
        ActionSelectAttendanceActionFragmentToAddSummarisedAttendanceFragment(classAttendance,
        schoolClass, generalAttendance)
  }
}
