/*
 * Maps school classes between SchoolClassData and the stored SchoolClassLocal, copying id,
 * localId, parentSchoolClassId and name. mapFrom creates each local row as not modified, not
 * deleted and with timeSynced 0L; mapTo drops those three fields.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.SchoolClassData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.SchoolClassLocal
import javax.inject.Inject

class SchoolClassLocalMapper @Inject constructor() : Mapper<SchoolClassLocal, SchoolClassData> {
    override fun mapFrom(item: SchoolClassData): SchoolClassLocal = item.run {
        SchoolClassLocal(
            id = id,
            localId = localId,
            parentSchoolClassId = parentSchoolClassId,
            name = name,
            modified = false, deleted = false, timeSynced = 0L
        )
    }

    /**
     * A deleted local row still maps to an ordinary SchoolClassData, since deleted is not checked
     * here.
     */
    override fun mapTo(item: SchoolClassLocal): SchoolClassData  = item.run {
        SchoolClassData(
            id = id,
            name = name,
            localId = localId,
            parentSchoolClassId = parentSchoolClassId
        )
    }
}
