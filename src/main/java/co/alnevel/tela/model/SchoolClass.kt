/*
 * Holds a school class with its parent class id and local id, and lets Android pass it between
 * components as a Parcelable. writeToParcel and createFromParcel must handle the four fields in
 * the same fixed order.
 */
package co.alnevel.tela.model

import android.os.Parcel
import android.os.Parcelable

data class SchoolClass(

    var id: String,
    var name: String,
    var parentSchoolClassId: String,
    var localId: Int


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(parentSchoolClassId)
        parcel.writeInt(localId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchoolClass> {
        /**
         * Reads id, name, parentSchoolClassId, then localId; any reordering here or in
         * writeToParcel scrambles the fields.
         */
        override fun createFromParcel(parcel: Parcel): SchoolClass {
            return SchoolClass(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SchoolClass?> {
            return arrayOfNulls(size)
        }
    }

}
