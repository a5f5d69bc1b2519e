/*
 * Converts lesson supervision records between LessonSupervisionData and the stored
 * LessonTaskSupervisionLocal. The two types name the note differently: comment on the data side
 * becomes supervisionComment on the local side, and mapTo turns it back, while the other seven
 * fields keep their names. mapFrom also sets modified = false and timeSynced = 0L, which mapTo
 * leaves out.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.LessonSupervisionData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.LessonTaskSupervisionLocal
import javax.inject.Inject

class LessonTaskSupervisionLocalMapper @Inject constructor() : Mapper<LessonTaskSupervisionLocal, LessonSupervisionData> {
    /**
     * The comment to supervisionComment rename here and its reverse in mapTo must stay paired, or
     * the note is lost in one direction of the trip.
     */
    override fun mapFrom(item: LessonSupervisionData): LessonTaskSupervisionLocal = item.run {
        LessonTaskSupervisionLocal(
            id = id,
            lessonTaskId = lessonTaskId,
            timeAttendanceId = timeAttendanceId,
            supervisorId = supervisorId,
            supervisionDate = supervisionDate,
            supervisionTime = supervisionTime,
            timeStatus = timeStatus,
            supervisionComment = comment,
            modified = false, timeSynced = 0L
            )
    }

    override fun mapTo(item: LessonTaskSupervisionLocal): LessonSupervisionData = item.run {
        LessonSupervisionData(
            id = id,
            lessonTaskId = lessonTaskId,
            supervisorId = supervisorId,
            supervisionTime = supervisionTime,
            supervisionDate = supervisionDate,
            comment = supervisionComment,
            timeAttendanceId = timeAttendanceId,
            timeStatus = timeStatus
        )
    }
}
