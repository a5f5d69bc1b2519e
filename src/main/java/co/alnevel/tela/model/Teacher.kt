/*
 * Holds a school staff member's record and sends it between Android components by writing and
 * reading a Parcel by hand. The companion builds the choice lists for staff forms, and some of
 * them change with the school's ownership read from prefs. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel must read them back in exactly that order, with
 * booleans stored as ints and the faces list stored as a count followed by its items. Any new
 * field has to be added to both at the same position.
 */
package co.alnevel.tela.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import co.alnevel.tela.prefs

data class Teacher(
    var id: String = "",
    var nationalId: String = "",
    var employeeNumber: String = "",
    var firstName: String = "",
    var lastName: String = "",
    val licensed: Boolean = false,
    var phoneNumber: String = "",
    var emailAddress: String = "",
    var initials: String = "",
    var gender: String = "",
    val dob: String = "",
    var role: String = "",
    val localId: Int = 0,
    var faces : List<TeacherFace>,
    var staffType : String,
    var onPayRoll : Boolean,
    var hasSpecialNeeds: Boolean = false,
    var expectedHours : Int = 8
):Parcelable{
    /**
     * The id holds the stored "Yes"/"No" key and text holds the label. toString returns the label,
     * so anything that shows this object through toString displays "Full Time" rather than "Yes".
     */
    data class EmploymentPayroll(val id: String, val text: String){
        override fun toString(): String {
            return text
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Teacher> = Creator()

        val specialNeeds = listOf("Yes", "No")
        val staffTypes = listOf("Teaching", "Non-Teaching")
        val genders = listOf("Male", "Female")

        // Private schools are governed by a proprietor, the others by an SMC
        fun getRoles(userRole: String): List<String> {
            val school = prefs.school
            // A null school, or any ownership other than "Private", gives "Smc".
            val smc = if (school?.schoolOwnership=="Private") "Proprietor" else "Smc"
            return when {
                // The choices depend on the user's role: a "Head teacher" can pick either head
                // role, a "Principal" gets "Principal", and any other role gets neither.
                arrayListOf("Head teacher").contains(userRole) -> listOf("Head teacher", "Deputy Head Teacher", "Teacher", smc, "Bursar", "Librarian", "Lab Technician")
                arrayListOf("Principal").contains(userRole) -> listOf("Principal", "Teacher", smc, "Bursar", "Librarian", "Lab Technician")
                else -> listOf("Deputy Head Teacher", "Teacher", smc, "Bursar", "Librarian", "Lab Technician")
            }
        }

        fun getOnPayRoll(): List<EmploymentPayroll> {
            val school = prefs.school
            // With no school loaded this falls to the plain Yes/No labels.
            return if (school?.schoolOwnership == "Private")
                listOf(EmploymentPayroll("Yes","Full Time"), EmploymentPayroll("No","Part Time"))
            else
                listOf( EmploymentPayroll("Yes","Yes"), EmploymentPayroll("No","No"))
        }

        fun getPayRollText(value: Boolean): String {
            // && binds tighter than ||, so true keeps the "Yes" entry and false keeps the "No"
            // entry. For example, a private school with false gives "Part Time".
            val items = getOnPayRoll().filter { it.id == "Yes" && value || it.id == "No" && !value }
            return if (items.isEmpty()) "" else items[0].text
        }

        /**
         * Without a head yet, the first staff member defaults to "Head teacher". Staff type and
         * gender take the first list entries, "Teaching" and "Male".
         */
        fun getInitialTeacher(hasHead: Boolean): Teacher {
            return Teacher(
                staffType = staffTypes.first(),
                gender = genders.first(),
                role = if (hasHead){
                    "Teacher"
                } else{
                    "Head teacher"
                },
                onPayRoll = true,
                faces = mutableListOf()
            )
        }
    }

    class Creator : Parcelable.Creator<Teacher> {
        override fun createFromParcel(parcel: Parcel): Teacher {
            // The arguments follow the write order, and a nonzero int means true. The !! throws if
            // a string was written as null.
            return Teacher(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                mutableListOf<TeacherFace>().apply {
                    // Reads the face count first, then builds each face with its own parcelize
                    // creator.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<TeacherFace>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Teacher?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nationalId)
        parcel.writeString(employeeNumber)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(if (licensed) 1 else 0)
        parcel.writeString(phoneNumber)
        parcel.writeString(emailAddress)
        parcel.writeString(initials)
        parcel.writeString(gender)
        parcel.writeString(dob)
        parcel.writeString(role)
        parcel.writeInt(localId)
        // The count must come first so the reader knows how many faces follow.
        parcel.writeInt(faces.size)
        faces.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(staffType)
        parcel.writeInt(if (onPayRoll) 1 else 0)
        parcel.writeInt(if (hasSpecialNeeds) 1 else 0)
        parcel.writeInt(expectedHours)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
