/*
 * Maps subjects between the local and remote models, sending id, code and name out unchanged.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.SubjectData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.SubjectRemote
import javax.inject.Inject

class SubjectRemoteMapper @Inject constructor(

) : Mapper<SubjectRemote, SubjectData> {

    override fun mapFrom(item: SubjectData): SubjectRemote {
        return item.run {
            SubjectRemote(
                id = id,
                code = code,
                name = name,
            )
        }
    }

    /**
     * Each null from the server becomes an empty string, so the local subject never holds null in
     * these three fields.
     */
    override fun mapTo(item: SubjectRemote): SubjectData {
        return item.run {
            SubjectData(
                id = id ?: "",
                code = code ?: "",
                name = name ?: "",
            )
        }
    }
}
