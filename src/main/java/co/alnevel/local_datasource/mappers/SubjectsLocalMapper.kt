/*
 * Copies subjects between SubjectData and the stored SubjectLocal by id, code and name, in the
 * same shape as the material mapper, with no sync or deletion fields set in either direction.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.SubjectData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.SubjectLocal
import javax.inject.Inject

class SubjectsLocalMapper @Inject constructor() : Mapper<SubjectLocal, SubjectData > {
    override fun mapFrom(item: SubjectData): SubjectLocal  = item.run {
        SubjectLocal(
            id = id,
            code = code,
            name = name
        )
    }

    override fun mapTo(item: SubjectLocal): SubjectData   = item.run {
        SubjectData(
            id = id,
            code = code,
            name = name
        )
    }
}
