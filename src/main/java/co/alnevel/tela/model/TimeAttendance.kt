/*
 * Holds one attendance record made of string fields and lets Android pass it between components
 * inside a Parcel. writeToParcel writes the eight fields in declaration order, and the Parcel
 * constructor reads them back in that same order.
 */
package co.alnevel.tela.model

import android.os.Parcel
import android.os.Parcelable

data class TimeAttendance(
    val id: String,
    var staffId: String,
    var supervisionDay: String = "",
    val supervisorId: String = "",
    var comment: String = "",
    var status: String = "",
    var date: String = "",
    val time: String,
) : Parcelable {
    /**
     * Reads fields by position, so this order must match writeToParcel exactly. A null string
     * fails the !! check with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(staffId)
        parcel.writeString(supervisionDay)
        parcel.writeString(supervisorId)
        parcel.writeString(comment)
        parcel.writeString(status)
        parcel.writeString(date)
        parcel.writeString(time)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what Parcelable unmarshalling looks up. createFromParcel simply
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TimeAttendance> {
        override fun createFromParcel(parcel: Parcel): TimeAttendance {
            return TimeAttendance(parcel)
        }

        override fun newArray(size: Int): Array<TimeAttendance?> {
            return arrayOfNulls(size)
        }
    }
}
