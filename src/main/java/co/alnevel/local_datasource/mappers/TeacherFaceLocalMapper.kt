/*
 * Converts a teacher's face entry, a staffId with its facePath, between TeacherFaceData and the
 * stored TeacherFaceLocal. mapFrom marks new rows not modified, not deleted and unsynced with
 * timeSynced 0L; mapTo keeps only the two shared fields.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.TeacherFaceData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.TeacherFaceLocal
import javax.inject.Inject

class TeacherFaceLocalMapper @Inject constructor() : Mapper<TeacherFaceLocal, TeacherFaceData > {
    override fun mapFrom(item: TeacherFaceData): TeacherFaceLocal = item.run {
        TeacherFaceLocal(
            staffId = staffId,
            facePath = facePath,
            modified = false, deleted = false, timeSynced = 0L
        )
    }

    /**
     * The deleted flag does not survive this mapping, which is why TeacherLocalMapper filters out
     * deleted rows before calling it.
     */
    override fun mapTo(item: TeacherFaceLocal): TeacherFaceData = item.run {
        TeacherFaceData(
            staffId = staffId,
            facePath = facePath
        )
    }
}
