/*
 * A learner record is passed between Android components as a Parcelable, with parceling written by
 * hand rather than generated, and toString renders it as JSON. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, so adding, removing or
 * reordering a property means editing both. Guardians are stored as a count followed by each
 * guardian's own parcel data.
 */
package co.alnevel.tela.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import co.alnevel.tela.getPrefs
import com.google.gson.Gson

/**
 * The schoolId default is read from stored prefs each time a Learner is built without one, and it
 * becomes an empty string when no school is stored.
 */
data class Learner(val id: String = "", val schoolClassId: String, val schoolId: String = getPrefs().school?.telaSchoolNumber ?: "",
                   val schoolClassName: String, var firstName : String = "", var lastName : String = "",
                   var otherName : String = "", val nameAbbrev : String = "", var nationality : String = "",
                   var homeDistrictId : String = "", var dateOfBirth : String = "", var nationalId : String = "",
                   var phoneNumber : String = "", var orphanCategory : String = "", var hasSpecialNeeds : Boolean = false,
                   var gender : String = "", val submissionDate: String= "", val localId : Int = 0,
                   val deleted : Boolean = false, val updated: Boolean = false, val created: Boolean = true,
                   var isPresent : Boolean = false, var isSelected : Boolean = false,
                   var guardians: List<LearnerGuardian> = listOf()): Parcelable {

    /**
     * The comparison is exact and case-sensitive, so a gender of "male" makes both isMale and
     * isFemale false.
     */
    val isMale: Boolean
        get() = this.gender == "Male"

    val isFemale: Boolean
        get() = this.gender == "Female"

    override fun toString(): String {
        // Gson serializes the backing fields, including the guardians list, so the result shows
        // every stored value as JSON.
        return Gson().toJson(this)
    }

    /**
     * Booleans are written as ints, 1 for true and 0 for false, and the reader treats any non-zero
     * int as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(schoolClassId)
        parcel.writeString(schoolId)
        parcel.writeString(schoolClassName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(otherName)
        parcel.writeString(nameAbbrev)
        parcel.writeString(nationality)
        parcel.writeString(homeDistrictId)
        parcel.writeString(dateOfBirth)
        parcel.writeString(nationalId)
        parcel.writeString(phoneNumber)
        parcel.writeString(orphanCategory)
        parcel.writeInt(if (hasSpecialNeeds) 1 else 0)
        parcel.writeString(gender)
        parcel.writeString(submissionDate)
        parcel.writeInt(localId)
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeInt(if (updated) 1 else 0)
        parcel.writeInt(if (created) 1 else 0)
        parcel.writeInt(if (isPresent) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        // The size has to come before the guardians so the reader knows how many to read back; for
        // example, 2 means two guardian blocks follow.
        parcel.writeInt(guardians.size)
        this.guardians.forEach { guardian -> guardian.writeToParcel(parcel, flags) }
    }
    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<Learner> {
        override fun createFromParcel(parcel: Parcel): Learner {
            // Each readString is asserted non-null, and this holds because every String property
            // is non-nullable, so writeToParcel never writes a null.
            return Learner(
                    id = parcel.readString()!!,
                    schoolClassId = parcel.readString()!!,
                    schoolId = parcel.readString()!!,
                    schoolClassName = parcel.readString()!!,
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    otherName = parcel.readString()!!,
                    nameAbbrev = parcel.readString()!!,
                    nationality = parcel.readString()!!,
                    homeDistrictId = parcel.readString()!!,
                    dateOfBirth = parcel.readString()!!,
                    nationalId = parcel.readString()!!,
                    phoneNumber = parcel.readString()!!,
                    orphanCategory = parcel.readString()!!,
                    hasSpecialNeeds = parcel.readInt() != 0,
                    gender = parcel.readString()!!,
                    submissionDate = parcel.readString()!!,
                    localId = parcel.readInt(),
                    deleted = parcel.readInt() != 0,
                    updated = parcel.readInt() != 0,
                    created = parcel.readInt() != 0,
                    isPresent = parcel.readInt() != 0,
                    isSelected = parcel.readInt() != 0,
                    guardians = ArrayList<LearnerGuardian>().also { guardianList ->
                        repeat(parcel.readInt()) {
                            // This depends on LearnerGuardian's creator reading exactly what its
                            // writeToParcel wrote, or every field after it in the parcel becomes
                            // misaligned.
                            guardianList.add(parcelableCreator<LearnerGuardian>().createFromParcel(parcel))
                        }
                    }
            )
        }
        /**
         * Array slots start as null and are filled in by the Parcel framework.
         */
        override fun newArray(size: Int): Array<Learner?> { return arrayOfNulls(size) }
    }
}
