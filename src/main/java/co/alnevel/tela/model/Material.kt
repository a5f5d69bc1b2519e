/*
 * Carries a material's id, code and name, and flattens them by hand into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must agree on field order.
 */
package co.alnevel.tela.model

import android.os.Parcel
import android.os.Parcelable

data class Material(
    val id: String,
    val code: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Material> {
        /**
         * Each !! asserts that a string is present, so a parcel lacking one throws a
         * NullPointerException instead of building a Material with a null field.
         */
        override fun createFromParcel(parcel: Parcel): Material {
            // Read in the order writeToParcel wrote: id, code, name.
            return Material(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Material?> {
            // Returns a size-long array of nulls for the platform to fill.
            return arrayOfNulls(size)
        }
    }
}
