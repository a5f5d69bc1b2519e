/*
 * Translates lessons between LessonData and the stored LessonLocal, copying id, lessonDay,
 * classId, subjectId, startTime, endTime and staffId in both directions. mapFrom marks the local
 * copy modified = false with timeSynced 0L, and mapTo leaves those sync fields behind.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.LessonData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.LessonLocal
import javax.inject.Inject

class  LessonLocalMapper @Inject constructor() : Mapper<LessonLocal, LessonData> {
    override fun mapFrom(item: LessonData): LessonLocal = item.run {
        LessonLocal(
            id = id,
            lessonDay = lessonDay,
            classId = classId,
            subjectId = subjectId,
            startTime = startTime,
            endTime = endTime,
            staffId = staffId,
            modified = false, timeSynced = 0L
            )
    }

    /**
     * Only the seven shared fields are read, so any sync state on item is absent from the result.
     */
    override fun mapTo(item: LessonLocal): LessonData = item.run {
        LessonData(
            id = id,
            staffId = staffId,
            lessonDay = lessonDay,
            classId = classId,
            subjectId = subjectId,
            startTime = startTime,
            endTime = endTime
        )
    }
}
