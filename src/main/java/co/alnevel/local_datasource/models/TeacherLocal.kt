/*
 * Room row for the teachers table that can also be sent through an Android Parcel. Room assigns
 * localId, and a unique index keeps the id string from repeating. A Parcel has no field names, so
 * writeToParcel and Creator must list the fields in the same order. CREATOR hands that Creator to
 * the platform.
 */
package co.alnevel.local_datasource.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A second row with an id already stored breaks the unique index; a localId of 0 lets Room
 * generate a new key on insert.
 */
@Entity(tableName = "teachers", indices = [Index(name = "index_teacher_id", value = ["id"], unique = true)])
data class TeacherLocal(
    @PrimaryKey(autoGenerate = true)
    var localId: Int = 0,

    var id: String,

    val nationalId: String,

    val employeeNumber: String,

    val firstName: String,

    val lastName: String,

    val licensed: Boolean,

    val phoneNumber: String,

    val emailAddress: String,

    val initials: String,

    val gender: String,

    val dob: String,

    val role: String,

    var staffType: String,

    var onPayRoll: Boolean,

    var hasSpecialNeeds: Boolean,

    var expectedHours: Double,

    var modified: Boolean,

    var timeSynced: Long

)
    : Parcelable {
    /**
     * Writes all nineteen fields in constructor order; moving any line here without the same move
     * in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(localId)
        parcel.writeString(id)
        parcel.writeString(nationalId)
        parcel.writeString(employeeNumber)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Booleans are written as ints, 1 for true and 0 for false, and read back as != 0.
        parcel.writeInt(if (licensed) 1 else 0)
        parcel.writeString(phoneNumber)
        parcel.writeString(emailAddress)
        parcel.writeString(initials)
        parcel.writeString(gender)
        parcel.writeString(dob)
        parcel.writeString(role)
        parcel.writeString(staffType)
        parcel.writeInt(if (onPayRoll) 1 else 0)
        parcel.writeInt(if (hasSpecialNeeds) 1 else 0)
        parcel.writeDouble(expectedHours)
        parcel.writeInt(if (modified) 1 else 0)
        parcel.writeLong(timeSynced)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Reads the fields back in the same order writeToParcel wrote them
    class Creator : Parcelable.Creator<TeacherLocal> {
        override fun createFromParcel(parcel: Parcel): TeacherLocal {
            // Arguments are positional, so the reads must also follow constructor parameter order;
            // !! makes a null string in the parcel throw.
            return TeacherLocal(
                parcel.readInt(),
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
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TeacherLocal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherLocal> = Creator()
    }
}
