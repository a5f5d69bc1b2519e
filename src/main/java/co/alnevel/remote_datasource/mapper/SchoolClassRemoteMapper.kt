/*
 * Maps school classes between the local and remote models; outgoing classes are copied field by
 * field, while incoming ones have their parent id and localId normalised first.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.SchoolClassData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.SchoolClassRemote
import javax.inject.Inject

class SchoolClassRemoteMapper @Inject constructor(

) : Mapper<SchoolClassRemote, SchoolClassData> {

    override fun mapFrom(item: SchoolClassData): SchoolClassRemote {
        return item.run {
            SchoolClassRemote(
                id = id,
                name = name,
                localId = localId,
                parentSchoolClassId = parentSchoolClassId,
            )
        }
    }

    override fun mapTo(item: SchoolClassRemote): SchoolClassData {
        return item.run {
            // Parent ids shorter than 5 characters are treated as missing
            if (item.parentSchoolClassId != null) {
                // The empty value is written into the incoming item itself, so the caller's remote
                // object changes as well; a parent id of "  ab " trims to 2 characters and becomes
                // "".
                if(item.parentSchoolClassId!!.trim().length < 5) item.parentSchoolClassId = ""
            } else item.parentSchoolClassId = ""
            SchoolClassData(
                id = id,
                name = name,
                localId = localId ?: 0,
                parentSchoolClassId = parentSchoolClassId ?: ""
            )
        }
    }
}
