/*
 * Builds the navigation action that goes from the class list to the class detail screen and
 * carries one SchoolClass under the "schoolClass" key. The outer class has a private constructor
 * and the action type is private, so callers can get a NavDirections only from the companion
 * factory. The navigation framework then reads actionId and the arguments bundle from that object.
 */
package co.alnevel.tela.ui.features.classes.management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.alnevel.tela.R
import co.alnevel.tela.model.SchoolClass
import java.io.Serializable

class ClassListFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions built from equal SchoolClass values compare equal.
   */
  private data class ActionNavClassManagementToNavClassDetail(
    val schoolClass: SchoolClass
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_class_management_to_nav_class_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime every time the arguments are read. Parcelable is tested
        // first, so a type that implements both interfaces is stored as a Parcelable. If it
        // implements neither, reading the arguments throws.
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
    fun actionNavClassManagementToNavClassDetail(schoolClass: SchoolClass): NavDirections =
        ActionNavClassManagementToNavClassDetail(schoolClass)
  }
}
