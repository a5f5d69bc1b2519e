/*
 * Converts lesson supervision records between the data-layer and remote forms. The comment field
 * is renamed between the layers: comment on the data side and supervisionComment on the remote
 * side.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.LessonSupervisionData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.LessonSupervisionRemote
import javax.inject.Inject

class LessonTaskSupervisionRemoteMapper @Inject constructor() :
        Mapper<LessonSupervisionRemote, LessonSupervisionData> {

    /**
     * Copies each field, moving the data-layer comment into supervisionComment.
     */
    override fun mapFrom(item: LessonSupervisionData): LessonSupervisionRemote {
        return with(item) {
            LessonSupervisionRemote(
                    id = id,
                    timeAttendanceId = timeAttendanceId,
                    lessonTaskId = lessonTaskId,
                    supervisorId = supervisorId,
                    supervisionDate = supervisionDate,
                    supervisionTime = supervisionTime,
                    timeStatus = timeStatus,
                    supervisionComment = comment)
        }
    }

    /**
     * Every remote field may be null, and each null becomes "", so the data-layer record always
     * holds strings; for example, a missing timeStatus arrives as "".
     */
    override fun mapTo(item: LessonSupervisionRemote): LessonSupervisionData {
        return with(item) {
            LessonSupervisionData(
                    id = id ?: "",
                    timeAttendanceId = timeAttendanceId ?: "",
                    lessonTaskId = lessonTaskId ?: "",
                    supervisorId = supervisorId ?: "",
                    supervisionDate = supervisionDate ?: "",
                    supervisionTime = supervisionTime ?: "",
                    timeStatus = timeStatus ?: "",
                    comment = supervisionComment ?: "")
        }
    }

}
