/*
 * Moves lesson tasks between LessonTaskData and the stored LessonTaskLocal, copying the same nine
 * fields each way, including actionStatus and submissionDate. mapFrom adds modified = false and
 * timeSynced = 0L to the new local row, and mapTo reads neither, so those values never reach the
 * data model.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.LessonTaskData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.LessonTaskLocal
import javax.inject.Inject

class LessonTaskLocalMapper @Inject constructor() : Mapper<LessonTaskLocal, LessonTaskData> {
    /**
     * A data item mapped here always yields a row flagged unmodified with timeSynced 0L, even if
     * it first came from an earlier local row.
     */
    override fun mapFrom(item: LessonTaskData): LessonTaskLocal = item.run {
        LessonTaskLocal(
            id = id,
            staffId = staffId,
            classId = classId,
            comment = comment,
            subjectId = subjectId,
            actionStatus = actionStatus,
            startTime = startTime,
            endTime = endTime,
            submissionDate = submissionDate,
            modified = false, timeSynced = 0L
        )
    }

    override fun mapTo(item: LessonTaskLocal): LessonTaskData = item.run {
        LessonTaskData(
            id = id,
            staffId = staffId,
            classId = classId,
            subjectId = subjectId,
            actionStatus = actionStatus,
            submissionDate = submissionDate,
            startTime = startTime,
            endTime = endTime,
            comment = comment
        )
    }
}
