/*
 * Builds the navigation directions from the class attendance list screen to the attendance action
 * selection screen, packing two optional attendance records and a required school class into an
 * argument Bundle. The outer constructor and the action class are both private, so the companion
 * factory is the only way to get an instance, and callers receive it typed only as NavDirections.
 * The Bundle is rebuilt on every read of arguments. It stores each value as Parcelable or
 * Serializable, chosen by checking the model class at runtime.
 */
package co.alnevel.tela.ui.features.classes.attendance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.alnevel.tela.R
import co.alnevel.tela.model.LearnersAttendance
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

class ClassAttendanceListFragmentDirections private constructor() {
  private data class ActionClassAttendanceListFragmentToSelectAttendanceActionFragment(
    val generalAttendance: LearnersAttendance?,
    val specialNeeds: LearnersAttendance?,
    val schoolClass: SchoolClass
  ) : NavDirections {
    /**
     * Navigation action ID in the generated resources that this direction triggers from the list
     * screen.
     */
    override val actionId: Int = R.id.action_classAttendanceListFragment_to_selectAttendanceActionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the class, not the value, so a null generalAttendance is still stored
      // under its key. If LearnersAttendance is neither Parcelable nor Serializable, reading
      // arguments throws instead of building the Bundle.
      if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
        result.putParcelable("generalAttendance", this.generalAttendance as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
        result.putSerializable("generalAttendance", this.generalAttendance as Serializable?)
      } else {
        throw UnsupportedOperationException(LearnersAttendance::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Same type check as above, since specialNeeds shares the LearnersAttendance type and may
      // also be null.
      if (Parcelable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
        result.putParcelable("specialNeeds", this.specialNeeds as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LearnersAttendance::class.java)) {
        result.putSerializable("specialNeeds", this.specialNeeds as Serializable?)
      } else {
        throw UnsupportedOperationException(LearnersAttendance::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // schoolClass is non-null, so it is cast without a nullable type, unlike the two attendance
      // keys.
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
     * Single entry point for callers; both attendance arguments may be null, while schoolClass
     * must be provided.
     */
    fun actionClassAttendanceListFragmentToSelectAttendanceActionFragment(generalAttendance:
    LearnersAttendance?, specialNeeds: LearnersAttendance?, schoolClass: SchoolClass): NavDirections
        = ActionClassAttendanceListFragmentToSelectAttendanceActionFragment(generalAttendance,
        specialNeeds, schoolClass)
  }
}
