package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.TeacherData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.TeacherRemote
import javax.inject.Inject

class TeacherRemoteMapper @Inject constructor(

) : Mapper<TeacherRemote, TeacherData> {

    /**
     * The server takes onPayRoll as "Yes"/"No" and hasSpecialNeeds as "true"/"false" strings.
     * faces is always sent as the literal "[]", whatever the local list holds.
     */
    override fun mapFrom(item: TeacherData): TeacherRemote {
        return item.run {
            TeacherRemote(
                localId = localId,
                id =  id ,
                dob= dob,
                role =  role,
                gender = gender,
                lastName =  lastName ,
                initials =  initials ,
                licensed =  licensed ,
                firstName =  firstName ,
                staffType = staffType,
                onPayRoll =  if(onPayRoll) "Yes" else "No",
                nationalId =  nationalId ,
                phoneNumber = phoneNumber,
                emailAddress = emailAddress,
                expectedHours = expectedHours,
                employeeNumber =  employeeNumber ,
                hasSpecialNeeds = if(hasSpecialNeeds) "true" else "false",
                faces = "[]",
            )
        }
    }

    /**
     * Only the exact strings "Yes" and "true" decode to true, so null, "yes" or "TRUE" give false.
     * Missing values fall back to staffType "Teaching", expectedHours 8 and localId 0. Faces
     * are always dropped here.
     */
    override fun mapTo(item: TeacherRemote): TeacherData {
        return item.run {
            TeacherData(
                id =  id ?: "",
                nationalId =  nationalId ?: "",
                employeeNumber =  employeeNumber ?: "",
                firstName =  firstName ?: "",
                lastName =  lastName ?: "",
                licensed =  licensed ?: false,
                phoneNumber =  phoneNumber ?: "",
                emailAddress =  emailAddress ?: "",
                initials =  initials ?: "",
                gender = gender ?: "",
                dob = dob ?: "",
                role = role ?: "",
                localId = localId ?: 0,
                faces = emptyList(),
                staffType = staffType ?: "Teaching",
                onPayRoll =  onPayRoll=="Yes",
                hasSpecialNeeds =   hasSpecialNeeds =="true",
                expectedHours = expectedHours ?: 8
            )
        }
    }
}
