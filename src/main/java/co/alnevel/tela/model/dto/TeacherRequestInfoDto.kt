/*
 * Bundles a teacher request with its optional teacher, material and approval, and writes them to
 * and reads them back from an Android Parcel. writeToParcel and createFromParcel must handle
 * fields in the same order (teacher, material, request, approval), with a presence flag before
 * each nullable one. The request has no flag because its type is non-nullable.
 */
package co.alnevel.tela.model.dto

import android.os.Parcel
import android.os.Parcelable
import co.alnevel.tela.model.Material
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.model.TeacherRequest
import co.alnevel.tela.model.TeacherRequestApproval
import kotlinx.parcelize.parcelableCreator

data class TeacherRequestInfoDto(
    val teacher: Teacher?,
    val material: Material?,
    val request: TeacherRequest,
    var requestApproval: TeacherRequestApproval?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by an int flag: 0 when absent, 1 when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (teacher == null) {
                writeInt(0)
            } else {
                writeInt(1)
                teacher.writeToParcel(parcel, flags)
            }

            if (material == null) {
                writeInt(0)
            } else {
                writeInt(1)
                material.writeToParcel(parcel, flags)
            }
            request.writeToParcel(parcel, flags)
            if (requestApproval == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // requestApproval is a var, so the null check above gives no smart cast; the !!
                // restates what that check found.
                requestApproval!!.writeToParcel(parcel, flags)
            }

        }

    }

    companion object CREATOR : Parcelable.Creator<TeacherRequestInfoDto> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Arguments are evaluated left to right, which matches the writer's order; each
            // readInt consumes one presence flag, and a 0 skips the creator so the field becomes
            // null.
            TeacherRequestInfoDto(
                if (readInt() == 0) null else Teacher.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else Material.createFromParcel(parcel),
                parcelableCreator<TeacherRequest>().createFromParcel(parcel),
                if (readInt() == 0) null else parcelableCreator<TeacherRequestApproval>().createFromParcel(parcel)
            )
        }


        override fun newArray(size: Int): Array<TeacherRequestInfoDto?> {
            return arrayOfNulls(size)
        }
    }

}
